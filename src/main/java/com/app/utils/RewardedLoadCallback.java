/*
 * Keeps AppConfig.rewardedAd in step with each load result: a loaded ad is stored for
 * AdClickListener to show, and a failure clears the slot. The AdManager passed to the constructor
 * is not kept.
 */
package com.app.utils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public RewardedLoadCallback(AdManager adManager) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppConfig.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        AppConfig.rewardedAd = rewardedAd;
    }
}
