/*
 * One listener class serves both debugger rows, branching on the kind fixed at construction. Only
 * kind 0 opens the AppLovin debugger; any other kind falls through to the AdMob inspector. The
 * same object also receives the inspector's close callback, which does nothing.
 */
package app.callbacks;

import android.view.View;

import com.app.wallpaper.greetings.Activity.Activity_Settings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

/**
 * Debugger rows of the settings screen: kind 0 opens the MAX mediation debugger, kind 1 the AdMob
 * ad inspector.
 */
public final class SettingsClickListener implements View.OnClickListener, OnAdInspectorClosedListener {
    public final Activity_Settings activity;
    public final int kind;

    public SettingsClickListener(Activity_Settings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AppLovinSdk.getInstance(activity).showMediationDebugger();
        } else {
            // Passes this object as the close listener, so onAdInspectorClosed below is the method
            // that runs when the inspector is dismissed.
            MobileAds.openAdInspector(activity, this);
        }
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
    }
}
