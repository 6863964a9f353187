package reward;

import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Records that the user earned the reward of a rewarded ad, which unlocks the VIP item.
 */
public final class RewardListener implements OnUserEarnedRewardListener {

    /**
     * Both arguments are ignored; earning the reward only sets the shared flag.
     */
    public RewardListener(AdManager adManager, int kind) {
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // A static flag, so it stays set for every screen until other code clears it.
        AppConfig.adShownFlag = true;
    }
}
