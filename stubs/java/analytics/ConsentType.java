// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a consent type.
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
