// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the consent tracker.
package analytics;

import app.analytics.AppServices;

public class ConsentTracker {
    public AppServices services;

    public boolean hasPending() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
