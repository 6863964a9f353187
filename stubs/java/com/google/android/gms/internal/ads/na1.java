// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

public class na1 implements vb1 {
    public na1(ObservableFuture future, Class type, ob1 function) {
    }

    @Override
    public void run() {
    }
}
