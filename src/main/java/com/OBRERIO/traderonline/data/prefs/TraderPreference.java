/*
 * Generic contract for one stored value: read, write, check presence, remove.
 */
package com.OBRERIO.traderonline.data.prefs;

public interface TraderPreference<T> {
    T get();
    void set(T t);
    boolean isSet();
    void delete();
}
