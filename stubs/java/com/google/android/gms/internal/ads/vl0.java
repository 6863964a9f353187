// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

public class vl0 implements Runnable {
    public vl0(mc1 future, int kind) {
    }

    @Override
    public void run() {
    }
}
