package com.app.utils;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the AdMob interstitial preload; the loaded ad is kept in
 * AppConfig.interstitialAd.
 */
public final class InterstitialPreloadCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;

    public InterstitialPreloadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager adManager = this.adManager;
        // Retries after 5 s while interstitialRetryCount is 0 or 1, so at most two retries follow
        // the first failure; after that the slot is cleared.
        if (adManager.interstitialRetryCount < 2) {
            // new Handler() binds to the looper of the thread running this callback.
            new Handler().postDelayed(new InterstitialRetryRunnable(this), 5000L);
            adManager.interstitialRetryCount++;
            return;
        }
        // The counter stays at 2 here, so every later failure ends here until a load succeeds.
        AppConfig.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AppConfig.interstitialAd = interstitialAd;
        // A successful load resets the counter, so later failures get their retries again.
        this.adManager.interstitialRetryCount = 0;
    }
}
