// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the current screen.
package analytics;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
