// Stand-in for a Google Analytics for Firebase (measurement) internal, not available here: the measurement preferences.
package analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics.PreferenceStore;

import com.google.android.gms.internal.ads.fw1;

import prefs.Pref;
import prefs.StringPref;

public class Preferences extends PreferenceStore {
    public fw1 firstOpenTime;
    public StringPref appInstanceId;
    public StringPref rollouts;
    public StringPref consentFlag;
    public Pref<Boolean> startupDone;
    public Pref<Bundle> defaultEventParams;
    public SharedPreferences prefs;

    public ConsentSettings consentSettings() {
        return null;
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences sharedPreferences() {
        return prefs;
    }

    public boolean canOverrideConsent(int source) {
        return false;
    }

    public Boolean measurementEnabled() {
        return null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
    }

    public void setDeferredCollection(boolean deferred) {
    }
}
