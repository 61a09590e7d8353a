/*
 * Wraps android.util.Log, using "leopard" for null or empty tags and "null" for null messages.
 * saveLog also appends a timestamped line to logs/app.log in the files folder. Once that file
 * reaches MAX_FILE_BYTES, the next write replaces it instead of appending, so it never grows much
 * past 1 MiB.
 */
package com.yy.leopard.comutils;

import android.util.Log;

import com.yy.util.util.YYKit;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging under the app's tags. {@link #saveLog} also appends the line to a log file in the
 * app's files folder, kept for problem reports.
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "leopard";
    /** The saved log is started anew once it grows past this size. */
    private static final long MAX_FILE_BYTES = 1024 * 1024;

    public static void verbose(String tag, String msg) {
        Log.v(tag(tag), text(msg));
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag(tag), text(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag(tag), text(msg), t);
    }

    public static void error(String msg) {
        error(null, msg);
    }

    /** Logs the line and appends it to the saved log. */
    public static void saveLog(String tag, String msg) {
        info(tag, msg);
        append(tag, msg);
    }

    /** The saved log file. */
    public static File getLogFile() {
        return new File(YYKit.getApp().getFilesDir(), "logs/app.log");
    }

    /**
     * synchronized, so lines from different threads are written whole and one at a time.
     */
    private static synchronized void append(String tag, String msg) {
        File file = getLogFile();
        File dir = file.getParentFile();
        // When the folder cannot be created, the line appears only in the system log.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Example: a file of 1,048,600 bytes gives keep false, so FileWriter truncates the file
        // and it restarts with this line.
        boolean keep = file.length() < MAX_FILE_BYTES;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (Writer out = new FileWriter(file, keep)) {
            // Uses the same tag and message substitutions as the system log.
            out.write(time + " " + tag(tag) + ": " + text(msg) + "\n");
        } catch (IOException e) {
            Log.w(DEFAULT_TAG, "cannot save log", e);
        }
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }
}
