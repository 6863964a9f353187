/*
 * Builds a Google native ad view for AdManager once an ad arrives. It inflates layoutId and
 * registers the headline, body, advertiser and media views on the NativeAdView. It then fills
 * their text and rating, binds the ad and swaps the result into container.
 */
package com.app.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.AngleApp.GoodMorningNightLove.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;
    public final int layoutId;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        LayoutInflater inflater = (LayoutInflater) this.owner.context.getSystemService("layout_inflater");
        // The layout is inflated with no parent, so its root must itself be a NativeAdView. It
        // must also contain each id used below, with the matching view type, or the casts and
        // calls fail.
        NativeAdView adView = (NativeAdView) inflater.inflate(this.layoutId, null);

        // Asset views are registered with the ad view so the SDK can tie clicks and impressions to
        // them. setNativeAd comes after all of them so they are in place when the ad is bound.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        RatingBar ratingBar = (RatingBar) adView.findViewById(R.id.ad_rating);
        // With no star rating the bar is hidden instead of showing zero stars.
        if (nativeAd.getStarRating() != null) {
            ratingBar.setRating(Float.valueOf(nativeAd.getStarRating().floatValue()));
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setNativeAd(nativeAd);

        FrameLayout currentContainer = this.container;
        // Any earlier ad view in the container is removed first, so a new ad replaces the old one
        // instead of stacking on it.
        currentContainer.removeAllViews();
        currentContainer.addView(adView);
    }

    public NativeAdBinder(AdManager adManager, int layoutRes, FrameLayout frameLayout) {
        this.owner = adManager;
        this.layoutId = layoutRes;
        this.container = frameLayout;
    }
}
