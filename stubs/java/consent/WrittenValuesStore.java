// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package consent;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class WrittenValuesStore {
    public final Set<String> writtenKeys = new HashSet<>();
    public SharedPreferences prefs;
}
