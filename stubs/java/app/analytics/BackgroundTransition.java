// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a going-to-background event.
package app.analytics;

import com.google.android.gms.internal.measurement.m3_2;

public class BackgroundTransition {
    public m3_2 lifecycle;
    public long elapsedTime;
    public long timestamp;
}
