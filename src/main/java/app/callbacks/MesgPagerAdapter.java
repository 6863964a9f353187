/*
 * instantiateItem inflates viewpager_item_mesg for the item at position, stores it in
 * activity.messageItem and reads every field back from there. It fills the message, author and
 * meaning text and sets the background from bgColor. It also writes activity.subMenuHidden and
 * reads activity.showSubtitle, so these activity fields reflect the last page built, which may be
 * a neighbour of the visible one.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideMesgActivity;

import model.FavoriteItem;

/**
 * Builds quote pages for the message slider from the shared AppConfig.activeItems list.
 */
public final class MesgPagerAdapter extends PagerAdapter {
    public final SlideMesgActivity activity;
    public final LayoutInflater inflater;

    public MesgPagerAdapter(SlideMesgActivity activity) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return AppConfig.activeItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String message;
        LinearLayout messageBg;
        TextView messageView;
        String meaning;
        TextView meaningView;
        TextView authorView;
        View view = this.inflater.inflate(R.layout.viewpager_item_mesg, container, false);
        String meaningStr;
        // Assigned before any field is read, since the lines below read the item through the
        // activity.
        activity.messageItem = (FavoriteItem) AppConfig.activeItems.get(position);
        SlideMesgActivity activity = this.activity;
            messageBg = (LinearLayout) view.findViewById(R.id.txt_bg);
            messageView = (TextView) view.findViewById(R.id.txt_mesg);
            meaningView = (TextView) view.findViewById(R.id.txt_mean);
            int clr = activity.messageItem.bgColor;
            authorView = view.findViewById(R.id.txt_author);
            messageBg.setBackgroundColor(clr);

        // colon and colonclose wrap the message with a space on each side, so "Hi" becomes colon +
        // " Hi " + colonclose.
        String colon = "\u275D";
        String colonclose = "\u275E";
        String authorStr;
        message = activity.messageItem.message;
        meaning = activity.messageItem.meaning;
        String authorName = activity.messageItem.author;
        String msg = new StringBuilder().append(colon).append(" ").append(message).append(" ").append(colonclose).toString();
        // The literal "null", an empty string or "-" count as no meaning and show "(none)"; any
        // other value is parenthesized, so "dream" becomes "(dream)".
        if (meaning.equals("null") || meaning.equals("") || meaning.equals("-")) {
            activity.subMenuHidden = true;
            meaningStr = "(none)";
        } else {
            meaningStr = new StringBuilder().append("(").append(meaning).append(")").toString();
            activity.subMenuHidden = false;
        }
        // Unlike meaning, "-" is not treated as empty here: author "Ann" gives "— Ann" while
        // "null" gives "— Anonymous".
        if (authorName.equals("null") || authorName.equals("")) {
            authorStr = "—" + " Anonymous";
        } else {
            authorStr = "—" + " " + authorName;
        }
        messageView.setText(msg);
        authorView.setText(authorStr);
        meaningView.setText(meaningStr);
        // The meaning line shows only when showSubtitle is true and the meaning was present.
        if (!activity.showSubtitle || activity.subMenuHidden) {
            meaningView.setVisibility(View.GONE);
        } else {
            meaningView.setVisibility(View.VISIBLE);
        }
        container.addView(view, 0);
        return view;
    }
}
