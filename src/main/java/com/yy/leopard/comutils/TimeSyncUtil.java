package com.yy.leopard.comutils;

import android.os.SystemClock;

/**
 * The server's clock: replies carry the server time, and the offset to this device's clock is
 * kept, measured against the monotonic clock so that a change of the device's clock does not
 * move it. Before any reply the device's own clock is used.
 */
public class TimeSyncUtil {
    private static volatile long serverBase;
    private static volatile long elapsedBase;
    private static volatile boolean synced;

    private TimeSyncUtil() {
    }

    /** A reply said the server's time is serverTime (ms); 0 or less is ignored. */
    public static void syncServerTime(long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        serverBase = serverTime;
        elapsedBase = SystemClock.elapsedRealtime();
        synced = true;
    }

    public static boolean isSynced() {
        return synced;
    }

    /** Now by the server's clock (ms). */
    public static long getServerTime() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        return serverBase + (SystemClock.elapsedRealtime() - elapsedBase);
    }

    public static long currentServerTime() {
        return getServerTime();
    }

    public static long currentSyncTime() {
        return getServerTime();
    }

    public static long currentTime() {
        return getServerTime();
    }

    public static long currentTimeMillis() {
        return getServerTime();
    }

    public static long getCurrentTime() {
        return getServerTime();
    }

    public static long getSyncTime() {
        return getServerTime();
    }

    public static long getSyncedTime() {
        return getServerTime();
    }
}
