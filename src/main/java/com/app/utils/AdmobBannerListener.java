/*
 * Tracks a banner AdView load. On success the banner and its layout become visible. On failure
 * both are hidden and the same frame, layout and ad unit id go to a fallback: a native ad when
 * googleNativeId is set, otherwise loadMaxNativeOrBanner.
 */
package com.app.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobBannerListener extends AdListener {
    public final AdManager adManager;
    public final LinearLayout layout;
    public final AdView adView;
    public final String adUnitId;
    public final FrameLayout frame;

    public AdmobBannerListener(AdManager adManager, LinearLayout linearLayout, AdView adView, String str, FrameLayout frameLayout) {
        this.adManager = adManager;
        this.layout = linearLayout;
        this.adView = adView;
        this.adUnitId = str;
        this.frame = frameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LinearLayout linearLayout = this.layout;
        // Both views are hidden before the fallback runs, so no empty banner space remains.
        linearLayout.setVisibility(View.GONE);
        AdView adView = this.adView;
        adView.setVisibility(View.GONE);
        // Sets bannerLoadFailed on failure, before choosing the fallback.
        AppConfig.bannerLoadFailed = true;
        if (AppConfig.googleNativeId != null) {
            adManager.loadNativeAd(this.frame, linearLayout, this.adUnitId);
        } else {
            adManager.loadMaxNativeOrBanner(this.frame, linearLayout, this.adUnitId);
        }
    }

    @Override
    public final void onAdLoaded() {
        this.layout.setVisibility(View.VISIBLE);
        this.adView.setVisibility(View.VISIBLE);
    }
}
