// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the upload data store.
package analytics;

public class DataStore {
}
