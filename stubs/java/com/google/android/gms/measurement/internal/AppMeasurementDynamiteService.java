// Stand-in for a Play services measurement class (not available here).
package com.google.android.gms.measurement.internal;

import app.analytics.AppServices;

public class AppMeasurementDynamiteService {
    public AppServices b;
}
