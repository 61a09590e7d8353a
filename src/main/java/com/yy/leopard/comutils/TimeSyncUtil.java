/*
 * Static, process-wide state only: the offset starts at 0, so until a sync arrives getServerTime
 * returns the plain device time.
 */
package com.yy.leopard.comutils;

/**
 * The server's clock as seen from here: the offset from the device clock is learned from a time
 * the server sent, and {@link #getServerTime} gives the device time moved by that offset (the
 * device time until a server time has arrived).
 */
public class TimeSyncUtil {

    /**
     * Volatile, so an offset written on one thread is seen by readers on other threads.
     */
    private static volatile long offsetMs;

    /** Learns the offset from a server time in milliseconds. */
    public static void syncServerTime(long serverTimeMs) {
        // A server time of 0 or below is ignored, and the previous offset stays.
        if (serverTimeMs > 0) {
            offsetMs = serverTimeMs - System.currentTimeMillis();
        }
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + offsetMs;
    }
}
