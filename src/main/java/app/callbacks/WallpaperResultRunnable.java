/*
 * Final step of setting a wallpaper: it closes the activity's progress dialog if it is still
 * showing, then shows a success alert that matches the wallResult code.
 */
package app.callbacks;

import com.app.wallpaper.greetings.Activity.SetAsWallpaperActivity;

public final class WallpaperResultRunnable implements Runnable {
    public final int wallResult;
    public final SetAsWallpaperActivity activity;

    public WallpaperResultRunnable(SetAsWallpaperActivity activity, int wallResult) {
        this.wallResult = wallResult;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 reports the home screen, 1 the lock screen, and any other value a general success.
        // WallpaperSetListener posts 1 for lock screen and 2 for both screens, so 2 gets the
        // general message.
        switch (wallResult) {
            case 0:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                activity.appHelper.showAlertDialog("Congratulation!", "Wallpaper was Set to Home Screen Successfully", false);
                break;
            case 1:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                activity.appHelper.showAlertDialog("Congratulation!", "Wallpaper was set to Lock Screen Successfully", false);
                break;
            default:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                activity.appHelper.showAlertDialog("Congratulation!", "Wallpaper was Set Successfully", false);
        }

    }
}
