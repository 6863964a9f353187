// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the session controller.
package app.analytics;

import android.os.Handler;

import com.google.android.gms.internal.ads.i4;
import com.google.android.gms.internal.measurement.m3_2;

import common.SessionTracker;

public class AnalyticsComponent {
    public Object owner;
    public i4 engagementTracker;
    public m3_2 pauseHandler;
    public SessionTracker sessionTracker;
    public Handler handler;

    public void checkWorkerThread() {
    }

    public void checkReady() {
    }
}
