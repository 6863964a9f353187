package androidx.lifecycle;

import com.app.utils.InterstitialLoadCallback2;

/**
 * Delayed retry of the interstitial preload after a failed load.
 */
public final class f_2 implements Runnable {
    public final Object owner;

    public f_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((InterstitialLoadCallback2) owner).adManager.loadAdmobInterstitial();
    }
}
