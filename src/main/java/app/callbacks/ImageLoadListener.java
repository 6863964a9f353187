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

/**
 * Glide-style load listener for pager pages; hides the spinner either way and lays out the card
 * only when saveFlag is "Y".
 */
public final class ImageLoadListener implements ImageLoadCallback {
    public final ProgressBar progressBar;
    public final String saveFlag;
    public final int sizeMode;
    public final ImageView imageView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView ratingView;
    public final TextView countView;
    public final TextView moreView;
    public final ImagePagerAdapter owner;

    public ImageLoadListener(ImagePagerAdapter owner, ProgressBar progressBar, String saveFlag, int sizeMode, ImageView imageView, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout actionLayout, TextView titleView, TextView subtitleView, TextView priceView, TextView ratingView, TextView countView, TextView moreView) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.saveFlag = saveFlag;
        this.sizeMode = sizeMode;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.countView = countView;
        this.moreView = moreView;
    }

    @Override
    public final void onLoadFailed(GlideException exception) {
        // No retry or placeholder here; a failed page just stops showing progress.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        progressBar.setVisibility(View.GONE);
        // Exact "Y" match, same rule as SaveImageTarget, so shown and saved layouts agree.
        if (saveFlag.equals("Y")) {
            owner.activity.appHelper.bindCardLayout(false, sizeMode, imageView, headerLayout,
                    footerLayout, actionLayout, titleView, subtitleView, priceView, ratingView,
                    countView, moreView);
        }

        // Returning false lets the target still set the drawable itself; this listener only
        // adjusts surrounding views.
        return false;
    }
}
