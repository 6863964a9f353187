/*
 * Dismisses an AdManager dialog on any button, and when finishOnClose is set it also finishes the
 * adHelper's activity and ends the process.
 */
package com.app.utils;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AdManager owner;
    public final boolean finishOnClose;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (this.finishOnClose) {
            this.owner.adHelper.context.finish();
            // System.exit runs right after finish, so the process ends without waiting for the
            // activity's normal teardown.
            System.exit(0);
        }
    }

    public ExitDialogListener(AdManager adManager, boolean finishOnClose) {
        this.owner = adManager;
        this.finishOnClose = finishOnClose;
    }
}
