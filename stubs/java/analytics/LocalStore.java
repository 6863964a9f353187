// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the local store.
package analytics;

import app.analytics.AppServices;

public class LocalStore {
    public LocalStore(AppServices services) {
    }

    public void start() {
    }
}
