/*
 * Shows a swipeable pager of messages taken from the static AppConfig.activeItems, opening at the
 * page given by the launching intent, with a medium-rectangle banner at the bottom loaded through
 * AdManager. onCreate reports an error and finishes when that list is null. The menu lets the user
 * share the current page as formatted text, toggle subtitles, and toggle a suggestion panel.
 * Toggling subtitles re-attaches the same adapter and restores the current page, which makes the
 * ViewPager rebuild its pages. Back and the up button both go through onBackPressed, where
 * AppConfig.adsOnBack decides between showing an ad and finishing.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.utils.AdManager;
import com.google.android.gms.ads.AdSize;

import app.callbacks.MesgNavigationListener;
import app.callbacks.MesgPagerAdapter;

import java.util.Objects;

import model.FavoriteItem;

/**
 * Pager of messages taken from AppConfig.activeItems; each page is cast to FavoriteItem when
 * shared, so that list must hold FavoriteItem entries.
 */
public class SlideMesgActivity extends AppCompatActivity {
    /**
     * Set each time share is chosen, to the item on the page showing at that moment.
     */
    public FavoriteItem messageItem;
    public ViewPager viewPager;
    public MesgPagerAdapter pagerAdapter;
    /**
     * Starting page from the "POSITION_ID" extra, defaulting to 0; it is updated again only when
     * subtitles are toggled, so it can lag behind the page on screen.
     */
    public int position;
    /**
     * Flipped by menu_sub; when false, the meaning line is left out of shared text.
     */
    public boolean showSubtitle = true;
    public static final int MENU_SUB_VISIBLE = 0;
    /**
     * Read only in onCreateOptionsMenu; it starts false, so the subtitle menu item is shown.
     */
    public boolean subMenuHidden = false;
    public Toolbar toolbar;
    public AdManager adManager;
    /**
     * Starts from AppConfig.showSuggestions, and each menu_suggest tap flips it and sets the panel
     * to match.
     */
    public boolean suggestVisible;
    public LinearLayout suggestLayout;

    @Override
    public final void onBackPressed() {
        // While AppConfig.adsOnBack is set, back never finishes here; the ad manager is handed
        // the back event instead, and closing is left to its listener.
        if (AppConfig.adsOnBack) {
            adManager.showAdWithFrequency(0, "back", true, false, AppConfig.itemAdsEnabled);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_slider);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        // requireNonNull throws a NullPointerException if no action bar was installed, rather than
        // failing later at the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The ad manager must exist before the banner load below and before any back press, since
        // both call into it.
        adManager = new AdManager(this, new MesgNavigationListener(this));
        Intent i = getIntent();
        position = i.getIntExtra("POSITION_ID", 0);
        i.getBooleanExtra("HIDE_SUGGEST", false);
        if (AppConfig.viewerSuggestions != null) {
            int suggestSize = AppConfig.viewerSuggestions.size();
        }

        CoordinatorLayout bgLayout = findViewById(R.id.bgLayout);
        suggestLayout = findViewById(R.id.ll_suggest);
        suggestVisible = AppConfig.showSuggestions;
        // The suggestion panel always starts hidden, whatever suggestVisible holds.
        suggestLayout.setVisibility(View.GONE);

        LinearLayout adViewTop = findViewById(R.id.adView);
        FrameLayout placeholderTop = findViewById(R.id.fl_adplaceholder);
        LinearLayout adViewBottom = findViewById(R.id.adViewBottom);
        FrameLayout placeholderBottom = findViewById(R.id.fl_bottom);
        adManager.loadAdmobBanner(this,adViewBottom,placeholderBottom,AdSize.MEDIUM_RECTANGLE);

        if (AppConfig.activeItems != null) {
            int _numPages = AppConfig.activeItems.size();
            viewPager = findViewById(R.id.image_slider);
            pagerAdapter = new MesgPagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);
            // The page is set after the adapter is attached; ViewPager clamps an out-of-range
            // position to the last page.
            viewPager.setCurrentItem(position);
        } else {
            // Without the list the pager has nothing to show, so the activity closes after the
            // report.
            adManager.sendErrorReport("SlideMesgActivity", "onCreate", "mAllMesg_Null");
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mesg_menu, menu);
        // The subtitle item is hidden only when subMenuHidden is true; the suggestion item is
        // always hidden here.
        menu.findItem(R.id.menu_sub).setVisible(!subMenuHidden);
        menu.findItem(R.id.menu_suggest).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up is routed through onBackPressed so it follows the same adsOnBack rule.
                onBackPressed();
                return true;
            case R.id.menu_share:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // The page is read from the pager at share time instead of from position, which
                // can be stale after swipes.
                final int currentPosition = viewPager.getCurrentItem();
                messageItem = (FavoriteItem) AppConfig.activeItems.get(currentPosition);
                // The message is wrapped in ornamental opening and closing quote marks with a
                // space on each side.
                String mesg_text = "\u275D" + " " + messageItem.message + " " + "\u275E";
                String meaning = messageItem.meaning;
                String author = messageItem.author;
                // A meaning or author stored as the literal text "null" is treated the same as an
                // empty one and dropped.
                if (!meaning.equals("null") && !meaning.equals(""))
                    meaning = "(" + meaning + ")";
                else
                    meaning = "";
                if (!author.equals("null") && !author.equals(""))
                    author = " " + "\u2014" + author;
                else
                    author = "";
                String sharedText = mesg_text + author;
                // The meaning goes on its own line after a blank line, and only while subtitles are
                // shown, e.g. text "Hi", author "Ann", meaning "Bo" gives ❝ Hi ❞ —Ann, blank line,
                // (Bo).
                if (showSubtitle && !meaning.equals("")) sharedText = sharedText + "\n\n" + meaning;
                intent.putExtra(Intent.EXTRA_TEXT, sharedText);
                startActivity(Intent.createChooser(intent, "Share Message"));
                return true;
            case R.id.menu_sub:
                showSubtitle = !showSubtitle;
                // Saving the page first matters because setAdapter resets the pager to its first
                // page.
                position = viewPager.getCurrentItem();
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(position);
                return true;
            case R.id.menu_suggest:
                suggestVisible = !suggestVisible;
                if (suggestVisible) {
                    suggestLayout.setVisibility(View.VISIBLE);
                } else {
                    suggestLayout.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
