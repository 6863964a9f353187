/*
 * Keeps the details activity's current-wallpaper state in step with the pager. On each selected
 * page it copies the position, full image URL, id and premium flag from that list item, refreshes
 * the buttons, and collapses the info sheet.
 */
package support;

import androidx.viewpager.widget.ViewPager;

import com.app.utils.AppConfig;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import model.WallpaperItem;

/**
 * Makes the swiped-to wallpaper the details screen's current one.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Wallpaper4KDetailsActivity activity;

    public PageChangeListener(Wallpaper4KDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        WallpaperItem item = (WallpaperItem) activity.wallpapers.get(position);
        activity.position = position;
        activity.imageUrl = AppConfig.primaryBaseUrl + item.path;
        activity.wallpaperId = item.id;
        activity.premium = item.premium;
        activity.updateButtons();
        // Collapsing hides any counts that button 1 filled in for the previous wallpaper.
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Only selection matters here; scroll progress and scroll state are ignored.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
