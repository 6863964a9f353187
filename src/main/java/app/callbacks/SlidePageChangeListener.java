/*
 * Keeps the slide viewer's current-item fields and favorite icon in step with the page the
 * ViewPager selects, then asks the activity to refresh its state.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

import java.util.ArrayList;

import model.FavoriteItem;

public final class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlideImageActivity activity;

    public SlidePageChangeListener(SlideImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state and offsets are ignored; only a page selection updates the activity.
     */
    @Override public final void onPageScrollStateChanged(int state) {

    }

    @Override public final void onPageSelected(int position) {
        // Position indexes AppConfig.activeItems, which must back the pager adapter.
        activity.currentItem = (FavoriteItem) AppConfig.activeItems.get(position);
        activity.currentImagePath = activity.currentItem.fileName;
        activity.currentItemId = activity.currentItem.folder;
        activity.currentPremium = activity.currentItem.vip;
        // The favorite icon turns off when no record matches the path, and on when the first
        // record's file name equals it. Any other result leaves the icon as it was.
        ArrayList<FavoriteItem> favModels = activity.favoriteDb.findByImage(activity.currentImagePath);
        if (favModels.size() == 0) {
            activity.menu.findItem(R.id.menu_fav).setIcon(R.drawable.ic_fav_off);
        } else if (favModels.get(0).fileName.equals(activity.currentImagePath)) {
            activity.menu.findItem(R.id.menu_fav).setIcon(R.drawable.ic_fav_on);
        }

        activity.refreshState();
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
