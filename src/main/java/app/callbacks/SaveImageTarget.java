package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.target.ImageTarget;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.google.android.gms.internal.measurement.n3_2;

/**
 * Save-to-gallery target; with saveFlag "Y" the image is first laid into the card view and the
 * whole container is captured.
 */
public final class SaveImageTarget extends ImageTarget {
    public final String saveFlag;
    public final ImageView imageView;
    public final int sizeMode;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView ratingView;
    public final TextView countView;
    public final TextView moreView;
    public final View rootView;
    public final n3_2 loadCallback;
    public final SlideImageActivity activity;

    public SaveImageTarget(SlideImageActivity activity, String saveFlag, ImageView imageView, int sizeMode, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout actionLayout, TextView titleView, TextView subtitleView, TextView priceView, TextView ratingView, TextView countView, TextView moreView, View rootView, String tag, n3_2 loadCallback) {
        super();
        this.activity = activity;
        this.saveFlag = saveFlag;
        this.imageView = imageView;
        this.sizeMode = sizeMode;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.countView = countView;
        this.moreView = moreView;
        this.rootView = rootView;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        boolean isSaved = false;
        // Exact, case-sensitive match; any other value, including "y", saves the bare bitmap.
        if (saveFlag.equals("Y")) {
            imageView.setImageBitmap(bitmap);
            activity.appHelper.bindCardLayout(false, sizeMode, imageView, headerLayout, footerLayout,
                    actionLayout, this.titleView, subtitleView, priceView, this.ratingView,
                    countView, moreView);
            RelativeLayout relativeLayout = rootView
                    .findViewById(R.id.rl_container);
            // The drawing cache must be enabled and built before getDrawingCache, or it may return
            // null and the Canvas constructor would fail.
            relativeLayout.setDrawingCacheEnabled(true);
            relativeLayout.buildDrawingCache();
            Bitmap rootBitmap = relativeLayout.getDrawingCache();
            Canvas canvas = new Canvas(rootBitmap);
            // Redraws the container onto the cached bitmap so the saved image has the current card
            // layout.
            relativeLayout.draw(canvas);
            isSaved = SlideImageActivity.saveBitmap(activity, rootBitmap);
            // The callback is optional; the save result is reported only when one was given.
            if (loadCallback != null) {
                loadCallback.w(isSaved);
            }
        } else {
            isSaved = SlideImageActivity.saveBitmap(activity, bitmap);
            if (loadCallback != null) {
                loadCallback.w(isSaved);
            }
        }


    }

    @Override
    public final void onFailed(Drawable errorDrawable) {
        // Only the error drawable is reported, "null" when there is none.
        activity.appHelper.sendErrorReport("SlideImageActivity", "savefileAutoImg", String.valueOf(errorDrawable));
    }
}
