// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: one log level.
package analytics;

public class LogChannel {
    public void log(String message) {
    }

    public void log(Object value, String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logValues(Object first, String message, Object second) {
    }
}
