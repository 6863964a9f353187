// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: a stored preference.
package prefs;

public class Pref<T> {
    public T get() {
        return null;
    }

    public void set(T value) {
    }
}
