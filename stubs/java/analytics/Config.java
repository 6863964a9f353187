// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the measurement config.
package analytics;

public class Config {
    public Object services;
    public DataStore dataStore;

    public void refresh() {
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean isEnabled(Object appId, Flags flag) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isFlagSet() {
        return false;
    }

    public boolean isDeferred() {
        return false;
    }

    public boolean isServiceSide() {
        return false;
    }
}
