// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

public class oa1 implements vb1 {
    public oa1(ObservableFuture future, Class type, x61 function) {
    }

    @Override
    public void run() {
    }
}
