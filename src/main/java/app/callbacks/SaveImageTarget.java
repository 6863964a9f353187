/*
 * Receives a loaded bitmap for one slide and saves it through SlideImageActivity.saveBitmap. When
 * saveFlag is "Y", the bitmap is first shown in the image view and the card text layouts are bound
 * over it. The whole rl_container view is then rendered to a bitmap, so the saved file includes
 * the text overlays. Otherwise the raw bitmap is saved. When a callback is present, the save
 * result goes to loadCallback, and a failed load only sends an error report.
 */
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

public final class SaveImageTarget extends ImageTarget {
    public final String saveFlag;
    public final ImageView imageView;
    public final int position;
    public final LinearLayout autoLayout;
    public final LinearLayout autoTopLayout;
    public final LinearLayout autoBottomLayout;
    public final TextView headline;
    public final TextView message;
    public final TextView headlineTop;
    public final TextView messageTop;
    public final TextView headlineBottom;
    public final TextView messageBottom;
    public final View rootView;
    /**
     * May be null, in which case the save result is not passed on.
     */
    public final n3_2 loadCallback;
    public final SlideImageActivity activity;

    public SaveImageTarget(SlideImageActivity activity, String saveFlag, ImageView imageView, int position, LinearLayout autoLayout, LinearLayout autoTopLayout, LinearLayout autoBottomLayout, TextView headline, TextView message, TextView headlineTop, TextView messageTop, TextView headlineBottom, TextView messageBottom, View rootView, String tag, n3_2 loadCallback) {
        super();
        this.activity = activity;
        this.saveFlag = saveFlag;
        this.imageView = imageView;
        this.position = position;
        this.autoLayout = autoLayout;
        this.autoTopLayout = autoTopLayout;
        this.autoBottomLayout = autoBottomLayout;
        this.headline = headline;
        this.message = message;
        this.headlineTop = headlineTop;
        this.messageTop = messageTop;
        this.headlineBottom = headlineBottom;
        this.messageBottom = messageBottom;
        this.rootView = rootView;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        boolean isSaved = false;
        if (saveFlag.equals("Y")) {
            imageView.setImageBitmap(bitmap);
            // Binding must come before the capture, because the drawing cache holds whatever the
            // container shows at that moment.
            activity.appHelper.bindCardLayout(false, position, imageView, autoLayout, autoTopLayout,
                    autoBottomLayout, this.headline, message, headlineTop, this.messageTop,
                    headlineBottom, messageBottom);
            RelativeLayout relativeLayout = rootView
                    .findViewById(R.id.rl_container);
            // Enabling and building the drawing cache makes getDrawingCache return a bitmap of the
            // container. Drawing the container onto a Canvas over that same bitmap repaints it
            // with the current content.
            relativeLayout.setDrawingCacheEnabled(true);
            relativeLayout.buildDrawingCache();
            Bitmap rootBitmap = relativeLayout.getDrawingCache();
            Canvas canvas = new Canvas(rootBitmap);
            relativeLayout.draw(canvas);
            isSaved = SlideImageActivity.saveBitmap(activity, rootBitmap);
            if (loadCallback != null) {
                loadCallback.w(isSaved);
            }
        } else {
            // Without the flag, the loaded bitmap is saved unchanged, with no layout binding.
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
