// Stand-in for the Google Mobile Ads SDK (not available here): every load answers "no fill".
package com.google.android.gms.ads;

/** Generic in the loaded ad's type, as in the SDK. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
