/*
 * Shows the items of one category in a grid and opens a slide screen when an item is tapped.
 * onCreate sets up the toolbar, an optional banner and the grid. When IS_CATITEM is set, it builds
 * the category URL and starts a WallpaperLoadTask. setupAdapter builds the adapter from
 * AppConfig.categoryItems, and onResume calls it whenever that list exists. openItem hands the
 * list to the slide screen through AppConfig.activeItems.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.google.android.gms.ads.BaseAdView;
import com.safedk.android.utils.Logger;

import app.adapter.WallpaperAdapter;
import app.callbacks.CategoryItemListener;
import app.callbacks.GridSpanLookup;
import loader.WallpaperLoadTask;

import java.util.ArrayList;

public class Activity_CategoryItem extends AppCompatActivity {

    /**
     * Shown from onCreate until setupAdapter has a list to display.
     */
    public ProgressBar progressBar;
    public AdManager adManager;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Kept so its banner view can be destroyed when the adapter is replaced or the activity ends.
     */
    public WallpaperAdapter adapter;
    public String title;
    public String type;
    public boolean isCategoryItem;
    public int position = 0;

    /**
     * Copies categoryItems into activeItems so the slide screen sees the list that was clicked;
     * type "P" opens image slides and any other type opens message slides.
     */
    public static void openItem(Activity_CategoryItem activity, int position) {
        activity.getClass();
        AppConfig.activeItems = AppConfig.categoryItems;
        // AppConfig.contentType must be set before a tap, since equals is called on it.
        Intent intent = AppConfig.contentType.equals("P") ? new Intent(activity, SlideImageActivity.class) : new Intent(activity, SlideMesgActivity.class);
        // POSITION_ID carries the tapped index into activeItems.
        intent.putExtra("POSITION_ID", position);
        startActivityLogged(activity, intent);
    }

    /**
     * With no list loaded the activity finishes; onResume calls this only once categoryItems is set.
     */
    public final void setupAdapter() {
        if (AppConfig.categoryItems != null) {
            this.progressBar.setVisibility(View.GONE);

            this.adManager.hasStoragePermission().booleanValue();
            if (this.adapter != null && this.adapter.adView != null) {
                this.adapter.adView.destroy();
            }
            WallpaperAdapter adapter = new WallpaperAdapter(this, AppConfig.categoryItems);
            this.adapter = adapter;
            // Each rebuild creates a new adapter; the earlier adapter's adView was destroyed above.
            adapter.adapterHost = new  CategoryItemListener(this, 2);
            this.recyclerView.setAdapter(adapter);
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.layout_item_by_category);
        // The flag is reset here, so the exit menu item stays hidden unless something sets the
        // flag again before the menu is built.
        AppConfig.adLoadedFlag = false;
        ProgressBar loadingBar = (ProgressBar) findViewById(R.id.progressBar1);
        this.progressBar = loadingBar;
        loadingBar.setVisibility(View.VISIBLE);
        // Three separate CategoryItemListener objects are made in this class, with kinds 0, 1 and
        // 2. They serve as the AdManager callback, the load task listener and the adapter host.
        this.adManager=new AdManager(this, new  CategoryItemListener(this, 0));
        // The banner loads only when adsInLists is off.
        if (!AppConfig.adsInLists) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adView);
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            this.adManager.loadBannerAd(linearLayout,frameLayout);
        }
        setTitle(AppConfig.categoryName);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        new ArrayList();
        getApplicationContext();
        int spanCount;
        int pcount;
        // Type "P" uses 3 columns with pcount 9; other types use 2 columns with pcount 6.
        if (AppConfig.contentType.equals("P")) {
            spanCount = 3;
            this.layoutManager = new GridLayoutManager(this, 3);
            pcount = 9;
        } else {
            spanCount = 2;
            this.layoutManager = new GridLayoutManager(this, 2);
            pcount = 6;
        }
        // The span lookup is installed only when adsInLists is on.
        if (AppConfig.adsInLists) {
            // GridSpanLookup gets the pcount and column count chosen just above, for example 9 and
            // 3 for type "P".
            this.layoutManager.setSpanSizeLookup(new GridSpanLookup(pcount, spanCount));
        }
        // A missing extra counts as true, so the list is fetched unless the caller passes false.
        this.isCategoryItem = getIntent().getBooleanExtra("IS_CATITEM", true);
        RecyclerView itemList = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = itemList;
        itemList.setLayoutManager(this.layoutManager);
        // setHasFixedSize tells RecyclerView that the list's own size does not change with its
        // contents.
        this.recyclerView.setHasFixedSize(true);
        if (this.isCategoryItem) {
            // For category 12 and type "P", the URL ends in "&cat_id=12&ctype=P&vip&auto", after
            // the base URL, API path and package query.
            AppConfig.categoryItemsUrl = AppConfig.primaryBaseUrl + AppConfig.apiPath + AppConfig.packageQuery + "&cat_id=" + AppConfig.categoryId;
            String query = "&ctype=" + AppConfig.contentType + "&vip&auto";
            AppConfig.categoryItemsUrl += query;
            // The URL is also kept in AppConfig.categoryItemsUrl, where other code can read it
            // after this call.
            new WallpaperLoadTask(this, new  CategoryItemListener(this, 1), (int) 0).execute(new String[]{AppConfig.categoryItemsUrl});
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Home is always hidden on this screen; exit is shown only when adLoadedFlag is true.
        menu.findItem(R.id.menu_exit).setVisible(AppConfig.adLoadedFlag);
        menu.findItem(R.id.menu_home).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WallpaperAdapter wallpaperAdapter = this.adapter;
        if (wallpaperAdapter != null) {
            BaseAdView adView = wallpaperAdapter.adView;
            if (adView != null) {
                adView.destroy();
                // The reference is cleared after destroy, so a later cleanup does not act on the
                // same view again.
                wallpaperAdapter.adView = null;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar up button is handled as back.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.menu_shareapp) {
                return super.onOptionsItemSelected(menuItem);
            }
            // A share request opens a chooser of apps that accept plain text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // The share text is the share prompt, the quoted app name and AppConfig.storeUrl, each
            // on its own line.
            String str = getResources().getString(R.string.share_app) + "\n\"" + getResources().getString(R.string.app_name) + "\"\n" + AppConfig.storeUrl;
            intent.putExtra("android.intent.extra.TEXT", str );
            startActivityLogged(this, Intent.createChooser(intent, "Share link!"));
            return true;
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.categoryItems != null) {
            setupAdapter();
        }
    }

    /**
     * Starts the activity only when the intent is non-null; a null intent does nothing.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
