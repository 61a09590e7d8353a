/*
 * Helpers for the device and the app's processes: a hashed device id, whether the app is in front,
 * bringing its task forward, and finding a running process by name.
 */
package com.yy.leopard.comutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.yy.leopard.app.LeopardApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

/** The device and the app's process. */
public class SystemUtils {

    private SystemUtils() {
    }

    /**
     * A stable id of this device and app, standing in for the IMEI that apps may no longer read:
     * the MD5 of the Android id and the package name.
     */
    public static String getSign(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id leaves only the package name, so the id then depends on the app alone.
        String source = (androidId == null ? "" : androidId) + context.getPackageName();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            // getBytes uses the platform charset, and two lowercase hex digits per byte give a
            // 32-character string.
            for (byte b : md.digest(source.getBytes())) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Reached only when no MD5 provider exists; the unhashed text is returned in that
            // case.
            return source;
        }
    }

    /** Some screen of the app is started (visible). */
    public static boolean isAppOnForeground() {
        LeopardApp app = LeopardApp.getInstance();
        // Also false when the app instance has not been set yet.
        return app != null && app.getFrontTask() > 0;
    }

    /** Brings the app's task back in front (from a floating window, a notification). */
    public static void bringAppToFront(Context context) {
        Activity top = LeopardApp.getInstance() == null ? null : LeopardApp.getInstance().getTopActivity();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Needs both a tracked top activity and the ActivityManager; otherwise it falls back to
        // the launch intent.
        if (top != null && am != null) {
            am.moveTaskToFront(top.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the launch
            // activity.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }

    /** Whether a process of the app with the given name runs (e.g. the main process). */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Names must match exactly, so a process whose name adds a ":suffix" does not match
            // the main process name.
            if (info.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
