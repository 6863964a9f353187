// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class i4 {
    public Object f;
    public Object d;
    public long b;
    public long c;
}
