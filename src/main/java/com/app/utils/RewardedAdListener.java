/*
 * Loads and shows one AppLovin MAX rewarded ad for an AdManager request. When the ad loads, the
 * loading dialog closes and the ad is shown if ready. A load failure closes the dialog and
 * releases the caller, and a hide or a display failure also releases it, each with the stored
 * request id and placement. Earning the reward only sets AppConfig.adShownFlag, which this
 * listener never clears.
 */
package com.app.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final AdManager owner;
    public final MaxRewardedAd rewardedAd;
    public final int requestId;
    public final String placement;

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // The loading dialog is not touched here, since onAdLoaded already closed it before
        // showing.
        this.owner.callback.onAdFinished(this.requestId, this.placement);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.owner.callback.onAdFinished(this.requestId, this.placement);
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        AdManager adManager = this.owner;
        AdManager.dismissDialog(adManager.loadingDialog);
        adManager.callback.onAdFinished(this.requestId, this.placement);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AdManager adManager = this.owner;
        AdManager.dismissDialog(adManager.loadingDialog);
        // An ad that loaded but is not ready is not shown, and the caller is not released on this
        // path.
        if (this.rewardedAd.isReady()) {
            this.rewardedAd.showAd();
        }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        AppConfig.adShownFlag = true;
    }

    public RewardedAdListener(AdManager adManager, MaxRewardedAd maxRewardedAd, int requestId, String placement) {
        this.owner = adManager;
        this.rewardedAd = maxRewardedAd;
        this.requestId = requestId;
        this.placement = placement;
    }
}
