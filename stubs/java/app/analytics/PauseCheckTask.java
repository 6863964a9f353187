// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the delayed pause check.
package app.analytics;

import com.google.android.gms.internal.measurement.m3_2;

public class PauseCheckTask implements Runnable {
    public PauseCheckTask(m3_2 handler, long wallClock, long timestamp) {
    }

    @Override
    public void run() {
    }
}
