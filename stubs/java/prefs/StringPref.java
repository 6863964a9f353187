// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a stored string preference.
package prefs;

public class StringPref extends Pref<String> {
}
