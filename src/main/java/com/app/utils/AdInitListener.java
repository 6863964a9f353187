package com.app.utils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Marks the Mobile Ads SDK as initialised so the splash does not start it twice.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    /**
     * Neither argument is kept.
     */
    public AdInitListener(Object owner, int kind) {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The flag is set whatever the per-adapter status reports.
        AppConfig.admobInitialized = true;
    }
}
