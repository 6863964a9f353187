/*
 * Builds the settings screen: toolbar with up button, banner ad, a consent row and two debugger
 * rows. The saved setSuggest preference is copied into AppConfig.showSuggestions when the screen
 * opens. The consent row gets a PrivacyOptionsClickListener. The two debugger rows get
 * SettingsClickListener with kinds 0 and 1. The suggestion and MaxBox rows are hidden.
 */
package com.app.wallpaper.greetings.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.callbacks.PrivacyOptionsClickListener;
import app.callbacks.SettingsClickListener;

import java.util.Objects;

public class Activity_Settings extends AppCompatActivity {
    public AdManager adManager;
    public Toolbar toolbar;
    public LinearLayout consentLayout;
    public TextView consentAdTypeText;
    public ConsentInformation consentInformation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_settings);
        // Like the category screen, this screen clears adLoadedFlag when it is created.
        AppConfig.adLoadedFlag = false;
        this.adManager=new AdManager(this);

        // When setSuggest has never been saved, the value read is true.
        AppConfig.showSuggestions = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("setSuggest", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(getString(R.string.menu_settings));
        setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        this.adManager.showBannerAd();

        // Privacy section
        this.consentInformation=UserMessagingPlatform.getConsentInformation(this);
        this.consentLayout=(LinearLayout) findViewById(R.id.ll_consent);
        this.consentAdTypeText=(TextView) findViewById(R.id.text_consent_adtype);
        this.consentLayout.setOnClickListener(new PrivacyOptionsClickListener(this));

        LinearLayout linearLayout=(LinearLayout) findViewById(R.id.ll_suggest);
        // The suggestion row is hidden, though its preference value is still read above.
        linearLayout.setVisibility(View.GONE);
        LinearLayout maxBoxLayout=(LinearLayout) findViewById(R.id.ll_MaxBox);
        maxBoxLayout.setVisibility(View.GONE);
        linearLayout = (LinearLayout) findViewById(R.id.ll_mxdebugger);
        // The same SettingsClickListener class serves both debugger rows; the kind argument (0 or
        // 1) tells them apart.
        linearLayout.setOnClickListener(new SettingsClickListener(this, (int) 0));
        linearLayout = (LinearLayout) findViewById(R.id.ll_mxMediaDebug);
        linearLayout.setOnClickListener(new SettingsClickListener(this, (int) 1));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button acts as back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
