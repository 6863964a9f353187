// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the flag constants.
package analytics;

public class Flags {
    public static final Flags REMOTE_CONFIG_CHECK = new Flags();
}
