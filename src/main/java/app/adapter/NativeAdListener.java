/*
 * Receives AppLovin MAX native ad results for several owners, told apart by the mode number. In
 * modes 0, 1 and 2 the target is an ImageGridAdapter, ImageListAdapter or WallpaperAdapter. In
 * those modes a loaded ad replaces the adapter's stored nativeAd, destroying the old one through
 * the adapter's loader, and its view replaces the container's contents. In any other mode a load
 * makes the container visible and shows the ad. A failure in that case casts the target to
 * AdManager and fills the container with its house ad.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.app.utils.AdManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {


    /**
     * Chooses both the cast applied to target and the load and failure behaviour in the two
     * switches below.
     */
    public final int mode;
    public final Object target;
    public final FrameLayout container;


    public NativeAdListener(Object obj, FrameLayout frameLayout, int i) {
        this.mode = i;

        target = obj;
        container = frameLayout;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                // For the adapter modes a failure leaves the container untouched, so the slot
                // keeps whatever it already showed.
                return;
            default:

                FrameLayout nativeAdLayout = container;

                nativeAdLayout.removeAllViews();
                ((AdManager) target).showHouseAd(nativeAdLayout, "M");
                return;
        }

    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {

        switch (mode) {
            case 0:
                ImageGridAdapter gridAdapter = (ImageGridAdapter) target;
                // The previous ad is destroyed before the new one is stored, so the adapter holds
                // only the latest ad. The null check skips the destroy on the first load.
                if (gridAdapter.nativeAd != null) {
                    gridAdapter.nativeAdLoader.destroy(gridAdapter.nativeAd);
                }
                gridAdapter.nativeAd = ad;
                FrameLayout frameLayout = container;
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
                break;

            case 1:
                ImageListAdapter listAdapter = (ImageListAdapter) target;
                if (listAdapter.nativeAd != null) {
                    listAdapter.nativeAdLoader.destroy(listAdapter.nativeAd);
                }
                listAdapter.nativeAd = ad;
                FrameLayout frameLayout2 = container;
                frameLayout2.removeAllViews();
                frameLayout2.addView(nativeAdView);
                break;

            case 2:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) target;
                if (wallpaperAdapter.nativeAd != null) {
                    wallpaperAdapter.nativeAdLoader.destroy(wallpaperAdapter.nativeAd);
                }
                wallpaperAdapter.nativeAd = ad;
                FrameLayout frameLayout3 = container;
                frameLayout3.removeAllViews();
                frameLayout3.addView(nativeAdView);
                break;

            default:
                super.onNativeAdLoaded(nativeAdView, ad);

                FrameLayout positionView = container;
                // Only this branch sets the container visible, so a container hidden beforehand
                // appears once an ad arrives.
                positionView.setVisibility(View.VISIBLE);

                positionView.removeAllViews();
                positionView.addView(nativeAdView);
                break;
        }
    }
}
