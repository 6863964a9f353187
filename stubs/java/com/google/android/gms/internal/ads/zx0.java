// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

public class zx0 implements Runnable {
    public zx0(int kind, ObservableFuture future, ac1 callback) {
    }

    @Override
    public void run() {
    }
}
