/*
 * Once added to a Lifecycle, removes a banner AdView from its LinearLayout and destroys it when
 * that lifecycle reaches ON_DESTROY.
 */
package com.app.utils;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdView;

class BannerLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The view leaves its container before it is destroyed, so the layout no longer holds it.
        this.container.removeView(adView);
        adView.destroy();
    }

    public BannerLifecycleObserver(LinearLayout layout, AdView view) {
        container = layout;
        adView = view;
    }

    public final AdView adView;
    public final LinearLayout container;
}
