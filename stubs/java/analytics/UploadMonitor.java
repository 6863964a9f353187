// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the upload monitor.
package analytics;

import app.analytics.AppServices;

import base.Component;

public class UploadMonitor extends Component {
    public UploadMonitor(AppServices services) {
    }

    public void reset() {
    }
}
