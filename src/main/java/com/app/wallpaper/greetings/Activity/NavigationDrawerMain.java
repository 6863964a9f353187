/*
 * onCreate wires the banner, the drawer fragment and its toggle, then posts a
 * BackgroundTaskRunnable for the drawer. Row positions arrive in onNavigationDrawerItemSelected.
 * That method swaps a content fragment into R.id.container, hands settings and privacy to the
 * AdManager, or shows the rate dialog. The banner row is kept in a static field, so fragments can
 * hide or show it through setAdsHidden. onDestroy releases the rate dialog only if this activity
 * showed it.
 */
package com.app.wallpaper.greetings.Activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Fragment.NavigationDrawerFragment;

import app.callbacks.BackgroundTaskRunnable;
import app.fragments.AboutFragment;
import app.fragments.CategoryFragment;
import app.fragments.FavoriteFragment;
import app.fragments.LatestFragment;
import drawer.DrawerItemListener;
import rating.RateDialog;

/**
 * Gallery screen: the navigation drawer's rows open the latest items, categories, settings,
 * privacy, about, favourites and the rate dialog; the fragments show above the banner.
 */
public class NavigationDrawerMain extends AppCompatActivity implements DrawerItemListener {
    /**
     * This field points at the banner row of the most recently created instance. setAdsHidden
     * throws a NullPointerException if it is called before any onCreate has set it.
     */
    public static LinearLayout adLayout;
    public AdManager adManager;
    public DrawerLayout drawerLayout;

    /**
     * Hides or shows the banner row of the screen the fragments are shown in.
     */
    public static void setAdsHidden(boolean hidden) {
        adLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public final void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so one content fragment shows at
        // a time. No back-stack entry is added, and the commit runs asynchronously.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_navigation_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.adManager = new AdManager(this);
        adLayout = (LinearLayout) findViewById(R.id.adView);
        // adLayout is assigned either way; the banner is loaded only when adsInLists is false.
        if (!AppConfig.adsInLists) {
            this.adManager.loadBannerAd(adLayout, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // After recreation the drawer fragment comes back by itself with its selected row.
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
        if (drawer == null) {
            drawer = new NavigationDrawerFragment();
            getFragmentManager().beginTransaction().add(R.id.navigation_drawer, drawer).commit();
        }
        // These fields are set on every onCreate, for a new or a restored fragment alike, because
        // the drawer, its view and the toggle belong to this activity instance.
        drawer.drawerLayout = this.drawerLayout;
        drawer.drawerView = findViewById(R.id.navigation_drawer);
        drawer.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener keeps the toolbar icon in step with the
        // drawer opening and closing.
        this.drawerLayout.addDrawerListener(drawer.drawerToggle);
        // Posted to the drawer layout's queue, so the runnable runs after onCreate returns, not
        // inside it.
        this.drawerLayout.post(new BackgroundTaskRunnable(drawer, 1));
    }

    @Override
    public final void onNavigationDrawerItemSelected(int position) {
        // Positions 0 to 6 each map to one action; any other position does nothing.
        switch (position) {
            case 0:
                showFragment(new LatestFragment());
                break;
            case 1:
                showFragment(new CategoryFragment());
                break;
            case 2:
                this.adManager.openScreen("settings");
                break;
            case 3:
                this.adManager.openScreen("privacy");
                break;
            case 4:
                showFragment(new AboutFragment());
                break;
            case 5:
                showFragment(new FavoriteFragment());
                break;
            case 6:
                // The rate dialog receives an editor for the private "apprater" preferences.
                RateDialog.showRateDialog(this, getSharedPreferences("apprater", MODE_PRIVATE).edit());
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        this.adManager.showExitDialog();
    }

    @Override
    protected void onDestroy() {
        // The rate dialog is kept in a static field; it is released with the activity that showed it.
        if (RateDialog.dialog != null && RateDialog.dialog.getOwnerActivity() == this) {
            // The dialog is dismissed and the static cleared together, so a later screen does not
            // find a stale dialog here.
            RateDialog.dialog.dismiss();
            RateDialog.dialog = null;
        }
        super.onDestroy();
    }
}
