/*
 * Loads and shows a Google interstitial for one AdManager request and carries the request id and
 * placement through to AdManager's callback. maxFallback decides whether a failed load or a failed
 * show falls back to the Max interstitial.
 */
package com.app.utils;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;
    public final int requestId;
    public final String placement;
    /**
     * FullScreenAdCallback also reads maxFallback when showing fails, so this one flag governs
     * both failure paths.
     */
    public final boolean maxFallback;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdManager adManager = this.owner;
        String placement = this.placement;
        int requestId = this.requestId;
        // On load failure maxFallback picks the Max fallback; otherwise the progress dialog is
        // closed and the caller is released.
        if (this.maxFallback) {
            adManager.showMaxInterstitial(requestId, placement);
        } else {
            AdManager.dismissDialog(adManager.progressDialog);
            adManager.callback.onAdFinished(requestId, placement);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdManager adManager = this.owner;
        AdManager.dismissDialog(adManager.progressDialog);
        // The kind 0 full-screen callback is attached before show, so a dismissal or a show
        // failure already reaches this object. The progress dialog is closed before the ad is
        // shown.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
        // adManager.context must be an Activity, or this cast fails.
        interstitialAd.show((Activity) adManager.context);
    }

    public InterstitialLoadCallback(AdManager adManager, int requestId, String placement, boolean maxFallback) {
        this.owner = adManager;
        this.requestId = requestId;
        this.placement = placement;
        this.maxFallback = maxFallback;
    }
}
