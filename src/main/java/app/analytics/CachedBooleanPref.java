/*
 * Boolean preference stored under key in the owner's SharedPreferences, read lazily once and then
 * served from a cached field.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedBooleanPref {
    public final boolean defaultValue;
    public final String key;
    public boolean loaded;
    public final PreferenceStore owner;
    public boolean value;

    public CachedBooleanPref(PreferenceStore store, String key, boolean defaultValue) {
        this.owner = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply writes in the background while value updates at once, so later cached reads see the
     * new value; loaded is left unchanged.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.value = value;
    }

    public final boolean getValue() {
        // The first call loads from storage, using defaultValue when the key is absent; later
        // calls return the cache.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
