package com.yy.leopard.comutils;

import android.util.Log;

import com.yy.leopard.BuildConfig;
import com.yy.util.util.YYKit;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging: debug levels print only in debug builds; errors always. saveLog/record also append the
 * line to files/log/leopard.log, kept under 1 MB.
 */
public class LogUtil {
    private static final String TAG = "Leopard";
    private static final long MAX_FILE = 1024 * 1024;

    private LogUtil() {
    }

    private static boolean enabled() {
        return BuildConfig.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (enabled()) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    /** Logs and keeps the line in the log file. */
    public static void saveLog(String tag, String msg) {
        d(tag, msg);
        append(tag, msg);
    }

    public static void record(String tag, String msg) {
        saveLog(tag, msg);
    }

    /** The log file (files/log/leopard.log). */
    public static File logFile() {
        File dir = new File(YYKit.getApp().getFilesDir(), "log");
        return new File(dir, "leopard.log");
    }

    private static synchronized void append(String tag, String msg) {
        try {
            File file = logFile();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return;
            }
            if (file.length() > MAX_FILE && !file.delete()) {
                return;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(time + " " + tag + ": " + msg + "\n");
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "log file not written", e);
        }
    }
}
