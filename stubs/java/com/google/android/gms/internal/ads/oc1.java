// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class oc1 implements Runnable {
    public oc1(nb1 callback) {
    }

    @Override
    public void run() {
    }
}
