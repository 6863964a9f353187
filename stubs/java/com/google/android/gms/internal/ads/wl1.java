// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class wl1 {
    public byte[] d() {
        return new byte[0];
    }
}
