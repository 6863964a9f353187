// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the session controller.
package app.analytics;

public class SessionTracker {
    public Object services;
    public Engagement engagement;

    public void checkWorker() {
    }

    public static class Engagement {
        public Object pendingTask;

        public boolean recordEngagement(long time, boolean force, boolean fromBackground) {
            return false;
        }
    }
}
