// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the measurement utilities.
package analytics;

import android.content.Context;

import base.Component;

public class AnalyticsUtils extends Component {
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    public boolean isDebugApp(String packageName) {
        return false;
    }

    public boolean hasPermission(String permission) {
        return false;
    }
}
