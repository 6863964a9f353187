/*
 * Caches the views of both suggestion layouts in one holder type, so SuggestAdapter can create it
 * for either content type. Image rows use the image, VIP badge and overlay fields, and quote rows
 * use the background, message and author fields; the rest stay null. Overlay text comes in three
 * headline and message pairs, picked by style number when binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;

public final class SuggestViewHolder extends RecyclerView.ViewHolder {


    public final ImageView image;
    /**
     * The three overlay layouts are hidden together for "N" items and passed to
     * AdManager.applyCardStyle for "Y" items; the top and bottom ones are narrowed for styles
     * above 1.
     */
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headlineText;
    public final TextView mesgText;

    public final TextView headlineTopText;
    public final TextView mesgTopText;
    public final TextView headlineBottomText;
    public final TextView mesgBottomText;
    public final RelativeLayout background;
    public final TextView authorText, messageText;
    public final ImageView vipBadge;

    public SuggestViewHolder(View v) {
        super(v);

        this.image = (ImageView) v.findViewById(R.id.img_item);

        this.messageText = (TextView) v.findViewById(R.id.mesg_item);
        this.background = (RelativeLayout) v.findViewById(R.id.mesg_bg);
        this.authorText = (TextView) v.findViewById(R.id.mesg_author);
        this.vipBadge = (ImageView) v.findViewById(R.id.ivVIP);
        this.autoLayout = (LinearLayout) v.findViewById(R.id.ll_auto);
        this.autoTopLayout = (LinearLayout) v.findViewById(R.id.ll_autoTop);
        this.autoBottomLayout = (LinearLayout) v.findViewById(R.id.ll_autoBottom);
        this.headlineText = (TextView) v.findViewById(R.id.img_headline);
        this.mesgText = (TextView) v.findViewById(R.id.img_mesg);

        this.headlineTopText = (TextView) v.findViewById(R.id.img_headlineTop);
        this.mesgTopText = (TextView) v.findViewById(R.id.img_mesgTop);
        this.headlineBottomText = (TextView) v.findViewById(R.id.img_headlineBottom);
        this.mesgBottomText = (TextView) v.findViewById(R.id.img_mesgBottom);
    }
}
