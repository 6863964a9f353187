/*
 * One click handler serves several unrelated screens. The constructor stores a target object and
 * an action code, and onClick casts the target to the type that code expects and runs the matching
 * behaviour. Code 0 closes the privacy screen, 1 opens a store link, 2 starts setting the cropped
 * image as wallpaper, and 3 toggles a bottom sheet. Any other code flips the picker between its
 * two modes. Each code must be paired with a target of the matching type, or the cast in onClick
 * throws ClassCastException at click time.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Privacy;
import com.app.wallpaper.greetings.Activity.Activity_Updated;
import com.app.wallpaper.greetings.Activity.SetAsWallpaperActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.o_2;
import com.safedk.android.utils.Logger;

import sheet.SheetController;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the click; its runtime type must be the one the chosen action case casts to.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * The call is logged before the null check, so a null intent is still logged but then ignored.
     * ActivityNotFoundException from startActivity is not caught here, and case 1 relies on that
     * to fall back.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                Activity_Privacy activity_Privacy = (Activity_Privacy) obj;
                activity_Privacy.onBackPressed();
                activity_Privacy.finish();
                return;
            case 1:
                try {
                    // marketUrl is tried first. If no activity can handle it, the catch retries
                    // with storeUrl. If that also has no handler, the exception leaves onClick.
                    startActivityWithLog((Activity_Updated) obj, new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    startActivityWithLog((Activity_Updated) obj, new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.storeUrl)));
                    return;
                }
            case 2:
                SetAsWallpaperActivity setAsWallpaperActivity = (SetAsWallpaperActivity) obj;
                // The crop is read at click time, so the bitmap reflects the current crop
                // rectangle.
                Bitmap croppedImage = setAsWallpaperActivity.cropImageView.getCroppedImage();
                // The progress dialog is created and stored on the activity before branching, so
                // both the chooser path and the direct path can reach it. setCancelable(false)
                // keeps the user from dismissing it while the wallpaper is being set.
                ProgressDialog progressDialog = new ProgressDialog(setAsWallpaperActivity, R.style.ProgressDialogStyle);
                setAsWallpaperActivity.progressDialog = progressDialog;
                progressDialog.setIndeterminate(true);
                setAsWallpaperActivity.progressDialog.setCancelable(false);
                // On API 24 and above the user first picks an entry from screenOptions.
                // WallpaperSetListener receives that choice together with the cropped bitmap, and
                // the dialog is kept in chooserDialog. Below API 24 there is no choice: the
                // progress dialog is shown and the bitmap is set directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(setAsWallpaperActivity);
                    SpannableString spannableString = new SpannableString("Choose:");
                    // Span length 7 covers all of "Choose:".
                    spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setTitle(spannableString);
                    // A checked index of -1 means no option starts selected.
                    builder.setSingleChoiceItems(setAsWallpaperActivity.screenOptions, -1, new WallpaperSetListener(setAsWallpaperActivity, croppedImage));
                    AlertDialog create = builder.create();
                    setAsWallpaperActivity.chooserDialog = create;
                    create.show();
                    return;
                }
                setAsWallpaperActivity.progressDialog.show();
                SetAsWallpaperActivity.setWallpaper(setAsWallpaperActivity, croppedImage);
                return;
            case 3:
                SheetController controller = (SheetController) obj;
                // Toggles the sheet between collapsed and hidden, hiding the action bar while
                // hidden.
                if (controller.activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    controller.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    controller.activity.getSupportActionBar().hide();
                    return;
                }
                controller.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                controller.activity.getSupportActionBar().show();
                return;
            // Reached for every action code other than 0 to 3. Field g is toggled: 2 becomes 1
            // through e(1), 1 becomes 2 through e(2), and any other value is left alone.
            default:
                o_2 picker = (o_2) obj;
                if (picker.g == 2) {
                    picker.e(1);
                    return;
                } else if (picker.g == 1) {
                    picker.e(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
