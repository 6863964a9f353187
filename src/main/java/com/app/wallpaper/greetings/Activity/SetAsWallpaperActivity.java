/*
 * Loads the picture as a bitmap into a CropImageView and hands the set button to an
 * ActionClickListener. setWallpaper is the home-screen path: it writes the bitmap through
 * WallpaperManager, then posts a WallpaperResultRunnable after two seconds. On an I/O failure it
 * reports the error through the AdManager and dismisses the progress dialog. appHelper and
 * progressDialog are shared with those helpers, so both need to be set before setWallpaper runs.
 */
package com.app.wallpaper.greetings.Activity;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.wallpaper.wall4k.Utils.CropImageView;
import com.bumptech.glide.Glide;

import app.callbacks.ActionClickListener;
import app.callbacks.WallpaperResultRunnable;

import java.io.IOException;

/**
 * Shows the picture passed as WALLPAPER_IMAGE_URI and sets it as the home, lock or both
 * wallpapers; the set button asks which where the system allows a choice.
 */
public class SetAsWallpaperActivity extends AppCompatActivity {
    public AdManager appHelper;
    public CropImageView cropImageView;
    public ProgressDialog progressDialog;
    public AlertDialog chooserDialog;
    public final CharSequence[] screenOptions = {"Home Screen", "Lock Screen", "Both"};

    /**
     * Sets the home screen wallpaper and reports the result two seconds later.
     */
    public static void setWallpaper(SetAsWallpaperActivity activity, Bitmap bitmap) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            // From Android N (API 24) a flag can name which wallpaper to set. FLAG_SYSTEM limits
            // the change to the home screen, a null crop hint uses the whole bitmap, and true lets
            // the system back it up. Older versions only have the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            new Handler().postDelayed(new WallpaperResultRunnable(activity, 0), 2000L);
        } catch (IOException e) {
            // Only IOException is caught here; the dialog is dismissed so it does not stay up
            // after the failure.
            e.printStackTrace();
            activity.appHelper.sendErrorReport("SetAsWallpaperActivity", "setWallpaper", e.toString());
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_as_wallpaper);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.appHelper = new AdManager(this);
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // asBitmap makes Glide decode to a Bitmap, so the view ends up holding a BitmapDrawable,
        // which is the type getCroppedImage casts to.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("WALLPAPER_IMAGE_URI")).into(this.cropImageView);
        findViewById(R.id.btn_setwall).setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
