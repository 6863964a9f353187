/*
 * Handles a tap on an ad offer dialog. It closes the offer and puts up a blocking progress dialog
 * on the AdManager, calls the callback's onStart, then picks one of three paths. It may show the
 * cached rewarded ad, start a load, or skip ads and call onAdFinished(adIndex, adUnitId) at once.
 * On the first two paths, later ad callbacks close the progress dialog and continue.
 */
package com.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.wallpaper.greetings.Activity.MyApplication;

import listener.ProceedListener;
import reward.RewardListener;

public final class AdClickListener implements View.OnClickListener {
    public final AdManager adManager;
    public final AlertDialog dialog;
    public final int adIndex;
    public final String adUnitId;

    public AdClickListener(AdManager adManager, AlertDialog alertDialog, int i, String str) {
        this.adManager = adManager;
        this.dialog = alertDialog;
        this.adIndex = i;
        this.adUnitId = str;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AdManager adManager = this.adManager;
        adManager.getClass();
        // Each tap makes a new progress dialog and stores it on the manager, where
        // AdFullScreenCallback later dismisses it.
        adManager.loadingDialog = new ProgressDialog(adManager.context, R.style.ProgressDialogStyle);
        AppConfig.adShownFlag = false;
        final ProceedListener proceedListener = adManager.callback;
        proceedListener.onStart();
        final int i = this.adIndex;
        final String str = this.adUnitId;
        adManager.loadingDialog.setIndeterminate(true);
        // The dialog can't be cancelled, so the user waits until a callback or a direct proceed
        // closes it.
        adManager.loadingDialog.setCancelable(false);
        adManager.loadingDialog.show();
        final int rewardKind = 1;
        if (MyApplication.adsEnabled) {
            if (!AppConfig.useAlternateNetwork) {
                // A cached ad is shown only if ads are enabled and Max is not the network; the full-screen
                // callback then proceeds.
                if (AppConfig.rewardedAd != null && MyApplication.adsEnabled) {
                    // Kind 0 selects the rewarded-ad handling in AdFullScreenCallback, which
                    // clears the cached ad, reloads and proceeds.
                    AppConfig.rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(adManager, i, str, (int) 0));
                    AppConfig.rewardedAd.show((Activity) adManager.context, new RewardListener(adManager, rewardKind));
                    return;
                }
                // With no cached ad, a reload starts; when adNetworkEnabled is off, the user continues
                // without waiting for it.
                adManager.loadAdmobRewarded();
                if (AppConfig.adNetworkEnabled) {
                    adManager.loadRewardedAd(i, str);
                    return;
                } else {
                    AdManager.dismissDialog(adManager.loadingDialog);
                    proceedListener.onAdFinished(i, str);
                    return;
                }
            } else if (AppConfig.adNetworkEnabled) {
                adManager.loadRewardedAd(i, str);
                return;
            } else {
                AdManager.dismissDialog(adManager.loadingDialog);
                proceedListener.onAdFinished(i, str);
                return;
            }
        }
        // With ads disabled, the progress dialog is closed right away and the flow proceeds
        // without any ad.
        AdManager.dismissDialog(adManager.loadingDialog);
        proceedListener.onAdFinished(i, str);
    }
}
