/*
 * Handles the Google app-open ad load for one AdManager request. A failed load falls through to
 * AdManager's cached interstitial. A loaded ad closes the progress dialog, is kept in
 * adManager.appOpenAd and gets a FullScreenAdCallback of kind 1, so its dismissal or show failure
 * is routed back through this object's request id and placement.
 */
package com.app.utils;

import android.app.Activity;

import com.app.wallpaper.greetings.Activity.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * maxFallback is accepted for the shared constructor shape but not stored.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager owner;
    public final int requestId;
    public final String placement;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager adManager = this.owner;
        String placement = this.placement;
        int requestId = this.requestId;
        adManager.showCachedInterstitial(requestId, placement);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AdManager adManager = this.owner;
        AdManager.dismissDialog(adManager.progressDialog);
        adManager.appOpenAd = appOpenAd;
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        // The ad is shown only while the application is in the foreground. Otherwise the caller is
        // released at once, and the loaded ad stays stored but unshown.
        if (MyApplication.isInForeground) {
            // adManager.context must be an Activity, or this cast fails.
            adManager.appOpenAd.show((Activity) adManager.context);
        } else {
            String placement = this.placement;
            adManager.callback.onAdFinished(this.requestId, placement);
        }
    }

    public AppOpenLoadCallback(AdManager adManager, int requestId, String placement, boolean maxFallback) {
        this.owner = adManager;
        this.requestId = requestId;
        this.placement = placement;
    }
}
