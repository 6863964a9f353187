/*
 * Shows the bundled privacy.html asset in a WebView, under a toolbar titled from menu_privacy and
 * above a banner ad. The toolbar's navigation tap is given to an ActionClickListener. The WebView
 * is destroyed when the activity ends.
 */
package com.app.wallpaper.greetings.Activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;

import app.callbacks.ActionClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class Activity_Privacy extends AppCompatActivity {

    public WebView webView;
    public AdManager adManager;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_privacy);
        this.adManager = new AdManager(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        this.toolbar.setTitle(getResources().getString(R.string.menu_privacy));
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull fails fast if the theme gives no action bar, before the up button is set.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // ActionClickListener kind 0 handles the toolbar navigation tap.
        this.toolbar.setNavigationOnClickListener(new ActionClickListener(this, (int) 0));
        this.adManager.showBannerAd();
        WebView webView = (WebView) findViewById(R.id.webView1);
        this.webView = webView;
        try {
            InputStream open = getAssets().open("privacy.html");
            // The buffer size comes from available(), and the whole file is read in one call.
            byte[] bytes = new byte[open.available()];
            open.read(bytes);
            open.close();
            webView.clearCache( true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 (N) and up, the HTML is loaded with no base URL.
                webView.loadDataWithBaseURL(null, new String(bytes), "text/html;charset=UTF-8", "UTF-8", null);
            } else {
                webView.loadData(new String(bytes), "text/html;charset=UTF-8", "UTF-8");
            }
        } catch (IOException e) {
            // If the asset can't be read, the error is only logged and the WebView stays blank.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
