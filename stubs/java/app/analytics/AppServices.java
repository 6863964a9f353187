// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the service locator.
package app.analytics;

import android.content.Context;

import analytics.AnalyticsUtils;
import analytics.AppInfo;
import analytics.Config;
import analytics.EventController;
import analytics.LocalStore;
import analytics.Preferences;
import analytics.Scheduler;
import analytics.ServiceConnector;
import analytics.SessionTracker;
import analytics.UploadMonitor;

import java.util.concurrent.atomic.AtomicInteger;

public class AppServices {
    public Context context;
    public Scheduler scheduler;
    public Config config;
    public LocalStore localStore;
    public AppInfo appInfo;
    public UploadMonitor uploadMonitor;
    public ServiceConnector serviceConnector;
    public AnalyticsUtils utils;
    public Preferences preferences;
    public AppPrefs prefs;
    public AppLogger logger;
    public EventLogger eventLogger;
    public EventController eventController;
    public SessionTracker sessionTracker;
    public Object clock;
    public String customAppId;
    public int expectedComponents;
    public int initStarted;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final AtomicInteger initCompleted = new AtomicInteger();
    public boolean initialized;
    public long startTime;

    public static AppServices getInstance(Context context, Object params, Object appId) {
        return new AppServices();
    }

    public static void ensureInitialized(Object component) {
    }

    public static void ensureNotNull(Object component) {
    }

    public static void ensureComponent(Object component) {
    }

    public static void ensureAvailable(Object component) {
    }

    public static void requireLogger(Object logger) {
    }

    public static void requirePrefs(Object prefs) {
    }

    public static void requireEventLogger(Object eventLogger) {
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public UploadMonitor getMonitor() {
        return uploadMonitor;
    }

    public ServiceConnector getServiceConnector() {
        return serviceConnector;
    }

    public ServiceConnector getRemoteService() {
        return serviceConnector;
    }

    public boolean isMeasurementEnabled() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
