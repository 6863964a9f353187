/*
 * Falls back from a failed Google ad to an AppLovin MAX native ad, loaded into the failed slot's
 * container using the owning grid adapter's context.
 */
package app.adapter;

import android.widget.FrameLayout;

import com.app.utils.AppConfig;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailListener extends AdListener {

    public final ImageGridAdapter owner;
    public final AdViewHolder holder;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        super.onAdFailedToLoad(loadAdError);

        FrameLayout nativeAdLayout = holder.adContainer;

        ImageGridAdapter adapter = owner;

        // The loader is stored on the adapter and replaces any earlier one, because the mode-0
        // NativeAdListener reaches the adapter's nativeAdLoader to destroy the adapter's previous
        // ad.
        adapter.nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, adapter.context);
        adapter.nativeAdLoader.setNativeAdListener(new NativeAdListener(adapter, nativeAdLayout, 0));
        adapter.nativeAdLoader.loadAd();
    }

    public AdFailListener(ImageGridAdapter imageGridAdapter, AdViewHolder adViewHolder) {
        owner = imageGridAdapter;
        holder = adViewHolder;
    }
}
