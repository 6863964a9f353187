package com.app.wallpaper.greetings.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: holds the process-wide ad switch and tracks whether any of the app's screens
 * is started, which the app-open ad checks before it shows.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean adsEnabled = true;
    public static boolean isInForeground;
    public int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration startedCount never changes and isInForeground stays false.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Largest heap the process may use, in bytes.
     */
    public final long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Android starts the new screen before it stops the old one, so a switch goes 1 → 2 → 1.
        // isInForeground stays true through it.
        startedCount++;
        isInForeground = startedCount > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count only reaches 0 when the last started screen stops, for example when the app
        // goes to the background.
        startedCount--;
        isInForeground = startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
