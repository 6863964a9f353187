// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the session manager.
package app.analytics;

public class SessionManager {
    public Object owner;

    public void updateSession(long time, boolean force) {
    }
}
