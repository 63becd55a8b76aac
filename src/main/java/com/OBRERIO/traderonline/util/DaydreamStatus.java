package com.OBRERIO.traderonline.util;

/**
 * Simple static class to handle (global) state of daydream stuff
 */
public class DaydreamStatus {
    /**
     * Global mutable flag shared across the whole process, with no synchronization.
     */
    public static boolean isDaydreamRunning = false;
}
