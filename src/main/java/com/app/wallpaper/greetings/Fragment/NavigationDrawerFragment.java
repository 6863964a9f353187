/*
 * Builds a navigation drawer list of seven fixed entries in a RecyclerView, tracks which entry is
 * selected, and reports each selection to the host activity, which onAttach requires to implement
 * DrawerItemListener. A tap travels from the adapter to this fragment's listener method, then to
 * selectItem, which stores the index, closes the drawer when one is assigned, forwards the index
 * to the host and moves the row highlight. The selected index survives recreation through saved
 * state and starts at 1. onCreateView must run before any selection, since selectItem reads the
 * list's adapter.
 */
package com.app.wallpaper.greetings.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;

import drawer.DrawerAdapter;
import drawer.DrawerItem;
import drawer.DrawerItemListener;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment implements DrawerItemListener {

    /**
     * The host activity, set in onAttach and cleared in onDetach; selectItem skips forwarding
     * while it is null.
     */
    public DrawerItemListener           callbacks;
    /**
     * Used without a null check in onConfigurationChanged, so it must be assigned before a
     * configuration change reaches this fragment.
     */
    public ActionBarDrawerToggle                 drawerToggle;

    public DrawerLayout                 drawerLayout;
    public View                         drawerView;
    public RecyclerView                 drawerList;
    /**
     * Default 1 selects the second entry, the category item, on a first launch.
     */
    public int                          currentPosition = 1;
    /**
     * Read once in onCreate from default shared preferences; false when the key was never written.
     */
    public boolean                      userLearnedDrawer;
    /**
     * True only when onCreate received saved state.
     */
    public boolean                      fromSavedInstance;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here at attach time with a clearer
            // message.
            callbacks = (DrawerItemListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in the flag indicating whether or not the user has demonstrated awareness of the drawer.
        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("navigation_drawer_learned", false);
        
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 if the key is absent, which would select the first entry.
            currentPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            fromSavedInstance = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = (RecyclerView) view.findViewById(R.id.drawerList);

        LinearLayoutManager     layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerList.setLayoutManager(layoutManager);
        // Item changes never resize the RecyclerView, so it can skip relayout of itself.
        drawerList.setHasFixedSize(true);

        // Insertion order fixes the indices sent to the host: 0 recent, 1 category, 2 settings, 3
        // privacy, 4 about, 5 favorite, 6 rate app.
        ArrayList<DrawerItem> drawerItems = new ArrayList<DrawerItem>();
        drawerItems.add(new DrawerItem(getString(R.string.recent_wallpaper), getResources().getDrawable(R.drawable.ic_recent)));
        drawerItems.add(new DrawerItem(getString(R.string.category_wallpaper), getResources().getDrawable(R.drawable.ic_category)));
        drawerItems.add(new DrawerItem(getString(R.string.menu_settings), getResources().getDrawable(R.drawable.ic_settings)));
        drawerItems.add(new DrawerItem(getString(R.string.menu_privacy), getResources().getDrawable(R.drawable.ic_privacy)));
        drawerItems.add(new DrawerItem(getString(R.string.menu_about),getResources().getDrawable( R.drawable.ic_about)));
        drawerItems.add(new DrawerItem(getString(R.string.favorite_wallpaper), getResources().getDrawable(R.drawable.ic_favorite)));
        drawerItems.add(new DrawerItem(getString(R.string.menu_rateapp), getResources().getDrawable(R.drawable.ic_rateapp)));

        DrawerAdapter wallAdapter = new DrawerAdapter(drawerItems);
        // Taps come back to this fragment, not straight to the host, so selectItem can update the
        // highlight first.
        wallAdapter.listener = this;
        drawerList.setAdapter(wallAdapter);
        // Runs on every view creation, so the host is told the current index again after
        // recreation; drawerList must be assigned above, since selectItem reads its adapter.
        selectItem(currentPosition);
        
        Context context = getActivity();
        RelativeLayout navigationHeader = (RelativeLayout) view.findViewById(R.id.navigationHeader);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtDev = (TextView) view.findViewById(R.id.txtDev);
        txtTitle.setText(getString(R.string.app_name));
        txtDev.setText("-- " +"Sample Studio"+" --");

        txtTitle.setTextColor(getResources().getColor(R.color.textColorPrimary));
        txtDev.setTextColor(getResources().getColor(R.color.textColorPrimary));
        navigationHeader.setBackground(getResources().getDrawable(R.drawable.nav_drawer_header_image));
        return view;
    }



    @Override
    public final void onNavigationDrawerItemSelected(int position) {
        selectItem(position);
    }

    public final void selectItem(int position) {
        currentPosition = position;
        // The drawer is closed only when both layout fields have been assigned; otherwise the step
        // is skipped.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
        DrawerAdapter drawerAdapter = (DrawerAdapter) drawerList.getAdapter();
        // Move the highlight from the previously selected row to the new one
        int previousPosition = drawerAdapter.selectedPosition;
        drawerAdapter.selectedPosition = position;
        // Both rows are refreshed so the old row loses its highlight; choosing the same row again
        // refreshes it twice.
        drawerAdapter.notifyItemChanged(previousPosition);
        drawerAdapter.notifyItemChanged(position);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the host stops selections after detach from reaching a dead activity.
        callbacks = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putInt("selected_navigation_drawer_position", currentPosition);
    }

}
