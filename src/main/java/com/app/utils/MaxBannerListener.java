/*
 * Drives an AppLovin MAX banner for AdManager. A loaded ad shows both the surrounding row and the
 * banner view and starts auto-refresh. A load or display failure hides both, stops auto-refresh
 * and has AdManager put a house ad of type "A" into the separate adContainer. Click, expand,
 * collapse, display and hide events are ignored.
 */
package com.app.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final AdManager owner;
    /**
     * container is the row around the banner and is toggled with it. adContainer is the frame that
     * receives the house ad on failure.
     */
    public final LinearLayout container;
    public final MaxAdView adView;
    public final FrameLayout adContainer;

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.container.setVisibility(View.GONE);
        MaxAdView adView = this.adView;
        adView.setVisibility(View.GONE);
        // Stopping auto-refresh keeps the hidden banner from loading new ads while the house ad
        // takes its place.
        adView.stopAutoRefresh();
        FrameLayout container = this.adContainer;
        this.owner.showHouseAd(container, "A");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.container.setVisibility(View.GONE);
        MaxAdView adView = this.adView;
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        FrameLayout container = this.adContainer;
        this.owner.showHouseAd(container, "A");
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        this.container.setVisibility(View.VISIBLE);
        MaxAdView adView = this.adView;
        adView.setVisibility(View.VISIBLE);
        // Auto-refresh is restarted on every load, which undoes a stop made by an earlier failure.
        adView.startAutoRefresh();
    }

    public MaxBannerListener(AdManager adManager, LinearLayout linearLayout, MaxAdView maxAdView, FrameLayout frameLayout) {
        this.owner = adManager;
        this.container = linearLayout;
        this.adView = maxAdView;
        this.adContainer = frameLayout;
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }
}
