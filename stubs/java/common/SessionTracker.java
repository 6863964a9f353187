// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the session time recorder.
package common;

public class SessionTracker {
    public Object component;

    public void recordTime(long time, boolean force) {
    }
}
