package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * API 24 calls the app makes behind a version check.
 */
public final class d_2 {

    public static boolean g(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /** Sets the bitmap as the lock screen wallpaper. */
    public static void l(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
