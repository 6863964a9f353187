// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the session tracker.
package analytics;

public class SessionTracker {
    public DelayedTask timer;
}
