// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class fh1 {
    public Object a;
    public wl1 b;

    public static fh1 a(lk1 proto) {
        return new fh1();
    }
}
