package app.adapter;

import com.app.utils.AppConfig;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When the favourites grid's banner fails to load, a native ad is requested into the same
 * holder's container instead.
 */
public final class FavoriteAdFailListener extends AdListener {
    public final ImageListAdapter owner;
    public final FavoriteAdViewHolder holder;

    public FavoriteAdFailListener(ImageListAdapter imageListAdapter, FavoriteAdViewHolder adViewHolder) {
        owner = imageListAdapter;
        holder = adViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Each failure replaces the adapter's nativeAdLoader, so only the newest loader stays
        // reachable. Kind 1 goes with an ImageListAdapter owner; the grid listener passes 2.
        owner.nativeAdLoader = new MaxNativeAdLoader(AppConfig.maxNativeId, owner.activity);
        owner.nativeAdLoader.setNativeAdListener(new NativeAdListener(owner, holder.adContainer, 1));
        owner.nativeAdLoader.loadAd();
    }
}
