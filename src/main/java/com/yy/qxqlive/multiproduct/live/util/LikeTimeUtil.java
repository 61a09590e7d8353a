/*
 * Compares time with TimeUtil.now(), so both must be in milliseconds; each branch floors by
 * integer division.
 */
package com.yy.qxqlive.multiproduct.live.util;

import app.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** How long ago a like, friend request or red bag came: 刚刚, minutes, hours, days, else the date. */
public class LikeTimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String getLikeTime(long time) {
        long gap = TimeUtil.now() - time;
        // A time in the future gives a negative gap and also lands here.
        if (gap < MINUTE) {
            return "刚刚";
        }
        if (gap < HOUR) {
            // Example: a gap of 119 minutes is under HOUR, so 119分钟前; 121 minutes gives 121/60 =
            // 2, so 2小时前.
            return gap / MINUTE + "分钟前";
        }
        if (gap < DAY) {
            return gap / HOUR + "小时前";
        }
        if (gap < 7 * DAY) {
            return gap / DAY + "天前";
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }
}
