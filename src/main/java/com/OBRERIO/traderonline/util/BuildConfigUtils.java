/*
 * Exposes two fixed build flags through static getters, so callers read them the same way whatever
 * the build; the private constructor keeps the class from being instantiated.
 */
package com.OBRERIO.traderonline.util;

/**
 * Which build this is. The Maven build has one kind: the production environment (its services
 * pointed at by the URL settings), debuggable, so DWSLog writes to the log.
 */
public final class BuildConfigUtils {
    private static final boolean DEV_ENVIRONMENT = false;
    private static final boolean DEBUGGABLE = true;

    private BuildConfigUtils() {
    }

    public static boolean isDevEnvironment() {
        return DEV_ENVIRONMENT;
    }

    public static boolean isDebuggable() {
        return DEBUGGABLE;
    }
}
