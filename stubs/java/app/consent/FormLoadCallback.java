// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package app.consent;

import com.google.android.ump.FormError;

public interface FormLoadCallback {
    void onConsentFormLoadFailure(FormError error);
}
