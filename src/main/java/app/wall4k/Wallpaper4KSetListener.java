/*
 * Acts as a Glide target. Once the bitmap arrives, onResourceReady writes it through
 * WallpaperManager according to kind and hands a dialog code to a BackgroundTaskRunnable posted on
 * the main looper. An IOException or a failed load dismisses the activity's progress dialog, and
 * only the IOException path also sends an error report through the activity's helper. A cleared
 * load needs no work.
 */
package app.wall4k;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.BackgroundTaskRunnable;

import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

/**
 * Sets a loaded 4K picture as wallpaper: kind 0 home screen, 1 lock screen, 2 both, 3 both
 * without the screen choice (before Android 7); then posts the matching success dialog.
 */
public final class Wallpaper4KSetListener extends CustomTarget<Bitmap> {
    public final Wallpaper4KDetailsActivity activity;
    public final int kind;

    public Wallpaper4KSetListener(Wallpaper4KDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // The dialog code depends on the branch: kind 0 gives 3, kind 1 gives 4, and any other
            // kind (2, 3 or larger) gives 2.
            int dialog;
            if (kind == 0) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                dialog = 3;
            } else if (kind == 1) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                dialog = 4;
            } else {
                // The one-argument setBitmap takes no screen flag, so kinds 2 and 3 share this
                // path and report the same dialog.
                wallpaperManager.setBitmap(bitmap);
                dialog = 2;
            }
            // The dialog is posted to the main looper so the runnable runs on the UI thread rather
            // than inside this callback.
            new Handler(Looper.getMainLooper()).post(new BackgroundTaskRunnable(this, dialog));
        } catch (IOException e) {
            activity.progressDialog.dismiss();
            activity.helper.sendErrorReport("Wallpaper4KDetailsActivity", "setWallpaper", e.toString());
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        activity.progressDialog.dismiss();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
