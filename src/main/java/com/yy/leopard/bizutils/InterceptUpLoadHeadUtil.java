/*
 * Keeps two day-stamped values in ShareUtil. One is a browse counter written as the date plus the
 * count. The other is a date marking when the me-tab request was hidden.
 */
package com.yy.leopard.bizutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asking users without an avatar to upload one: how many cards they browsed today, and whether
 * the "me" tab still shows the request.
 */
public class InterceptUpLoadHeadUtil {
    private static final String KEY_BROWSE = "NO_HEAD_BROWSE_SIZE";
    private static final String KEY_TAB_ME = "TAB_ME_UPLOAD_HEAD_HIDDEN";

    private InterceptUpLoadHeadUtil() {
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Cards browsed today (0 on a new day). */
    public static int getDayBrowseSize() {
        return ShareUtil.getTodayTimes(KEY_BROWSE);
    }

    public static void saveDayBrowseSize(int size) {
        // The date prefix lets getTodayTimes reset to 0 on another day; size 5 is stored as
        // today's date followed by 5.
        ShareUtil.putString(KEY_BROWSE, today() + size);
    }

    /** The "me" tab shows the upload request (until hideTabMeUpLoad today). */
    public static boolean getTabMeState() {
        // Hidden only while the stored date is today, so the request comes back the next day.
        return !today().equals(ShareUtil.getString(KEY_TAB_ME, ""));
    }

    public static void hideTabMeUpLoad() {
        ShareUtil.putString(KEY_TAB_ME, today());
    }
}
