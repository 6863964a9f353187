/*
 * Routes grid taps and ad completions back to Wallpaper4KFragment. onItemSelected saves the tapped
 * list into AppConfig (adListB for type 1, adListA otherwise). Unless adsOnBack is set, it then
 * asks the fragment's AdManager to show an ad; with adsOnBack set it opens the details screen at
 * once. onAdFinished later opens details.
 */
package app.wallpaper.fragment;

import android.os.Build;

import com.app.utils.AppConfig;

import app.adapter.ListCallback;
import listener.ProceedListener;

import java.util.List;

public final class GalleryCallback implements ProceedListener, ListCallback {
    // 1 handles the live list; any other value handles the photo list
    public final int type;
    public final Wallpaper4KFragment fragment;

    /**
     * The list is stored before any ad or navigation because openDetails reads AppConfig.adListA
     * or adListB, not this argument.
     */
    @Override
    public final void onItemSelected(List list, int pos) {
        int type = this.type;
        Wallpaper4KFragment wallpaper4KFragment = this.fragment;
        switch (type) {
            case 1:
                AppConfig.adListB = list;
                if (!AppConfig.adsOnBack) {
                    wallpaper4KFragment.helper.showAdWithFrequency(pos, "live", true, false, AppConfig.itemAdsEnabled);
                } else {
                    Wallpaper4KFragment.openDetails(wallpaper4KFragment, "live", pos);
                }
                break;
            default:
                AppConfig.adListA = list;
                if (!AppConfig.adsOnBack) {
                    wallpaper4KFragment.helper.showAdWithFrequency(pos, "photo", true, false, AppConfig.itemAdsEnabled);
                } else {
                    Wallpaper4KFragment.openDetails(wallpaper4KFragment, "photo", pos);
                }
                break;
        }
    }

    /**
     * The title is passed on as the type, so only "photo" selects adListA and every other string
     * selects adListB.
     */
    @Override
    public final void onAdFinished(int pos, String title) {
        Wallpaper4KFragment.openDetails(this.fragment, title, pos);
    }

    @Override
    public final void onStart() {
        // isInMultiWindowMode needs API 24; its result is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.fragment.getActivity().isInMultiWindowMode();
        }
    }

    public GalleryCallback(Wallpaper4KFragment wallpaper4KFragment, int type) {
        this.type = type;
        this.fragment = wallpaper4KFragment;
    }
}
