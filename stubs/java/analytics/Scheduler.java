// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the worker-thread scheduler.
package analytics;

public class Scheduler {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
    }
}
