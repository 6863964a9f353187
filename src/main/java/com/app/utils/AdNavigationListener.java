/*
 * Serves two roles chosen by what owner holds: as a list-item callback it opens the 4K wallpaper
 * details screen from Activity_Home, and as an AppLovin MAX interstitial listener it ends an ad
 * flow for an AdManager. In the navigation role mode picks which shared AppConfig list is updated.
 * In the ad role mode is the request id handed back through AdManager's callback. Each
 * interstitial end path clears the shared interstitial, starts loading the next one and then
 * releases the caller.
 */
package com.app.utils;

import android.content.Context;
import android.content.Intent;

import app.adapter.ListCallback;

import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.safedk.android.utils.Logger;

import java.io.Serializable;
import java.util.List;

public final class AdNavigationListener implements MaxAdListener, ListCallback {
    public int mode;
    public Object owner;
    public String placement;

    public AdNavigationListener() {
        this.mode = 1;
    }

    @Override
    public void onItemSelected(List list, int position) {
        // mode 1 stores the list in adListB and any other value stores it in adListA. The same
        // list also goes whole into the intent.
        if (this.mode == 1) {
            AppConfig.adListB = list;
        } else {
            AppConfig.adListA = list;
        }
        // owner must be an Activity_Home here; any other owner fails this cast with
        // ClassCastException.
        Activity_Home activityHome = (Activity_Home) this.owner;
        String imgType = this.placement;
        int i = Activity_Home.selectedIndex;
        activityHome.getClass();
        Intent intent = new Intent(activityHome, Wallpaper4KDetailsActivity.class);
        intent.putExtra("POSITION", position);
        // The list travels as a Serializable extra, so its concrete type and its elements must be
        // serializable or writing the extras fails.
        intent.putExtra("array", (Serializable) list);
        intent.putExtra("imgType", imgType);
        startActivityLogged(activityHome, intent);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AppConfig.maxInterstitialAd = null;
        // The shared reference is cleared first, then a fresh interstitial load starts, and only
        // then is the waiting caller released with this listener's mode and placement.
        AdManager adManager = (AdManager) this.owner;
        adManager.loadMaxInterstitial();
        adManager.callback.onAdFinished(this.mode, this.placement);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AppConfig.maxInterstitialAd = null;
        AdManager adManager = (AdManager) this.owner;
        adManager.loadMaxInterstitial();
        adManager.callback.onAdFinished(this.mode, this.placement);
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        // Set the ad reference to null on failure
        AppConfig.maxInterstitialAd = null;
        AdManager adManager = (AdManager) this.owner;
        adManager.loadMaxInterstitial();
        adManager.callback.onAdFinished(this.mode, this.placement);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    public AdNavigationListener(Object owner, String placement, int mode) {
        this.owner = owner;
        this.mode = mode;
        this.placement = placement;
    }

    /**
     * Logs the call through the SafeDK logger, then starts the activity; a null intent is logged
     * but otherwise ignored.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
