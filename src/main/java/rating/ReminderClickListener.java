/*
 * Handles clicks on the rating dialog's later and cancel buttons. Mode 0 saves the current time in
 * milliseconds as "date_reminder_pressed", and any other mode sets "dontshow". Either way it
 * commits and dismisses RateDialog.dialog, so showRateDialog must have run first; a null editor
 * only skips the write.
 */
package rating;

import android.content.SharedPreferences;
import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    public final int mode;
    public final SharedPreferences.Editor editor;

    @Override
    public final void onClick(final View v) {

        switch (mode) {
            case 0: {
                if (this.editor != null) {
                    editor.putLong("date_reminder_pressed", System.currentTimeMillis());
                    editor.commit();
                }
                RateDialog.dialog.dismiss();
            } break;
            default: {
                if (this.editor != null) {
                    editor.putBoolean("dontshow", true);
                    editor.commit();
                }
                RateDialog.dialog.dismiss();
            } break;
        }
    }

    public ReminderClickListener(final SharedPreferences.Editor editor, final int mode) {
        this.mode = mode;
        this.editor = editor;
    }

}
