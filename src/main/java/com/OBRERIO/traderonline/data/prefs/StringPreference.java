/*
 * Exposes one SharedPreferences key as a string preference: get yields null when the key is
 * absent, set and delete write through apply, and isSet reports whether the key exists at all.
 */
package com.OBRERIO.traderonline.data.prefs;

import android.content.SharedPreferences;

/** One string stored under a key of a SharedPreferences file; null when unset. */
public class StringPreference implements TraderPreference<String> {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public String get() {
        return preferences.getString(key, null);
    }

    @Override
    public void set(String value) {
        // apply updates the in-memory values right away and saves to disk later, so get sees the
        // new value immediately.
        preferences.edit().putString(key, value).apply();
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
