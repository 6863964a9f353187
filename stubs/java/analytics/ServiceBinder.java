// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the service binder.
package analytics;

public class ServiceBinder {
    public UploadManager manager;
}
