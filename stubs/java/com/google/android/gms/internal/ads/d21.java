// Stand-in for a class merged under an obfuscated Google Mobile Ads name; it holds the app's MAX
// interstitial load-then-show listener.
package com.google.android.gms.internal.ads;

import com.app.utils.AdManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The app's MAX interstitial load-then-show listener: shows the ad once loaded; a failed load or
 * show, or the closed ad, releases the caller.
 */
public final class d21 implements MaxAdListener {
    public final AdManager adManager;
    public final MaxInterstitialAd interstitialAd;
    public final int counter;
    public final String placement;

    public d21(AdManager adManager, MaxInterstitialAd interstitialAd, int counter, String placement) {
        this.adManager = adManager;
        this.interstitialAd = interstitialAd;
        this.counter = counter;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        interstitialAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adManager.callback.onAdFinished(counter, placement);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        adManager.callback.onAdFinished(counter, placement);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        adManager.callback.onAdFinished(counter, placement);
    }
}
