// Stand-in for the Google Mobile Ads SDK (not available here): every load answers "no fill".
package com.google.android.gms.ads;

/** Not generic: the app overrides onAdLoaded(Object). */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
