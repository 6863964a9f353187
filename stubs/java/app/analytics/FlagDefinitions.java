// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the flag registry.
package app.analytics;

import java.util.List;

public class FlagDefinitions {
    public static List all;
}
