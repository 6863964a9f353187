// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the consent settings.
package analytics;

import android.os.Bundle;

public class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        return DEFAULT;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
