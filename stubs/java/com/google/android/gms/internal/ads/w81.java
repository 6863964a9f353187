// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class w81 {
    public Object[] toArray() {
        return new Object[0];
    }
}
