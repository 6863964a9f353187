/*
 * Drives the splash screen's startup flow, with behaviour chosen by the step value each instance
 * is built with. As the config-load listener, onStart records a start timing mark and onLoaded
 * records the matching end mark. On success onLoaded moves on to the update check; on failure at
 * step 2 it changes the server settings in the shared static AppConfig and reruns the load with a
 * new instance at step 3. initSdks starts the ad SDKs, turns the settings string into AppConfig
 * flags and preloads ads. When the ad flow finishes, the home screen opens and the splash activity
 * closes.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.AngleApp.GoodMorningNightLove.R;
import com.app.utils.AdInitListener;
import com.app.utils.AdManager;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.Activity_Splash;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.safedk.android.utils.Logger;
import handlers.AdFlowHandler;
import listener.InfoLoadListener;
import loader.ConfigLoadTask;

public final class SplashInitTask extends AdFlowHandler implements InfoLoadListener, OnAdInspectorClosedListener {

    /**
     * Step 2 is the first server attempt, timed as s1; any step other than 0 and 2, including the
     * retry at 3, is timed as s2 and ends in the failure alert instead of another retry.
     */
    public final int step;
    public final Activity_Splash activity;

    public SplashInitTask(Activity_Splash activity, int step) {
        super(activity);
        this.step = step;
        this.activity = activity;
    }

    /**
     * AdMob starts only when it is enabled and not yet initialized; the AppLovin privacy flags are
     * set before initializeSdk is called.
     */
    public void initSdks() {
        if (AppConfig.admobEnabled && !AppConfig.admobInitialized) {
            MobileAds.initialize(activity, new AdInitListener(activity, 1));
        }
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinPrivacySettings.setHasUserConsent(true, activity);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, activity);
        AppLovinPrivacySettings.setDoNotSell(true, activity);
        AppLovinSdk.initializeSdk(activity, new AppLovinInitListener(activity));

        // Each character of the ad settings string sets one option, by position.
        for (int i = 0; i < AppConfig.adSettings.length(); i++) {
            switch (i) {
                case 0:
                    // Only the character '1' turns an option on; any other character turns it off,
                    // and a position past the end of the string leaves its flag unchanged. For
                    // example, "1010" sets open on, native off, banner on and limited off.
                    AppConfig.openAdEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 1:
                    AppConfig.nativeAdEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 2:
                    AppConfig.bannerAdEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 3:
                    AppConfig.limitedAdsMode = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 4:
                    AppConfig.rewardedAdEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 5:
                    // A non-digit here makes parseInt throw NumberFormatException. '3' sets both
                    // the network flag and the alternate network, '2' sets only the network flag,
                    // and '0' sets neither, because these flags are only ever set to true here.
                    AppConfig.adNetworkMode = Integer.parseInt(String.valueOf(AppConfig.adSettings.charAt(i)));
                    if (AppConfig.adNetworkMode > 0) {
                        AppConfig.adNetworkEnabled = true;
                    }
                    int mode = AppConfig.adNetworkMode;
                    if (mode == 1 || mode == 3) {
                        AppConfig.useAlternateNetwork = true;
                    }
                    break;
                case 6:
                    AppConfig.clickAdsEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 7:
                    AppConfig.exitAdEnabled = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 8:
                    AppConfig.openAdOnlyMode = AppConfig.adSettings.charAt(i) == '1';
                    break;
                case 9:
                    Integer.parseInt(String.valueOf(AppConfig.adSettings.charAt(i)));
                    break;
                default:
                    break;
            }
        }

        // Limited or open-ad-only mode preloads only the banner; otherwise interstitial, rewarded
        // and banner are all preloaded.
        if (!AppConfig.limitedAdsMode && !AppConfig.openAdOnlyMode) {
            AdManager appHelper = activity.appHelper;
            appHelper.loadAdmobInterstitial();
            appHelper.loadAdmobRewarded();
            appHelper.showBannerAd();
        } else {
            activity.appHelper.showBannerAd();
        }
        // Passes the openAdEnabled flag decoded above, so it has to run after the settings loop.
        activity.appHelper.showAdWithFrequency(0, "open", false, false, AppConfig.openAdEnabled);
    }

    @Override
    public void onStart() {

        switch (step) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.isInMultiWindowMode();
                }
                break;
            case 2:
                // Matches the "end"/"s1" mark in onLoaded; the s2 marks below are paired the same
                // way.
                activity.appHelper.recordTiming("start", "s1");
                break;
            default:
                activity.appHelper.showToast("...");
                activity.appHelper.recordTiming("start", "s2");
                break;

        }
    }

    @Override
    public void onLoaded(Boolean isLoaded) {

        switch (step) {
            case 2:
                activity.appHelper.recordTiming("end", "s1");
                // isLoaded is unboxed from Boolean here, so a null value would throw
                // NullPointerException.
                if (isLoaded)
                    Activity_Splash.checkForUpdate(activity);
                else {
                    // Fallback for step 2: switch to the tertiary base URL and its server mark,
                    // zero the request timeout, and retry once as step 3, which reports
                    // failure instead of retrying again.
                    AppConfig.primaryBaseUrl = AppConfig.tertiaryBaseUrl;
                    AppConfig.serverMark = AppConfig.mirrorServerMark;
                    AppConfig.requestTimeout = 0;
                    // The step 3 instance goes through the default branches, so its start shows a
                    // toast and is timed as s2.
                    new ConfigLoadTask(activity, new SplashInitTask(activity, 3)).execute();
                }
                break;
            default:
                activity.appHelper.recordTiming("end", "s2");
                if (isLoaded)
                    Activity_Splash.checkForUpdate(activity);
                else {
                    // No further load starts from here; the alert and the error report close out
                    // the attempt.
                    activity.appHelper.showAlertDialog("Hi Dear,", activity.getString(R.string.failed_server_msg), true);
                    activity.appHelper.sendErrorReport("Splash", "getAppInfo", "Async_Loadinfo_Failed");
                }
                break;
        }
    }

    @Override
    public void onAdFinished(int status, String message) {

        // status and message are ignored, so every ad outcome leads to the home screen. Finishing
        // the splash keeps it off the back stack.
        Intent homeIntent = new Intent(activity, Activity_Home.class);
        startActivityLogged(activity, homeIntent);
        activity.finish();
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // Closing the ad inspector repeats the open-ad request that initSdks makes, with the same
        // arguments.
        activity.appHelper.showAdWithFrequency(0, "open", false, false, AppConfig.openAdEnabled);
    }

    /**
     * The log line is written before the null check, so a null intent is logged but never passed
     * to startActivity.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
