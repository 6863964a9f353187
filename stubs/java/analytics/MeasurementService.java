// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the measurement service interface.
package analytics;

import android.os.RemoteException;

public interface MeasurementService {
    void sendScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
