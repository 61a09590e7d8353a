// Stand-in for the Bugly crash-report SDK's CrashReport (the SDK needs its maker's servers).
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/** Crash reporting within the device: reported exceptions are written to the log. */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId = "";

    /** Settings of the reporter; the log needs none of them. */
    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
        }

        public void setAppVersion(String appVersion) {
        }
    }

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy strategy) {
        Log.i(TAG, "crash reports of " + id + " stay on the device");
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static void setUserSceneTag(Context context, int tag) {
    }

    public static void postCatchedException(Throwable e) {
        if (e == null) {
            return;
        }
        Log.w(TAG, "reported (user " + userId + "): " + e);
    }
}
