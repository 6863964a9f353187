// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the upload preferences.
package analytics;

import base.Component;

import com.google.android.gms.internal.ads.fw1;

public class UploadPreferences extends Component {
    public fw1 firstSeenTime;

    public UploadPreferences(UploadManager manager) {
    }
}
