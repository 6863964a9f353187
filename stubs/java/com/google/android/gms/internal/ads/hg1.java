// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class hg1 implements wv {
    public hg1(eh1 key) {
    }
}
