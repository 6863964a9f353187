// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the preference store.
package app.analytics;

import android.content.SharedPreferences;

import base.Component;

import prefs.Pref;

public class PreferenceStore extends Component {
    public CachedBooleanPref backgroundedPref;
    public Pref<Long> sessionTimeoutPref;

    public SharedPreferences getPreferences() {
        return null;
    }
}
