// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class cc1 {
    public static cc1 c = new cc1(null);

    public cc1(Object value) {
    }
}
