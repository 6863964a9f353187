// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the event logger.
package app.analytics;

import android.os.Bundle;

public class EventLogger {
    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}
