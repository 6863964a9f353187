// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the measurement service client.
package analytics;

import android.content.ComponentName;

import app.analytics.AppServices;

import base.Component;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceConnector extends Component {
    public MeasurementService service;

    public ServiceConnector(AppServices services) {
        this.services = services;
    }

    public static void onDisconnected(ServiceConnector connector, ComponentName name) {
    }

    public void clearState() {
    }

    public void reconnect() {
    }

    public void fetchAppInstanceId(AtomicReference result) {
    }

    public void fetchValue(AtomicReference result) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppMetadata buildMetadata(boolean forUpload) {
        return null;
    }

    public void runOnService(Runnable task) {
    }

    public void refreshTimeout() {
    }
}
