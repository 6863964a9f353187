/*
 * Applies a bitmap as wallpaper according to the option picked in a chooser dialog, then dismisses
 * that dialog. Option 0 is handed to SetAsWallpaperActivity.setWallpaper. Options 1 and 2 scale
 * the bitmap to the display, set it through WallpaperManager, and post a WallpaperResultRunnable
 * two seconds later to show the success alert.
 */
package app.callbacks;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.app.wallpaper.greetings.Activity.SetAsWallpaperActivity;

import java.io.IOException;

public final class WallpaperSetListener implements DialogInterface.OnClickListener {
    public final SetAsWallpaperActivity activity;
    public final Bitmap bitmap;

    public WallpaperSetListener(SetAsWallpaperActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Bitmap bitmap1 = bitmap;
        SetAsWallpaperActivity activity1 = activity;
        WallpaperManager myWallpaperManager;
        // which is the chosen item index; any value other than 0, 1 or 2 sets nothing and only
        // closes the chooser.
        switch (which) {
            case 0:
                activity1.progressDialog.show();
                SetAsWallpaperActivity.setWallpaper(activity1, bitmap1);
                break;
            case 1:
                activity1.progressDialog.show();
                myWallpaperManager = WallpaperManager.getInstance(activity1);
                try {
                    DisplayMetrics dm = new DisplayMetrics();
                    activity1.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    // createScaledBitmap stretches to the exact display size without keeping the
                    // aspect ratio, so a 1000×1000 image on a 1080×2340 display becomes 1080×2340.
                    Bitmap myBitmap = Bitmap.createScaledBitmap(bitmap1, width, height, true);


                    // From Android N, FLAG_LOCK targets the lock screen alone; earlier versions
                    // lack the flag, so the single wallpaper is set instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        int desiredMinWidth = myWallpaperManager.getDesiredMinimumWidth();
                        int desiredMinHeight = myWallpaperManager.getDesiredMinimumHeight();
                        myWallpaperManager.suggestDesiredDimensions(width, height);
                        myWallpaperManager.setBitmap(myBitmap, null, true, WallpaperManager.FLAG_LOCK);
                    } else {
                        myWallpaperManager.setBitmap(myBitmap);
                    }
                    (new Handler()).postDelayed(new WallpaperResultRunnable(activity1,
                            1), 2000L);
                } catch (IOException e) {
                    // On an IOException only an error report is sent, and no result runnable is
                    // posted, so no success alert appears.
                    e.printStackTrace();
                    activity1.appHelper.sendErrorReport("SetAsWallapperActivity", "setWallpaperToLockScreen", e.toString());
                }

                // The progress dialog is closed right away, so two seconds later the result
                // runnable finds it closed unless it was shown again, and only shows the alert.
                if (activity1.progressDialog.isShowing()) {
                    activity1.progressDialog.dismiss();
                }
                break;
            case 2:
                activity1.progressDialog.show();
                myWallpaperManager = WallpaperManager.getInstance(activity1);

                try {
                    DisplayMetrics dm = new DisplayMetrics();
                    activity1.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    Bitmap myBitmap = Bitmap.createScaledBitmap(bitmap1, width, height, true);

                    int desiredMinWidth = myWallpaperManager.getDesiredMinimumWidth();
                    int desiredMinHeight = myWallpaperManager.getDesiredMinimumHeight();
                    myWallpaperManager.suggestDesiredDimensions(width, height);

                    // setBitmap without flags covers both home and lock screens on versions that
                    // separate them; the posted code 2 produces the general success message.
                    myWallpaperManager.setBitmap(myBitmap);
                    (new Handler()).postDelayed(new WallpaperResultRunnable(activity1,
                            2), 2000L);
                } catch (IOException e) {
                    e.printStackTrace();
                    activity1.appHelper.sendErrorReport("SetAsWallpaperActivity", "setWallpaperToBothScreen", e.toString());
                }

                if (activity1.progressDialog.isShowing()) {
                    activity1.progressDialog.dismiss();
                }
        }

        // Runs for every option, including ones that failed or were not recognised.
        activity1.chooserDialog.dismiss();
    }
}
