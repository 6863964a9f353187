// Stand-in for the AppLovin MAX SDK (not available here): every load answers "no fill".
package com.applovin.impl;

import android.view.accessibility.AccessibilityManager;

/** Holds the API 29 accessibility timeout call that the app's notice bar uses. */
public final class du {
    private du() {
    }

    public static int a(AccessibilityManager manager, int durationMs) {
        return manager.getRecommendedTimeoutMillis(durationMs, AccessibilityManager.FLAG_CONTENT_ICONS
                | AccessibilityManager.FLAG_CONTENT_TEXT | AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }
}
