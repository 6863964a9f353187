/*
 * Reacts to a full-screen ad closing or failing to show, for either the rewarded ad (kind 0) or
 * the interstitial (any other kind). On close, each kind dismisses its manager dialog, clears its
 * cached slot in AppConfig, and requests a fresh ad. It then calls onAdFinished with the stored
 * index and placement. Clearing the slot first means later checks see no ad until a new load
 * stores one.
 */
package com.app.utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final AdManager adManager;
    public final int index;
    public final String placement;

    public AdFullScreenCallback(AdManager adManager, int i, String str, int kind) {
        this.kind = kind;
        this.adManager = adManager;
        this.index = i;
        this.placement = str;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        String placement = this.placement;
        int index = this.index;
        AdManager adManager = this.adManager;
        switch (kind) {
            case 0:
                // The rewarded path uses loadingDialog, which AdClickListener created before
                // showing the ad.
                super.onAdDismissedFullScreenContent();
                AdManager.dismissDialog(adManager.loadingDialog);
                AppConfig.rewardedAd = null;
                adManager.loadAdmobRewarded();
                adManager.callback.onAdFinished(index, placement);
                return;
            default:
                AdManager interstitialManager = this.adManager;
                // The interstitial path closes progressDialog, not loadingDialog.
                AdManager.dismissDialog(interstitialManager.progressDialog);
                AppConfig.interstitialAd = null;
                interstitialManager.loadAdmobInterstitial();
                interstitialManager.callback.onAdFinished(index, placement);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        int index = this.index;
        String placement = this.placement;
        AdManager adManager = this.adManager;
        switch (kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AppConfig.rewardedAd = null;
                adManager.loadAdmobRewarded();
                // On a rewarded show failure with adNetworkEnabled set, the load is retried instead of
                // proceeding.
                if (AppConfig.adNetworkEnabled) {
                    adManager.loadRewardedAd(index, placement);
                    return;
                } else {
                    AdManager.dismissDialog(adManager.loadingDialog);
                    adManager.callback.onAdFinished(index, placement);
                    return;
                }
            default:
                // An interstitial show failure always proceeds straight to onAdFinished, with no
                // retry.
                AppConfig.interstitialAd = null;
                adManager.loadAdmobInterstitial();
                adManager.callback.onAdFinished(index, placement);
                return;
        }
    }
}
