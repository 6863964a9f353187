// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a delayed task.
package analytics;

public class DelayedTask {
    public long scheduledAt;

    public void fire() {
    }

    public void start() {
    }
}
