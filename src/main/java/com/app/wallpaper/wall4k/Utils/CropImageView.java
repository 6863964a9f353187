package com.app.wallpaper.wall4k.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture to be set as wallpaper and hands back the bitmap it shows.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Bitmap getCroppedImage() {
        // Requires a BitmapDrawable to be shown; the whole bitmap is returned as loaded, with no
        // crop applied.
        return ((BitmapDrawable) getDrawable()).getBitmap();
    }
}
