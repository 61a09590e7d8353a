// Stand-in for the Hyphenate (Easemob) IM SDK's EMLog, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.util;

import android.util.Log;

/** The IM client's log. */
public class EMLog {
    public static boolean debugMode;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
