/*
 * Listens for the result of one image load in the pager, carrying the page position and every view
 * the card layout binding needs. Both outcomes hide the page's progress bar. On success with
 * saveFlag "Y" it also asks the owning adapter's activity helper to bind the card layout for that
 * position; a failure does nothing else.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.GlideException;
import request.ImageLoadCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements ImageLoadCallback {
    public final ProgressBar progressBar;
    /**
     * Only the exact string "Y" triggers card binding; any other value skips it, and a null value
     * would throw on equals.
     */
    public final String saveFlag;
    public final int position;
    public final ImageView imageView;
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headline;
    public final TextView message;
    public final TextView headlineTop;
    public final TextView messageTop;
    public final TextView headlineBottom;
    public final TextView messageBottom;
    /**
     * Adapter whose activity supplies the helper used for card binding.
     */
    public final ImagePagerAdapter owner;

    public ImageLoadListener(ImagePagerAdapter owner, ProgressBar progressBar, String saveFlag, int position, ImageView imageView, LinearLayout autoLayout, LinearLayout autoTopLayout, LinearLayout autoBottomLayout, TextView headline, TextView message, TextView headlineTop, TextView messageTop, TextView headlineBottom, TextView messageBottom) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.saveFlag = saveFlag;
        this.position = position;
        this.imageView = imageView;
        this.autoLayout = autoLayout;
        this.autoTopLayout = autoTopLayout;
        this.autoBottomLayout = autoBottomLayout;
        this.headline = headline;
        this.message = message;
        this.headlineTop = headlineTop;
        this.messageTop = messageTop;
        this.headlineBottom = headlineBottom;
        this.messageBottom = messageBottom;
    }

    @Override
    public final void onLoadFailed(GlideException exception) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        progressBar.setVisibility(View.GONE);
        if (saveFlag.equals("Y")) {
            // The card text layouts are bound only once the image has arrived, with false as the
            // first argument, as in SaveImageTarget.
            owner.activity.appHelper.bindCardLayout(false, position, imageView, autoLayout,
                    autoTopLayout, autoBottomLayout, headline, message, headlineTop, messageTop,
                    headlineBottom, messageBottom);
        }

        // Returns false, so this listener does not report the resource as consumed.
        return false;
    }
}
