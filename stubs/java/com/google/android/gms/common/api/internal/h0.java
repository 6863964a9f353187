// Stand-in for an obfuscated Play services measurement task (not in the served play-services-base).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import analytics.AppMetadata;
import analytics.ServiceConnector;

public class h0 implements Runnable {
    public h0(ServiceConnector connector, AppMetadata metadata, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
