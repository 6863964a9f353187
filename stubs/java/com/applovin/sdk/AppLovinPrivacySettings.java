// Stand-in for the AppLovin MAX SDK (not available here): every load answers "no fill".
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    /**
     * The real SDK stores these flags; here they are dropped.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
