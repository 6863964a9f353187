// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the startup parameters.
package analytics;

import com.google.android.gms.internal.measurement.p0_2;

public class StartupParams {
    public long appVersion;
    public p0_2 initParams;
}
