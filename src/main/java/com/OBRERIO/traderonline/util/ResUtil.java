/*
 * Holds one application Context in a static singleton and forwards lookups to its Resources, so
 * strings, colours and flags can be read anywhere after init. Every getter reads the resources at
 * call time, and nothing is cached, so configuration changes are picked up on the next call.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * The app's resources for code that holds no Context. {@link #init(Context)} runs once at the
 * app's start; getInstance() is usable from then on.
 */
public class ResUtil {
    /**
     * Null before init, so getInstance then returns null and any getter called on it throws
     * NullPointerException.
     */
    private static ResUtil instance;
    private final Context context;

    private ResUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        // A second init replaces the instance; nothing prevents it.
        instance = new ResUtil(context);
    }

    public static ResUtil getInstance() {
        return instance;
    }

    private Resources res() {
        return context.getResources();
    }

    public String getString(int id) {
        return res().getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return res().getString(id, formatArgs);
    }

    public String[] getStringArray(int id) {
        return res().getStringArray(id);
    }

    public int[] getIntArray(int id) {
        return res().getIntArray(id);
    }

    public int getInteger(int id) {
        return res().getInteger(id);
    }

    public boolean getBoolean(int id) {
        return res().getBoolean(id);
    }

    /**
     * ContextCompat resolves the colour on every API level, using the context's theme where the
     * platform supports it.
     */
    public int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Returns 0, not null, when no resource has that name, so the boxed result is never null.
     */
    public Integer getIdentifier(String name, String defType, String defPackage) {
        return res().getIdentifier(name, defType, defPackage);
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
