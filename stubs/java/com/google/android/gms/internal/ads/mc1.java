// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import async.ObservableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class mc1 implements ObservableFuture {
    public Future k;

    public mc1(ObservableFuture delegate) {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
    }

    @Override
    public boolean isDone() {
        return false;
    }
}
