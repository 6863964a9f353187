// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the instant-app check.
package platform;

import android.content.Context;

public class AppChecker {
    public static AppChecker forContext(Context context) {
        return new AppChecker();
    }

    public boolean isInstant() {
        return false;
    }
}
