// Stand-in for the Google User Messaging Platform (UMP) SDK (not available here): consent is not required.
package com.google.android.ump;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
