// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the app metadata.
package analytics;

public class AppMetadata {
}
