// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

public class hb1 implements vb1 {
    public hb1(ObservableFuture future, x61 function) {
    }

    @Override
    public void run() {
    }
}
