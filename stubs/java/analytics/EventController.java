// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the event controller.
package analytics;

import base.Component;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.concurrent.atomic.AtomicReference;

public class EventController extends Component {
    public ConsentTracker consentTracker;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public m3_2 eventInterceptor;

    public void setConsent(ConsentSettings settings, int source, long time) {
    }

    public void applyConsent(ConsentSettings settings) {
    }

    public void startCollection() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
