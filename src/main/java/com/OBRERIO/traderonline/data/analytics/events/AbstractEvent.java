/*
 * Collects string attributes for an analytics event in a map and converts them to an Android
 * Bundle on demand, caching that Bundle until an attribute changes; the self-typed parameter lets
 * the setters return the concrete subclass for chaining.
 */
package com.OBRERIO.traderonline.data.analytics.events;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractEvent<T extends AbstractEvent> implements DWSEvent {

    private Bundle bundle;
    private Map<String, String> data;
    /**
     * Set by each stored attribute and cleared when the Bundle is rebuilt.
     */
    private boolean dirty = false;


    public void putAttribute(String key, String value) {
        if (data == null) {
            data = new ConcurrentHashMap<>();
        }

        // Nulls are skipped, as ConcurrentHashMap rejects them; the map is still created, so
        // getAsMap is non-null afterwards.
        if (key != null && value != null) {
            data.put(key, value);
            dirty = true;
        }
    }

    public String getAttribute(String key) {
        return data == null ? null : data.get(key);
    }

    @Override
    public Map<String, String> getAsMap() {
        return data;
    }

    @Override
    public Bundle getAsBundle() {
        if (data == null) {
            return null;
        } else if (dirty || bundle == null) {
            bundle = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            dirty = false;
        }
        return bundle;
    }

    public T loggedIn(boolean loggedIn) {
        putAttribute(PARAM_LOGGED_IN, Boolean.toString(loggedIn));
        return (T) this;
    }

    public T screenName(String screenName) {
        putAttribute(PARAM_SCREEN, screenName);
        return (T) this;
    }
}
