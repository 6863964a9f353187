package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AppConfig;

import app.callbacks.ActionClickListener;

/**
 * Shown instead of home when the config names a newer version: update opens the store listing,
 * later carries on to the home screen.
 */
public class Activity_Updated extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_updated);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);
        ((TextView) findViewById(R.id.tv_update)).setText("Version " + AppConfig.latestAppInfo + " is available. Please update the app.");
        findViewById(R.id.btn_update).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.btn_later).setOnClickListener(view -> {
            ActionClickListener.startActivityWithLog(this, new Intent(this, Activity_Home.class));
            // Finishing keeps back on home from coming back to this prompt.
            finish();
        });
    }
}
