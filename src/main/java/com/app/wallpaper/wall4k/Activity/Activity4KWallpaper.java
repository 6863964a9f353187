/*
 * Hosts a ViewPager of wallpaper fragments that opens at the page given by the "viewpager_pos"
 * extra, defaulting to 0. A banner ad is loaded at the top only when AppConfig.adsInLists is
 * false. The up button is handled like back.
 */
package com.app.wallpaper.wall4k.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import callbacks.AdLoadListener;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;
import com.app.utils.AdManager;

import java.util.Objects;

import pager.WallpaperPagerAdapter;

public class Activity4KWallpaper extends AppCompatActivity {

    public AdManager adManager;
    public int startPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4kwallpaper_notab);
        // The listener gets this activity and the value 9, and the ad manager is created before
        // the banner load below uses it.
        adManager = new AdManager(this, new AdLoadListener(this, 9));

        Intent i = getIntent();
        startPosition = i.getIntExtra("viewpager_pos", 0);

        Toolbar toolbar = findViewById(R.id.toolbar_4kwall);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("WALLPAPER");

        // The banner is loaded only when AppConfig.adsInLists is false; otherwise its views stay
        // untouched.
        final boolean adMuted = AppConfig.adsInLists;
        if (!adMuted) {
            LinearLayout adV = findViewById(R.id.adView);
            FrameLayout adP = findViewById(R.id.fl_adplaceholder);
            adManager.loadBannerAd(adV,adP);
        }

        // Pages are fragments, so the adapter works with the support fragment manager.
        WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container_4kwall);
        viewPager.setAdapter(pagerAdapter);
        // The start page is applied after the adapter is set, since ViewPager needs an adapter to
        // resolve it.
        viewPager.setCurrentItem(startPosition);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // After handling up, the call still falls through to the superclass, whose result is
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
