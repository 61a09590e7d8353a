/*
 * Writes analytics events as JSON lines to a cached log file and hands the log files off for
 * upload in batches. onEventWithParams builds each event with server time, build time and the
 * current page, and append writes it under the class lock. Once FLUSH_COUNT events are in one
 * file, or when flush is called, every cached file gets its own GetInfoFromFile and the next event
 * starts a new file. The page hooks keep currentPage up to date, and init and onAppForeground
 * reset the session times that uploads report.
 */
package com.yy.leopard.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yy.leopard.analytics.common.CommonUtil;
import com.yy.leopard.analytics.common.JsonUtil;
import com.yy.leopard.analytics.common.UmsConstants;
import com.yy.leopard.analytics.objects.PostObjEvent;
import com.yy.leopard.analytics.tools.GetInfoFromFile;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.TimeSyncUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Records analytics events: each event is a JSON line in the current log file; after
 * UmsConstants.FLUSH_COUNT events, or when the app goes to the background, the log files are sent
 * to the log host (GetInfoFromFile) and deleted once accepted.
 */
public class UmsAgent {
    private static final String TAG = "UmsAgent";
    private static final Map<String, String> addClientData = new HashMap<>();
    /**
     * Path of the file events go to now; null means the next event opens a new one from
     * CommonUtil.createCachedFilePath.
     */
    private static String currentFile;
    /**
     * Events written to currentFile; reset whenever a new file starts.
     */
    private static int eventsInFile;
    private static String endTime = "";
    private static String midTime = "";
    /**
     * The page that last resumed, activity or fragment; every event is stamped with it.
     */
    private static String currentPage = "";

    private UmsAgent() {
    }

    /** Stores what every log carries: the app, its version, channel and build, and where logs go. */
    public static void init(Context context) {
        // Each value goes through CommonUtil.putString2 under its key. A new session then starts
        // as in onAppForeground: midTime is the current server time and endTime is cleared.
        CommonUtil.putString2(context, CommonUtil.UPLOAD_URL_NEW_KEY, UmsConstants.getUmsUploadUrl());
        CommonUtil.putString2(context, CommonUtil.APP_NAME_KEY, UmsConstants.getUmsAppName());
        CommonUtil.putString2(context, CommonUtil.APP_VERSION_KEY, ToolsUtil.getVersionName());
        CommonUtil.putString2(context, CommonUtil.CHANNEL_KEY, ToolsUtil.getChannelFid(context));
        CommonUtil.putString2(context, CommonUtil.BUILD_TIME_KEY, ToolsUtil.getPublishTime());
        midTime = String.valueOf(TimeSyncUtil.getServerTime());
        endTime = "";
    }

    public static void onEvent(Context context, String eventId) {
        onEventWithParams(context, eventId, null);
    }

    /** Records event eventId with params (values are logged as given). */
    public static void onEventWithParams(Context context, String eventId, Map params) {
        // A null context or an empty event id drops the event without a trace.
        if (context == null || eventId == null || eventId.isEmpty()) {
            return;
        }
        PostObjEvent event = new PostObjEvent();
        event.setTarget(eventId);
        event.setTime(String.valueOf(TimeSyncUtil.getServerTime()));
        event.setReleasecode(ToolsUtil.getPublishTime());
        event.setPage(currentPage);
        if (params != null && !params.isEmpty()) {
            // Keys are turned into text, so a null key becomes "null"; values go in unchanged.
            Map<String, Object> copy = new HashMap<>();
            for (Object key : params.keySet()) {
                copy.put(String.valueOf(key), params.get(key));
            }
            event.setParams(copy);
        }
        append(context.getApplicationContext() != null ? context.getApplicationContext() : context, JsonUtil.eventToJson(event));
    }

    private static synchronized void append(Context context, String line) {
        try {
            // The file is opened lazily, so the first event after a flush starts a new file with a
            // count of 0.
            if (currentFile == null) {
                currentFile = CommonUtil.createCachedFilePath(context);
                eventsInFile = 0;
            }
            File file = new File(currentFile);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                // If the folder cannot be made, the event is dropped and not counted.
                return;
            }
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line);
                writer.write('\n');
            }
            // Only lines actually written count toward FLUSH_COUNT; an IOException drops the line
            // and is only logged.
            eventsInFile++;
            if (eventsInFile >= UmsConstants.FLUSH_COUNT) {
                // flush takes the same class lock this method already holds, which Java allows.
                flush(context, false);
            }
        } catch (IOException e) {
            LogUtil.warn(TAG, "event not logged: " + e);
        }
    }

    /** Sends every log file; the current one is closed first. */
    public static synchronized void flush(Context context, boolean toBackground) {
        // Clearing currentFile first closes the batch: the file just filled is sent with the rest,
        // and the next event opens a new one.
        currentFile = null;
        eventsInFile = 0;
        File[] files = CommonUtil.listCachedFiles(context);
        if (files == null) {
            return;
        }
        for (File file : files) {
            // One GetInfoFromFile per cached file, each started here, so three cached files start
            // three uploads.
            new GetInfoFromFile(context, file.getPath(), toBackground).start();
        }
    }

    public static void onResume(Activity activity) {
        // currentPage is set before the event, so pageStart carries the new page both as its page
        // and in its params.
        currentPage = activity.getClass().getSimpleName();
        Map<String, String> params = new HashMap<>();
        params.put("page", currentPage);
        onEventWithParams(activity, "pageStart", params);
    }

    /**
     * pageEnd leaves currentPage as it is, so events until the next resume still carry the paused
     * page.
     */
    public static void onPause(Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("page", activity.getClass().getSimpleName());
        onEventWithParams(activity, "pageEnd", params);
    }

    public static void onFragmentResume(Application application, Fragment fragment) {
        currentPage = fragment.getClass().getSimpleName();
        Map<String, String> params = new HashMap<>();
        params.put("page", currentPage);
        onEventWithParams(application, "pageStart", params);
    }

    public static void onFragmentPause(Application application) {
        Map<String, String> params = new HashMap<>();
        // Uses currentPage rather than a fragment, so the page reported is whichever activity or
        // fragment resumed last.
        params.put("page", currentPage);
        onEventWithParams(application, "pageEnd", params);
    }

    /** A login of userId (sex, pay level) at time. */
    public static void reportLogin(Context context, boolean isRegister, String time, int sex, String userId, int isPay) {
        rememberUser(context, isRegister, sex, userId, isPay);
        Map<String, String> params = new HashMap<>();
        params.put("loginTime", time);
        onEventWithParams(context, "login", params);
    }

    /** A registration of userId (sex, pay level) at regTime. */
    public static void reportUserInfo(Context context, boolean isRegister, String regTime, int sex, String userId, int isPay) {
        CommonUtil.putString2(context, CommonUtil.REG_TIME_KEY, regTime);
        // The user is stored as registered here whatever isRegister says, and regTime is kept
        // under REG_TIME_KEY first.
        rememberUser(context, true, sex, userId, isPay);
        onEventWithParams(context, "register", null);
    }

    private static void rememberUser(Context context, boolean isRegister, int sex, String userId, int isPay) {
        CommonUtil.putInt2(context, CommonUtil.GENDER_KEY, sex);
        CommonUtil.putString2(context, CommonUtil.USER_ID_KEY, userId);
        CommonUtil.putBoolean2(context, CommonUtil.IS_REGIST_KEY, isRegister);
        CommonUtil.putInt2(context, CommonUtil.IS_PAY_KEY, isPay);
    }

    /** Client values added to every log (e.g. the experiment the user is in). */
    public static Map<String, String> getAddClientData() {
        // Returns the live map, so callers can add to it or clear it directly.
        return addClientData;
    }

    public static void addClientData(String key, String value) {
        addClientData.put(key, value);
    }

    /** When the app last went to the background (ms as text); "" while in front. */
    public static String getEnd_time() {
        return endTime;
    }

    public static void setEnd_time(String time) {
        // A null time is stored as "", which reads as being in front.
        endTime = time == null ? "" : time;
    }

    /** When the app came to the front (ms as text). */
    public static String getMid_time() {
        return midTime;
    }

    /** The app came to the front: a new session of logs starts. */
    public static void onAppForeground() {
        // The same reset as in init: a new mid time from the server clock and no end time.
        midTime = String.valueOf(TimeSyncUtil.getServerTime());
        endTime = "";
    }
}
