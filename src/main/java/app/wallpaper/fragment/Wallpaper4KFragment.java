/*
 * Shows one tab of a two-column wallpaper grid: the "pos" argument 0 selects the photo list and
 * other values the live list. onCreateView either uses the lists already in AppConfig (when
 * offline or already loaded) or starts a WallpaperLoadTask for the tab. It then always swaps in an
 * adapter wired to a GalleryCallback. Taps flow through GalleryCallback and the AdManager to
 * openDetails, which starts Wallpaper4KDetailsActivity. Each adapter's ad view is destroyed before
 * the adapter is replaced and when the view goes away.
 */
package app.wallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.utils.AdManager;
import com.app.wallpaper.wall4k.Activity.Wallpaper4KDetailsActivity;
import com.safedk.android.utils.Logger;

import app.adapter.ImageGridAdapter;
import loader.WallpaperLoadTask;

import java.io.Serializable;

public class Wallpaper4KFragment extends Fragment {
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public WallpaperLoadTask loadTask;
    public AdManager helper;
    public RelativeLayout loadMoreLayout;
    public View noItemView;
    /**
     * Tab index from the "pos" argument; onCreateView treats every nonzero value as live, but
     * onResume rebuilds only for 0 or 1.
     */
    public int position;
    /**
     * Latest adapter for each tab, kept so its ad view can be destroyed before replacement and in
     * onDestroyView.
     */
    public ImageGridAdapter liveAdapter;
    public ImageGridAdapter photoAdapter;

    /**
     * Destroys the old photo adapter's ad view, then binds a new adapter over
     * AppConfig.photoWallpapers. Callback type 2 takes GalleryCallback's default branch, so taps
     * store adListA and use "photo".
     */
    public final void setupPhotoAdapter() {
        if (this.photoAdapter != null && this.photoAdapter.adView != null) {
            this.photoAdapter.adView.destroy();
        }
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getActivity(), AppConfig.photoWallpapers, this.position);
        this.photoAdapter = imageGridAdapter;
        imageGridAdapter.owner = new GalleryCallback(this, 2);
        this.recyclerView.setAdapter(imageGridAdapter);
    }

    /**
     * Same as setupPhotoAdapter but over AppConfig.liveWallpapers, with callback type 1 so taps
     * store adListB and use "live".
     */
    public final void setupLiveAdapter() {
        if (this.liveAdapter != null && this.liveAdapter.adView != null) {
            this.liveAdapter.adView.destroy();
        }
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getActivity(), AppConfig.liveWallpapers, this.position);
        this.liveAdapter = imageGridAdapter;
        imageGridAdapter.owner = new GalleryCallback(this, 1);
        this.recyclerView.setAdapter(imageGridAdapter);
    }

    /**
     * Passes the position, the list GalleryCallback stored and the type to the details activity.
     * Only "photo" sends adListA; any other type sends adListB. The list must be Serializable or
     * the cast throws.
     */
    public static void openDetails(Wallpaper4KFragment wallpaper4KFragment, String type, int pos) {
        if (type.equals("photo")) {
            Intent intent = new Intent(wallpaper4KFragment.getActivity(), Wallpaper4KDetailsActivity.class);
            intent.putExtra("POSITION", pos);
            intent.putExtra("array", (Serializable) AppConfig.adListA);
            intent.putExtra("imgType", type);
            startActivityLogged(wallpaper4KFragment, intent);
            return;
        }
        Intent intent = new Intent(wallpaper4KFragment.getActivity(), Wallpaper4KDetailsActivity.class);
        intent.putExtra("POSITION", pos);
        intent.putExtra("array", (Serializable) AppConfig.adListB);
        intent.putExtra("imgType", type);
        startActivityLogged(wallpaper4KFragment, intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_4kwallpaper, viewGroup, false);
        AppConfig.compact4kCells = false;
        // getArguments() must not be null; Bundle.getInt returns 0 when "pos" is absent, which
        // selects the photo tab.
        this.position = getArguments().getInt("pos");
        // A type 0 GalleryCallback, so when an ad ends its onAdFinished opens the details screen.
        this.helper = new AdManager(getActivity(), new GalleryCallback(this, 0));
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lyt_parent);
        this.noItemView = view.findViewById(R.id.lyt_no_item);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.swipeRefreshLayout);
        this.loadMoreLayout = (RelativeLayout) view.findViewById(R.id.relativeLayoutLoadMore);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.gridLayoutManager = gridLayoutManager;
        if (AppConfig.adsInLists) {
            gridLayoutManager.setSpanSizeLookup(new app.callbacks.GridSpanLookup(6, 2));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this.gridLayoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.loadMoreLayout.setVisibility(View.VISIBLE);
        // Offline or already loaded: build the adapter from the cached AppConfig list without a
        // request and hide the load-more indicator; this adapter gets no owner.
        if (!this.helper.isNetworkAvailable() || AppConfig.wallpaper4kLoaded) {
            this.loadMoreLayout.setVisibility(View.GONE);
            if (this.position == 0) {
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getContext(), AppConfig.photoWallpapers, this.position);
                this.photoAdapter = imageGridAdapter;
                this.recyclerView.setAdapter(imageGridAdapter);
            } else {
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getContext(), AppConfig.liveWallpapers, this.position);
                this.liveAdapter = imageGridAdapter;
                this.recyclerView.setAdapter(imageGridAdapter);
            }
        } else {
            // Otherwise request this tab's list. The task receives a Wallpaper4KHolder wrapping
            // this fragment, and the URL ends in type=image for tab 0 or type=live for any other
            // tab.
            this.loadTask = new WallpaperLoadTask(getActivity(), new wallpaper.Wallpaper4KHolder(this));
            String url = AppConfig.primaryBaseUrl + AppConfig.apiPath + AppConfig.packageQuery;
            if (this.position == 0) {
                url += "&4k&act=load&type=image";
            } else {
                url += "&4k&act=load&type=live";
            }
            this.loadTask.execute(new String[]{url});
        }
        // Runs on both paths and replaces the adapter just set, so the grid always gets one with a
        // GalleryCallback owner; on the network path it shows whatever AppConfig holds at this
        // moment.
        if (this.position == 0) {
            setupPhotoAdapter();
        } else {
            setupLiveAdapter();
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Ad views are destroyed and nulled so later setup calls, which check adView for null, do
        // not destroy them twice.
        ImageGridAdapter liveGridAdapter = this.liveAdapter;
        if (!(liveGridAdapter == null || liveGridAdapter.adView == null)) {
            liveGridAdapter.adView.destroy();
            liveGridAdapter.adView = null;
        }
        ImageGridAdapter photoGridAdapter = this.photoAdapter;
        if (!(photoGridAdapter == null || photoGridAdapter.adView == null)) {
            photoGridAdapter.adView.destroy();
            photoGridAdapter.adView = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the tab's adapter when its list exists, so the first resume after onCreateView
        // builds it once more; other position values are left alone.
        int pos = this.position;
        if (pos == 0 && AppConfig.photoWallpapers != null) {
            setupPhotoAdapter();
        } else if (pos == 1 && AppConfig.liveWallpapers != null) {
            setupLiveAdapter();
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
