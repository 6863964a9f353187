// Stand-in for an obfuscated Google Mobile Ads SDK internal class (not available here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class gc1 implements Executor {
    private final Executor executor;

    public gc1(Executor executor, vb1 future) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
