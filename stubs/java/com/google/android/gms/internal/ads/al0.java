// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class al0 {
    public static String z1(LoadAdError error) {
        return error.message;
    }

    public void A1(String error, String property) {
    }

    public void U0(AdView adView, String adUnitId, String property) {
    }
}
