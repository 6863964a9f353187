/*
 * Serves LatestFragment as load listener, ad listener and list item callback at once, with the
 * mode value changing only what onStart does. A successful load dismisses the progress dialog and
 * binds the adapter; a failed one toggles the server URL and retries the same stored latest URL.
 * Item selection stores the item's vip, folder and fileName on the fragment, then either shows a
 * VIP reward dialog or opens the slide viewer. A "reward", "Mesg" or "Image" ad result then opens
 * the viewer.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Build;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;

import app.adapter.ListCallback;
import callbacks.AdLoadListener;
import listener.InfoLoadListener;
import listener.ProceedListener;
import model.FavoriteItem;
import model.FavoriteItem2;
import loader.WallpaperLoadTask;

import java.util.List;

public final class LatestItemCallbacks implements ProceedListener, InfoLoadListener, ListCallback {
    public final LatestFragment fragment;
    public final int mode;

    public LatestItemCallbacks(LatestFragment latestFragment, int i) {
        this.mode = i;
        this.fragment = latestFragment;
    }

    @Override // listener.InfoLoadListener
    public final void onLoaded(Boolean bool) {
        LatestFragment latestFragment = this.fragment;
        if (bool.booleanValue()) {
            // The dialog was created in onStart, so this relies on onStart having run before the
            // load completed.
            latestFragment.progressDialog.dismiss();
            latestFragment.setAdapter();
            return;
        }
        latestFragment.helper.getClass();
        AdManager.toggleServerUrl();
        // The retry reuses AppConfig.latestUrl and wraps this object in an AdLoadListener with
        // mode 8.
        new WallpaperLoadTask(latestFragment.getActivity(), new AdLoadListener(this, 8), 1).execute(new String[]{AppConfig.latestUrl});
    }

    @Override // listener.ProceedListener
    public final void onAdFinished(int i, String str) {
        LatestFragment latestFragment = this.fragment;
        String str2 = latestFragment.itemId;
        String str3 = latestFragment.itemType;
        // The result string is mapped to an action; an unknown string keeps -1 and nothing
        // happens.
        int action = -1;
        switch (str) {
            case "reward":
                action = 0;
                break;
            case "Mesg":
                action = 1;
                break;
            case "Image":
                action = 2;
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                // The folder and fileName pair stored on the fragment at selection time is
                // recorded only when adShownFlag is set.
                if (AppConfig.adShownFlag) {
                    AppConfig.planList.add(new FavoriteItem2(str2, str3));
                }
                LatestFragment.openSlide(latestFragment, i);
                return;
            case 1:
            // "Mesg" and "Image" open the viewer without recording anything.
            case 2:
                LatestFragment.openSlide(latestFragment, i);
                return;
            default:
                return;
        }
    }

    @Override // listener.ProceedListener
    public final void onStart() {
        LatestFragment latestFragment = this.fragment;
        // Mode 0 only checks multi-window mode; every other mode shows an indeterminate,
        // non-cancelable dialog and keeps it on the fragment so onLoaded can dismiss it.
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    latestFragment.getActivity().isInMultiWindowMode();
                    return;
                }
                return;
            default:
                latestFragment.progressDialog = new ProgressDialog(latestFragment.getActivity(), R.style.ProgressDialogStyle);
                latestFragment.progressDialog.setIndeterminate(true);
                latestFragment.progressDialog.setCancelable(false);
                latestFragment.progressDialog.show();
                return;
        }
    }

    @Override // app.adapter.ListCallback
    public final void onItemSelected(List list, int i) {
        LatestFragment latestFragment = this.fragment;
        // The position indexes AppConfig.latestItems, the list setAdapter handed to the adapter.
        latestFragment.itemKind = ((FavoriteItem) AppConfig.latestItems.get(i)).vip;
        latestFragment.itemId = ((FavoriteItem) AppConfig.latestItems.get(i)).folder;
        latestFragment.itemType = ((FavoriteItem) AppConfig.latestItems.get(i)).fileName;
        AdManager adManager = latestFragment.helper;
        String str = latestFragment.itemId;
        String str2 = latestFragment.itemType;
        adManager.getClass();
        // Checks whether the helper already holds this folder and fileName pair.
        Boolean valueOf = Boolean.valueOf(AdManager.containsPair(str, str2));
        latestFragment.getClass();
        // Example: vip 1 with the pair not found shows the reward dialog tagged "reward", whose
        // completion reaches onAdFinished action 0; vip 0, or a pair already found, opens the
        // viewer directly.
        if (latestFragment.itemKind == 1 && !valueOf.booleanValue()) {
            latestFragment.helper.showVipRewardDialog(i, "reward");
        } else {
            LatestFragment.openSlide(latestFragment, i);
        }
    }
}
