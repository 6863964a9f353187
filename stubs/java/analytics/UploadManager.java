// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the upload manager.
package analytics;

import app.analytics.AppLogger;

import com.google.android.gms.common.util.Clock;

import java.util.List;

public class UploadManager {
    public List<Runnable> pendingTasks;
    public EventFilter eventFilter;
    public Database database;
    public DataStore dataStore;
    public UploadPreferences uploadPreferences;
    public Batcher batcher;
    public NetworkHelper networkHelper;
    public SessionStore sessionStore;
    public Uploader uploader;
    public int registeredCount;
    public int initializedCount;
    public boolean initialized;

    public static void ensureInitialized(Object component) {
    }

    public void checkRunning() {
    }

    public AppMetadata findApp(String packageName) {
        return null;
    }

    public void removeUserProperty(UserPropertyInfo info, AppMetadata app) {
    }

    public void setUserProperty(UserPropertyInfo info, AppMetadata app) {
    }

    public Scheduler scheduler() {
        return null;
    }

    public void processPending() {
    }

    public Config config() {
        return null;
    }

    public AppLogger logger() {
        return null;
    }

    public Clock clock() {
        return null;
    }

    public void start() {
    }
}
