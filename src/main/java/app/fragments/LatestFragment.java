/*
 * Shows the latest wallpapers or messages in a grid. onCreateView builds the latest URL and starts
 * a WallpaperLoadTask whose LatestItemCallbacks shows a progress dialog and, on success, calls
 * setAdapter. setAdapter binds AppConfig.latestItems with a mode 2 LatestItemCallbacks for item
 * taps, and onResume rebinds once that list exists. openSlide publishes the latest list as the
 * active one and opens the viewer that matches the content type.
 */
package app.fragments;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WallpaperAdapter;
import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;
import com.app.wallpaper.greetings.Activity.SlideMesgActivity;
import com.google.android.gms.ads.BaseAdView;
import com.safedk.android.utils.Logger;
import loader.WallpaperLoadTask;

public final class LatestFragment extends Fragment {
    public WallpaperAdapter adapter;
    public AdManager helper;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog = null;
    public int itemKind = 0;
    public String itemId = null;
    public String itemType = null;

    public static void openSlide(LatestFragment latestFragment, int i) {
        latestFragment.getClass();
        // The viewers get only a position, so the list they index is set here first.
        AppConfig.activeItems = AppConfig.latestItems;
        // Type "P" opens the image viewer; any other type opens the message viewer.
        Intent intent = AppConfig.contentType.equals("P") ? new Intent(latestFragment.getActivity(), (Class<?>) SlideImageActivity.class) : new Intent(latestFragment.getActivity(), (Class<?>) SlideMesgActivity.class);
        intent.putExtra("POSITION_ID", i);
        startActivityLogged(latestFragment, intent);
    }

    public final void setAdapter() {
        this.helper.hasStoragePermission().booleanValue();
        // A missing list is reported and the host activity is finished instead of showing an empty
        // grid.
        if (AppConfig.latestItems == null) {
            this.helper.sendErrorReport("Fragment_Latest", "SetAdapter", "LATEST_ITEM_NULL");
            getActivity().finish();
        } else {
            // The adapter this one replaces loses its ad view.
            if (this.adapter != null && this.adapter.adView != null) {
                this.adapter.adView.destroy();
            }
            WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(getActivity(), AppConfig.latestItems);
            this.adapter = wallpaperAdapter;
            // Item selections on the new adapter go to a mode 2 callback.
            wallpaperAdapter.adapterHost = new LatestItemCallbacks(this, 2);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_latest, viewGroup, false);
        AppConfig.adLoadedFlag = false;
        // In mode 0, onStart only checks multi-window mode, while onAdFinished opens the slide
        // viewer.
        this.helper = new AdManager(getActivity(), new LatestItemCallbacks(this, 0));
        NavigationDrawerMain.setAdsHidden(Boolean.FALSE);
        // Type P uses three columns with span value 9; other types use two columns with 6.
        int i = 3;
        int i2 = 9;
        if (AppConfig.contentType.equals("P")) {
            this.layoutManager = new GridLayoutManager(getActivity(), 3);
        } else {
            this.layoutManager = new GridLayoutManager(getActivity(), 2);
            i2 = 6;
            i = 2;
        }
        if (AppConfig.adsInLists) {
            // With in-list ads the span lookup receives the span value and column count chosen
            // above.
            this.layoutManager.setSpanSizeLookup(new app.callbacks.GridSpanLookup(i2, i));
        }
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setHasFixedSize(true);
        // Example: type P yields a URL ending "&latest=" + latest count + "&ctype=P&vip&auto".
        AppConfig.latestUrl = AppConfig.primaryBaseUrl + AppConfig.apiPath + AppConfig.packageQuery + "&latest=" + AppConfig.latestCount;
        String query = "&ctype=" + AppConfig.contentType + "&vip&auto";
        // Stored in the shared field because the retry path in LatestItemCallbacks reloads
        // AppConfig.latestUrl.
        AppConfig.latestUrl += query;
        // A fresh load starts each time the view is created; its result reaches setAdapter through
        // onLoaded.
        new WallpaperLoadTask(getActivity(), new LatestItemCallbacks(this, 1), 1).execute(new String[]{AppConfig.latestUrl});
        return inflate;
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        WallpaperAdapter wallpaperAdapter = this.adapter;
        if (wallpaperAdapter != null) {
            BaseAdView baseAdView = wallpaperAdapter.adView;
            if (baseAdView != null) {
                baseAdView.destroy();
                wallpaperAdapter.adView = null;
            }
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        // Before the first load finishes the list is null, so nothing is bound; after that every
        // resume rebuilds the adapter.
        if (AppConfig.latestItems != null) {
            setAdapter();
        }
    }

    /**
     * The call is logged first, then the activity is started; a null intent is logged but not
     * started.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
