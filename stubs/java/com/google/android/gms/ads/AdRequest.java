// Stand-in for the Google Mobile Ads SDK (not available here): every load answers "no fill".
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
