// Stand-in for a class merged under an obfuscated Play services measurement name: kind 1 is the
// app's MAX interstitial preload listener; other kinds are Glide GIF and animated-image helpers.
package com.google.android.gms.internal.measurement;

import android.graphics.ImageDecoder;

import com.app.utils.AppConfig;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * A pair of values (c, d) in several roles: kind 1 is the app's MAX interstitial preload listener
 * (c = AdManager, d = MaxInterstitialAd); otherwise a Glide pool pair or a UMP (prefs file, key)
 * pair.
 */
public class n3_2 implements MaxAdListener {
    public final int a;
    public Object c;
    public Object d;

    public n3_2(int kind, Object c, Object d) {
        this.a = kind;
        this.c = c;
        this.d = d;
    }

    /** Save-result callback; the result needs no further handling here. */
    public void w(boolean saved) {
    }

    /** Animated image decoding is not available in this stand-in. */
    public <R> R p(ImageDecoder.Source source, int width, int height, Object options) {
        return null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AppConfig.maxInterstitialAd = (MaxInterstitialAd) d;
    }

    /** The cached ad stays empty; the next show attempt loads again, so no retry here. */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AppConfig.maxInterstitialAd = null;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
