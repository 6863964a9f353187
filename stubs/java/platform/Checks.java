// Stand-in for the Play services instant-app and platform-version checks (InstantApps, PlatformVersion).
package platform;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class Checks {
    public static boolean isInstantApp(Context context) {
        return InstantApps.isInstantApp(context);
    }

    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }
}
