package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.CategoryItemListener;
import app.fragments.CategoryFragment;
import app.fragments.LatestFragment;
import app.fragments.LatestItemCallbacks;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_CategoryItem;

import listener.InfoLoadListener;
import listener.ProceedListener;

/**
 * Ad-flow and load-result callback of several screens; kind says who the owner is: 2 the retried
 * item load of the category-item screen (a CategoryItemListener), 7 the category list's ad flow (a
 * CategoryFragment), 8 the retried latest load (a LatestItemCallbacks), 9 and 10 the ad flow of
 * the 4K screens (the activity).
 */
public final class AdLoadListener implements ProceedListener, InfoLoadListener {
    public final Object owner;
    public final int kind;

    public AdLoadListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStart() {
    }

    /**
     * Result of the retry on the other server: the list is shown, or the error is reported and
     * the screen closed.
     */
    @Override
    public final void onLoaded(Boolean isLoaded) {
        // A Boolean is unboxed below, so a null result throws.
        if (kind == 2) {
            Activity_CategoryItem activity = ((CategoryItemListener) owner).activity;
            if (isLoaded) {
                activity.setupAdapter();
            } else {
                activity.adManager.sendErrorReport("Activity_CategoryItem", "LoadCatItem", "LoadCatItem_Failed");
                activity.finish();
            }
            return;
        }
        // Every kind other than 2 is taken to be a LatestItemCallbacks owner here; any other owner
        // makes this cast throw.
        LatestFragment fragment = ((LatestItemCallbacks) owner).fragment;
        // The progress dialog is closed before either outcome is handled.
        fragment.progressDialog.dismiss();
        if (isLoaded) {
            fragment.setAdapter();
        } else {
            fragment.helper.sendErrorReport("Fragment_Latest", "LoadLatest", "LoadLatest_Failed");
            fragment.getActivity().finish();
        }
    }

    /**
     * Kind 7 opens the items of the tapped category; the 4K screens close on "back".
     */
    @Override
    public final void onAdFinished(int position, String tag) {
        // Kind 7 ignores position and tag. The category name goes to AppConfig before the item
        // screen starts.
        if (kind == 7) {
            CategoryFragment fragment = (CategoryFragment) owner;
            AppConfig.categoryName = fragment.category.name;
            fragment.startActivity(new Intent(fragment.getActivity(), Activity_CategoryItem.class));
        } else if (tag.equals("back")) {
            ((Activity) owner).finish();
        }
    }
}
