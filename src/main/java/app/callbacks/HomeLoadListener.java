/*
 * Image-load callback for the home screen. It holds the activity, a flag string, and the card's
 * image view, three layouts and six text views. Both success and failure first hide the activity's
 * loading view. On success with flag "Y", it points the active item list at today's items and
 * passes every held view to the ad manager's card binding. Both callbacks can run only after the
 * activity's loadingView and adManager exist, since they are used without checks. onResourceReady
 * returns false in every case.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;

import com.bumptech.glide.load.DataSource;
import request.ImageLoadCallback;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public final class HomeLoadListener implements ImageLoadCallback {
    /**
     * Compared with equals against "Y" in onResourceReady, so it must not be null.
     */
    public final String flag;
    public final Activity_Home home;
    public final ImageView imageView;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;

    public HomeLoadListener(Activity_Home home, String str, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.home = home;
        this.flag = str;
        this.imageView = imageView;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.layoutThird = linearLayout3;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.textFifth = textView5;
        this.textSixth = textView6;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource sourceKind, boolean z) {
        Drawable drawable = (Drawable) obj;
        Activity_Home home = this.home;
        home.loadingView.setVisibility(View.GONE);
        // Only flag "Y" swaps the active list to today's items and binds the card; any other flag
        // just hides the spinner.
        if (this.flag.equals("Y")) {
            // This assigns the list reference rather than copying it, so later changes to
            // todayItems also show through activeItems.
            AppConfig.activeItems = AppConfig.todayItems;
            // The false and 0 arguments are passed unchanged, together with all ten held views in
            // constructor order.
            home.adManager.bindCardLayout(false, 0, this.imageView, this.layoutFirst, this.layoutSecond, this.layoutThird, this.textFirst, this.textSecond, this.textThird, this.textFourth, this.textFifth, this.textSixth);
        }
        return false;
    }

    @Override
    public final void onLoadFailed(GlideException exception) {
        // On failure the card is left unbound and the active list is not switched.
        this.home.loadingView.setVisibility(View.GONE);
    }
}
