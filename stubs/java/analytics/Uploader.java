// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: an upload component.
package analytics;

public class Uploader {
    public Uploader(UploadManager manager) {
    }
}
