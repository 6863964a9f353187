// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

public class gb1 implements vb1 {
    public gb1(ObservableFuture future, ob1 function) {
    }

    @Override
    public void run() {
    }
}
