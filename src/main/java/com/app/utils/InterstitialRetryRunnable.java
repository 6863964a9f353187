package com.app.utils;

/**
 * Delayed retry of the interstitial preload after a failed load.
 */
public final class InterstitialRetryRunnable implements Runnable {
    public final InterstitialPreloadCallback owner;

    public InterstitialRetryRunnable(InterstitialPreloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The retry count lives on AdManager, not here, so it spans all retries.
        owner.adManager.loadAdmobInterstitial();
    }
}
