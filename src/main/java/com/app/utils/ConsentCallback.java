package com.app.utils;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Called when the privacy options form is closed; the settings screen has nothing more to do.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Neither argument is kept.
     */
    public ConsentCallback(Object owner, int kind) {
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }
}
