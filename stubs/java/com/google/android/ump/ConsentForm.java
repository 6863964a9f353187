// Stand-in for the Google User Messaging Platform (UMP) SDK (not available here): consent is not required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
