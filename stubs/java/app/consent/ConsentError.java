// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package app.consent;

import com.google.android.ump.FormError;

public class ConsentError {
    public ConsentError(int code, String message) {
    }

    public FormError toFormError() {
        return null;
    }
}
