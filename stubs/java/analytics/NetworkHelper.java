// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: an upload component.
package analytics;

import base.Component;

public class NetworkHelper extends Component {
    public NetworkHelper(UploadManager manager, int kind) {
    }
}
