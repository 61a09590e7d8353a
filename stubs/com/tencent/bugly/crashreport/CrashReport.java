// Stand-in for the Bugly crash-report SDK's CrashReport (the SDK needs its maker's servers).
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Crash reporting within the device: reported exceptions are logged and kept in memory. */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static final List<Throwable> reported = Collections.synchronizedList(new ArrayList<Throwable>());
    private static String userId = "";
    private static String appId;

    /** Settings of the reporter. */
    public static class UserStrategy {
        private String appChannel;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }
    }

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy strategy) {
        appId = id;
        Log.i(TAG, "crash reports of " + id + (strategy == null ? "" : " " + strategy.getAppVersion()) + " stay on the device");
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
        reported.add(e);
        Log.w(TAG, "reported (user " + userId + "): " + e);
    }

    /** The exceptions reported so far. */
    public static List<Throwable> getReported() {
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }
}
