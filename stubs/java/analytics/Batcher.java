// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: an upload component.
package analytics;

import base.Component;

public class Batcher extends Component {
    public Batcher(UploadManager manager) {
    }
}
