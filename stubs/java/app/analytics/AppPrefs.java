// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the app-state preferences.
package app.analytics;

import prefs.Pref;

public class AppPrefs {
    public Pref<Boolean> inBackground;
}
