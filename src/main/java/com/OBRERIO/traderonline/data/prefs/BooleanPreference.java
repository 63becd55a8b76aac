/*
 * Wraps a single SharedPreferences key as a typed boolean preference: get reads with a false
 * default, set and delete write through apply, and isSet tells an explicitly stored false apart
 * from an absent key.
 */
package com.OBRERIO.traderonline.data.prefs;

import android.content.SharedPreferences;

/** One boolean stored under a key of a SharedPreferences file; false when unset. */
public class BooleanPreference implements TraderPreference<Boolean> {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public Boolean get() {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(Boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean isSet() {
        return preferences.contains(key);
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
