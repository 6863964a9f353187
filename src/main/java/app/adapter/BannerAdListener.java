package app.adapter;

import com.app.utils.AppConfig;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When the item grid's banner fails to load, a native ad is requested into the same holder's
 * container instead.
 */
public final class BannerAdListener extends AdListener {
    public final WallpaperAdapter owner;
    public final AdSlotViewHolder holder;

    public BannerAdListener(WallpaperAdapter wallpaperAdapter, AdSlotViewHolder adViewHolder) {
        owner = wallpaperAdapter;
        holder = adViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        owner.nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, owner.activity);
        owner.nativeAdLoader.setNativeAdListener(new NativeAdListener(owner, holder.adContainer, 2));
        owner.nativeAdLoader.loadAd();
    }
}
