/*
 * Shows the app-rating dialog, built from the appirater layout with the app name substituted into
 * its title, message and rate button text. The dialog is kept in a static field so the
 * ReminderClickListener on the later and cancel buttons can dismiss it. Each call replaces that
 * field, so those listeners dismiss whichever dialog was built last. The rate button gets an
 * ActionClickListener with the same context and preferences editor.
 */
package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.ActionClickListener;

public abstract class RateDialog extends Activity {

    public static Dialog dialog;

    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final String appName = context.getString(R.string.app_name);
        dialog = new Dialog(context);

        final String Ver = android.os.Build.VERSION.RELEASE;
        // Release strings starting with 1., 2.0 or 2.1 get no title.
        if (Ver.startsWith("1.") || Ver.startsWith("2.0") || Ver.startsWith("2.1")) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else if (context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW
                || context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            // On low or medium density screens the title bar is kept only in portrait; for
            // example, release "2.3.3" on a medium density device rotated to 90 degrees gets no
            // title.
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final int rotation = wm.getDefaultDisplay().getRotation();
            // Landscape drops the title.
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            } else {
                dialog.setTitle(String.format(context.getString(R.string.rate_title), appName));
            }
        } else {
            dialog.setTitle(String.format(context.getString(R.string.rate_title), appName));
        }

        // LinearLayout
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; it becomes the dialog content once all three buttons are wired.
        final LinearLayout root = (LinearLayout) inflater.inflate(R.layout.appirater,
                null);

        // TextView
        final TextView tv = (TextView) root.findViewById(R.id.message);
        tv.setText(String.format(context.getString(R.string.rate_message), appName));

        // Rate App
        final Button rate = (Button) root.findViewById(R.id.rate);
        rate.setText(String.format(context.getString(R.string.rate), appName));

        rate.setOnClickListener(new ActionClickListener(context, editor));

        // Remind App
        final Button rateLater = (Button) root.findViewById(R.id.rateLater);
        rateLater.setText(context.getString(R.string.rate_later));

        // Mode 0 records the reminder time and mode 1 stores "dontshow", so the two buttons differ
        // only in which preference they write.
        rateLater.setOnClickListener(new ReminderClickListener(editor, 0));

        // Cancel Rating
        final Button cancel = (Button) root.findViewById(R.id.cancel);
        cancel.setText(context.getString(R.string.rate_cancel));

        cancel.setOnClickListener(new ReminderClickListener(editor, 1));
        dialog.setContentView(root);
        dialog.show();
    }
}
