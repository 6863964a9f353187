// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class ig1 implements zc1 {
    public ig1(fh1 params) {
    }
}
