// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: an upload component.
package analytics;

import base.Component;

public class SessionStore extends Component {
    public SessionStore(UploadManager manager) {
    }
}
