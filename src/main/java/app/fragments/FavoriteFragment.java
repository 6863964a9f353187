/*
 * Items come from FavoriteRepository.getAll on create and again on every resume, and refresh
 * rebuilds the adapter, updates the empty-state text and attaches a FavoriteItemListener. The
 * shared FavoriteDatabase singleton is started in onCreateView and onResume, and stopped in
 * onPause and onDestroyView, with each stop guarded by its stopped flag. FavoriteItemListener
 * reads the items, title and url fields when an ad finishes.
 */
package app.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageListAdapter;
import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.NavigationDrawerMain;
import com.google.android.gms.ads.BaseAdView;
import data.FavoriteDatabase;
import data.FavoriteRepository;

import java.util.ArrayList;

/**
 * Grid of saved favorites loaded from a local repository, with the favourites database opened and
 * closed alongside the fragment lifecycle.
 */
public final class FavoriteFragment extends Fragment {
    public FavoriteDatabase favoriteDatabase;
    public ImageListAdapter adAdapter;
    public FavoriteRepository dataSource;
    public TextView emptyView;
    public AdManager helper;
    public GridLayoutManager layoutManager;
    public ArrayList items = null;
    public int position = 0;
    public String title = null;
    public String url = null;
    public RecyclerView recyclerView = null;

    public final void refresh() {
        // items must already be loaded; INVISIBLE keeps the text's layout space while it is
        // hidden.
        if (this.items.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.INVISIBLE);
        }
        // A new adapter is built on every refresh, so the old adapter's ad view is destroyed here.
        if (this.adAdapter != null && this.adAdapter.adView != null) {
            this.adAdapter.adView.destroy();
        }
        ImageListAdapter imageListAdapter = new ImageListAdapter(getActivity(), this.items);
        this.adAdapter = imageListAdapter;
        // The listener stored in the adapter's fragment field receives item events for this grid.
        imageListAdapter.fragment = new FavoriteItemListener(this);
        this.recyclerView.setAdapter(this.adAdapter);
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_favorite, viewGroup, false);
        AppConfig.adLoadedFlag = false;
        this.helper = new AdManager(getActivity(), new FavoriteItemListener(this));
        this.emptyView = (TextView) inflate.findViewById(R.id.textView1);
        this.dataSource = new FavoriteRepository(getActivity(), 0);
        this.favoriteDatabase = FavoriteDatabase.INSTANCE;
        this.favoriteDatabase.start(getActivity());
        // Favorites always use three columns.
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        if (AppConfig.adsInLists) {
            // With in-list ads the span lookup gets 9 and 3, the same values LatestFragment uses
            // for type P.
            this.layoutManager.setSpanSizeLookup(new app.callbacks.GridSpanLookup(9, 3));
        }
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setHasFixedSize(true);
        // Loaded before refresh, which reads the list size and builds the adapter from it.
        this.items = this.dataSource.getAll();
        refresh();
        // Example: with 6 favorites and adsInLists false the drawer ads are shown; with 5
        // favorites, or with in-list ads on, they are hidden.
        NavigationDrawerMain.setAdsHidden(this.items.size() > 5 && !AppConfig.adsInLists ? false : true);
        return inflate;
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        FavoriteDatabase controller = this.favoriteDatabase;
        // The stopped check keeps onPause followed by onDestroyView from stopping the database
        // twice.
        if (!controller.stopped) {
            controller.stop();
        }
        ImageListAdapter imageListAdapter = this.adAdapter;
        if (imageListAdapter != null) {
            BaseAdView baseAdView = imageListAdapter.adView;
            if (baseAdView != null) {
                baseAdView.destroy();
                // Nulled so a later destroy or refresh does not touch an ad view that is already
                // destroyed.
                imageListAdapter.adView = null;
            }
        }
    }

    @Override // android.app.Fragment
    public final void onPause() {
        super.onPause();
        FavoriteDatabase controller = this.favoriteDatabase;
        if (!controller.stopped) {
            controller.stop();
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reloaded on each resume so favorites changed on other screens appear in the grid.
        this.items = this.dataSource.getAll();
        refresh();
        FavoriteDatabase controller = this.favoriteDatabase;
        // Takes the singleton again if the field is null; otherwise restarts a database stopped in
        // onPause.
        if (controller == null) {
            this.favoriteDatabase = FavoriteDatabase.INSTANCE;
            this.favoriteDatabase.start(getActivity());
        } else if (controller.stopped) {
            controller.start(getActivity());
        }
    }
}
