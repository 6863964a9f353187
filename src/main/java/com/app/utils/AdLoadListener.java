/*
 * Serves as the load listener for two different banner setups, told apart by kind and by which
 * constructor was used. Kind 0 belongs to an AdManager placeholder frame. It shows the frame on
 * load and falls back to loadMaxNativeOrBanner on failure. Kind 1 hands both outcomes to an al0
 * object, along with the ad unit id and a stored string.
 */
package com.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.al0;

public final class AdLoadListener extends AdListener {
    public final int kind;
    public final Object target;
    public final ViewGroup container;
    public final String adUnitId;
    public final Object extra;

    /**
     * The order of the arguments differs from the fields: the LinearLayout goes in extra and the
     * FrameLayout in container.
     */
    public AdLoadListener(AdManager adManager, FrameLayout frameLayout, String str, LinearLayout linearLayout) {
        this.kind = 0;
        this.target = adManager;
        this.container = frameLayout;
        this.adUnitId = str;
        this.extra = linearLayout;
    }

    public AdLoadListener(al0 target, String str, AdView adView, String property) {
        this.kind = 1;
        this.adUnitId = str;
        this.container = adView;
        this.extra = property;
        this.target= target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object obj = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AdManager) target).loadMaxNativeOrBanner((FrameLayout) this.container, (LinearLayout) obj, this.adUnitId);
                return;
            default:
                ((al0) target).A1(al0.z1(loadAdError), (String) obj);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int kind = this.kind;
        ViewGroup container = this.container;
        switch (kind) {
            case 0:
                ((FrameLayout) container).setVisibility(View.VISIBLE);
                return;
            default:
                ((al0) this.target).U0((AdView) container, this.adUnitId, (String) this.extra);
                return;
        }
    }
}
