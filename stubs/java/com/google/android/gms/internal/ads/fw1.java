// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class fw1 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
