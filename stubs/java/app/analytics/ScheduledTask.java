// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a delayed task.
package app.analytics;

public class ScheduledTask {
    public void cancel() {
    }
}
