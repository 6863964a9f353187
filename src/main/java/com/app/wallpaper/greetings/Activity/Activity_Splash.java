package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;

import app.callbacks.SplashInitTask;
import loader.ConfigLoadTask;

import java.util.Locale;

/**
 * Launcher: sets the request parts every backend URL is built from, loads the config, then goes on
 * to the update screen or, through the SDK start and the "open" ad, to home.
 */
public class Activity_Splash extends AppCompatActivity {
    public AdManager appHelper;

    /**
     * A newer version code in the config opens the update screen; otherwise the ad SDKs start and
     * the "open" ad leads on to home.
     */
    public static void checkForUpdate(Activity_Splash activity) {
        // AppConfig.versionLatest must hold a whole number, or parseInt throws. Only a strictly
        // larger value opens the update screen; an equal one goes on to the ad SDKs.
        if (Integer.parseInt(AppConfig.versionLatest) > AppConfig.versionCode) {
            SplashInitTask.startActivityLogged(activity, new Intent(activity, Activity_Updated.class));
            // Finishing the splash keeps back on the update screen from returning here.
            activity.finish();
        } else {
            new SplashInitTask(activity, 0).initSdks();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Request parts: package (pk), version code (vc) and name (vn), language (ln), device (uid)
        // and API level (adl); the host stays in AppConfig.primaryBaseUrl and its mirrors.
        AppConfig.packageName = getPackageName();
        // If the lookup fails, versionCode and versionName keep whatever AppConfig held before,
        // and checkForUpdate compares against that.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfig.versionCode = packageInfo.versionCode;
            AppConfig.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppConfig.language = Locale.getDefault().getLanguage();
        AppConfig.androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppConfig.sdkInt = Build.VERSION.SDK_INT;
        // Data requests are base + apiPath + packageQuery + "&<flags>"; the latest list asks for
        // latestCount items.
        AppConfig.apiPath = "/atv5.php";
        // For a package "com.example.app" this gives "?pk=com.example.app".
        AppConfig.packageQuery = "?pk=" + AppConfig.packageName;
        AppConfig.latestCount = "100";
        // Picture paths: base + part + folder + "/" + file.
        AppConfig.listImagePath = "/img/";
        AppConfig.viewerImagePath = "/img/";
        AppConfig.categoryImagePath = "/img/";
        AppConfig.autoImagePath = "/img/";
        AppConfig.autoImageSeparator = "/";
        // Server marks shown on the about screen; toggleServerUrl swaps serverMark between them.
        AppConfig.mainServerMark = "a";
        AppConfig.mirrorServerMark = "b";
        // Every launch starts on the main server mark.
        AppConfig.serverMark = AppConfig.mainServerMark;
        // The "open" ad reports to SplashInitTask step 0; the failure dialog's close button
        // finishes this screen through the ad helper.
        SplashInitTask openAdTask = new SplashInitTask(this, 0);
        this.appHelper = new AdManager(this, openAdTask, openAdTask);
        // The config load comes last: every request part above must be set before the URLs it
        // requests are built.
        new ConfigLoadTask(this, new SplashInitTask(this, 2)).execute();
    }
}
