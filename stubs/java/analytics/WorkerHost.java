// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the owner of a delayed task.
package analytics;

public class WorkerHost {
    public void prepare() {
    }

    public Scheduler scheduler() {
        return null;
    }
}
