// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package consent;

import android.app.Application;

import com.google.android.gms.internal.measurement.n3_2;

import java.util.Set;

public class StorageUtils {
    public static n3_2 resolveKey(Application application, String key) {
        return null;
    }

    public static void clearKeys(Application application, Set keys) {
    }
}
