// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a user property.
package analytics;

import java.util.Map;

public class UserPropertyInfo {
    public Map.Entry<String, Object> property;
    public String packageName;
}
