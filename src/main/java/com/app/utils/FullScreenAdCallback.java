/*
 * Reports the end of a Google full-screen ad back to the AdManager that requested it. The request
 * id and placement are read from the load callback that created this object. kind 0 means the
 * payload is an InterstitialLoadCallback, and every other kind treats it as an
 * AppOpenLoadCallback. A mismatched pair fails the cast when the ad closes or fails to show.
 */
package com.app.utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final AdLoadCallback payload;

    @Override
    public void onAdDismissedFullScreenContent() {
        // A dismissed ad of either kind releases the caller with the stored request id and
        // placement; no fallback applies on dismissal.
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.payload;
                callback.owner.callback.onAdFinished(callback.requestId, callback.placement);
                break;
            default:
                super.onAdDismissedFullScreenContent();
                AppOpenLoadCallback openCallback = (AppOpenLoadCallback) this.payload;
                openCallback.owner.callback.onAdFinished(openCallback.requestId, openCallback.placement);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.payload;
                // An interstitial that fails to show falls back to the Max interstitial when
                // maxFallback is set; otherwise the flow simply finishes.
                if (callback.maxFallback) {
                    callback.owner.showMaxInterstitial(callback.requestId, callback.placement);
                } else {
                    callback.owner.callback.onAdFinished(callback.requestId, callback.placement);
                }
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AppOpenLoadCallback openCallback = (AppOpenLoadCallback) this.payload;
                openCallback.getClass();
                // An app-open ad that fails to show is handed on to the cached-interstitial
                // fallback.
                openCallback.owner.showCachedInterstitial(openCallback.requestId, openCallback.placement);
                break;
        }
    }

    public FullScreenAdCallback(AdLoadCallback adLoadCallback, int i) {
        this.kind = i;
        this.payload = adLoadCallback;
    }
}
