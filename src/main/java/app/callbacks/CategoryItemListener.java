/*
 * One object serves as the category item screen's callback for four events: the item list loading,
 * an item being picked, an ad flow ending and a start notification. A successful load builds the
 * adapter, and a failed one toggles the server URL and refetches through a WallpaperLoadTask.
 * Picking an item copies that item's vip, folder and fileName into the activity. It then shows a
 * reward dialog, a tagged ad or opens the item right away. onAdFinished opens the item once the ad
 * flow reports back with the matching tag. Item data always comes from the shared
 * AppConfig.categoryItems list, never from the list argument.
 */
package app.callbacks;

import android.os.AsyncTask;
import android.os.Build;

import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_CategoryItem;

import app.adapter.ListCallback;

import java.util.List;

import listener.InfoLoadListener;
import listener.ProceedListener;
import callbacks.AdLoadListener;
import model.FavoriteItem;
import model.FavoriteItem2;
import loader.WallpaperLoadTask;

public final class CategoryItemListener implements ProceedListener, InfoLoadListener, ListCallback {
    public final Activity_CategoryItem activity;
    public final int kind;

    public CategoryItemListener(Activity_CategoryItem activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * On a failed load the server URL is switched and the data fetch retried once; if the retry
     * fails too, the error is reported and the screen closed (AdLoadListener kind 2).
     */
    @Override
    public final void onLoaded(Boolean bool) {
        if (bool.booleanValue()) {
            this.activity.setupAdapter();
        } else {
            this.activity.adManager.getClass();
            AdManager.toggleServerUrl();
            AsyncTask task = new WallpaperLoadTask(this.activity, new AdLoadListener(this, 2), 0);
            task.execute(new String[]{AppConfig.categoryItemsUrl});
        }
    }

    @Override
    public final void onItemSelected(List list, int i) {
        Activity_CategoryItem activity_CategoryItem = this.activity;
        activity_CategoryItem.position = ((FavoriteItem) AppConfig.categoryItems.get(i)).vip;
        activity_CategoryItem.title = ((FavoriteItem) AppConfig.categoryItems.get(i)).folder;
        Activity_CategoryItem activity_CategoryItem2 = this.activity;
        activity_CategoryItem2.type = ((FavoriteItem) AppConfig.categoryItems.get(i)).fileName;
        AdManager adManager = activity_CategoryItem2.adManager;
        String str = activity_CategoryItem2.title;
        adManager.getClass();
        // Checks whether the item's title and type pair is already recorded.
        boolean containsPair = AdManager.containsPair(str, activity_CategoryItem2.type);
        activity_CategoryItem2.getClass();
        // An item whose vip value is 1 and whose pair is not recorded gets the reward dialog
        // tagged "reward". Otherwise, when adsOnBack is false, an ad tagged "item" is requested,
        // and when it is true the item opens with no ad.
        if (activity_CategoryItem2.position == 1 && !containsPair) {
            activity_CategoryItem2.adManager.showVipRewardDialog(i, "reward");
        } else if (!AppConfig.adsOnBack) {
            activity_CategoryItem2.adManager.showAdWithFrequency(i, "item", true, false, AppConfig.itemAdsEnabled);
        } else {
            Activity_CategoryItem.openItem(activity_CategoryItem2, i);
        }
    }

    @Override
    public final void onAdFinished(int i, String str) {
        str.getClass();
        // Tags are dispatched by value. "reward" may record the pair and then opens the item,
        // "item" only opens it, and any other tag does nothing.
        if (!str.equals("reward")) {
            if (str.equals("item")) {
                Activity_CategoryItem.openItem(this.activity, i);
                return;
            }
            return;
        }
        // The title and type pair is appended to planList only when adShownFlag is set. The item
        // opens in either case.
        if (AppConfig.adShownFlag) {
            AppConfig.planList.add(new FavoriteItem2(this.activity.title, this.activity.type));
        }
        Activity_CategoryItem.openItem(this.activity, i);
    }

    @Override
    public final void onStart() {
        // Only kind 0 acts, and only on API 24 and above.
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.activity.isInMultiWindowMode();
                }
                return;
            default:
                return;
        }
    }
}
