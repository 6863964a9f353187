// Stand-in for the Google Mobile Ads SDK (not available here): every load answers "no fill".
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message) {
        super(code, message);
    }
}
