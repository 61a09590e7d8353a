/*
 * Static helpers built on SimpleDateFormat and Calendar in the default time zone, with every
 * pattern under Locale.CHINA. The relative-time methods build on each other: getFormatOneTime
 * falls back to getShowTime, both use isToday, and formatDateTime and the distance helpers go
 * through parse, which turns bad text into null instead of throwing.
 */
package com.yy.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date and duration formatting.
 */
public class DateTimeUtils {

    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_LONG_WITHOUT_SECOND = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG_CN_WITHOUT_SECOND = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_HH_MM = "HH:mm";

    /**
     * The last entry repeats the first, so index month - 1 is the sign before a month's edge day
     * and index month the one after, with late December landing on the same sign as early January.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** The day of each month on which the next sign begins. */
    private static final int[] CONSTELLATION_EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** Formats a time in milliseconds with the given pattern. */
    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat per call, since instances keep parse state and must not be shared
        // across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Parses a date with the given pattern; 0 for no text, ParseException when the text does not match. */
    public static long parseMillis(String text, String pattern) throws ParseException {
        // Unlike parse, a mismatch throws here instead of giving null.
        return text == null ? 0 : new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
    }

    /** Parses a date with the given pattern; null when the text does not match. */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Full years from the birthday to today; 0 for no birthday or one in the future. */
    public static int calculateAge(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Years are subtracted first, then one comes off if this year's birthday is still ahead:
        // born on the 15th of a month and checked on the 14th of that month gives the year
        // difference minus one.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future makes the difference negative, which is raised to 0.
        return Math.max(age, 0);
    }

    /** A duration in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatTime(long millis) {
        // Negative input counts as 0 and the rest is cut to whole seconds: 3,725,000 ms is 3725 s,
        // so h 1, m 2, s 5 and 01:02:05, while 65,000 ms gives 01:05.
        long seconds = Math.max(millis, 0) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** A duration in milliseconds always as HH:mm:ss. */
    public static String formatTimeAll(long millis) {
        // Hours are not capped, so 100 hours shows as 100:00:00.
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A duration in seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String secToTime(int seconds) {
        // Multiplying by 1000L in long keeps large second counts from overflowing int.
        return formatTime(seconds * 1000L);
    }

    /**
     * Splits a countdown in milliseconds into its four mm:ss digits, under the keys time1 to
     * time4 (minutes, tens first, then seconds). Minutes above 99 show as 99.
     */
    public static Map<String, String> changeMillisecondToMap(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Only minutes are capped; seconds keep their true remainder. Example: 125,000 ms is 125
        // s, minutes 2 and rest 5, so the digits 0, 2, 0, 5.
        long minutes = Math.min(seconds / 60, 99);
        long rest = seconds % 60;
        Map<String, String> map = new HashMap<>();
        map.put("time1", String.valueOf(minutes / 10));
        map.put("time2", String.valueOf(minutes % 10));
        map.put("time3", String.valueOf(rest / 10));
        map.put("time4", String.valueOf(rest % 10));
        return map;
    }

    /** Today's date as yyyy-MM-dd. */
    public static String getDaysFormat() {
        return format(System.currentTimeMillis(), FORMAT_SHORT);
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Year and day of year in the default time zone decide the same calendar day, not a
        // 24-hour window.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Milliseconds from {@code start} to {@code end}, both as yyyy-MM-dd HH:mm:ss; text that does
     * not parse counts as time 0.
     */
    public static long judgeTimeDistance(String start, String end) {
        // Text that fails to parse counts as epoch 0, so one bad side makes the result roughly the
        // other side's whole epoch milliseconds.
        return millisOrZero(end) - millisOrZero(start);
    }

    private static long millisOrZero(String text) {
        Date date = parse(text, FORMAT_LONG);
        return date == null ? 0 : date.getTime();
    }

    /** Whether at least {@code gapMs} passed from {@code start} to {@code end} (yyyy-MM-dd HH:mm:ss). */
    public static boolean judgeTimeGap(String start, String end, long gapMs) {
        return judgeTimeDistance(start, end) >= gapMs;
    }

    /**
     * A date-time given as yyyy-MM-dd HH:mm, shown as "今天 HH:mm", "昨天 HH:mm", or else as
     * given; text that does not parse is returned as it is.
     */
    public static String formatDateTime(String text) {
        Date date = parse(text, FORMAT_LONG_WITHOUT_SECOND);
        if (date == null) {
            // Null text also fails to parse and comes back as an empty string.
            return text == null ? "" : text;
        }
        Calendar yesterday = Calendar.getInstance();
        // Going back one day through Calendar rolls over month and year, so the first day of a
        // year still finds the last day of the one before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (isToday(date)) {
            return "今天 " + format(date.getTime(), FORMAT_HH_MM);
        }
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(date.getTime(), FORMAT_HH_MM);
        }
        return text;
    }

    /**
     * How long ago a time in milliseconds was: "刚刚" within a minute, then minutes, then hours
     * within the day, "昨天", and MM-dd (or yyyy-MM-dd in another year) before that.
     */
    public static String getFormatOneTime(long millis) {
        long ago = System.currentTimeMillis() - millis;
        // A time in the future gives a negative gap and also reads as 刚刚.
        if (ago < 60_000L) {
            return "刚刚";
        }
        if (ago < 3_600_000L) {
            // Whole minutes, cut down: 150,000 ms ago shows as 2分钟前.
            return ago / 60_000L + "分钟前";
        }
        // Gaps of an hour or more count in hours only when the time fell on today's date; earlier
        // days go to getShowTime.
        if (isToday(new Date(millis))) {
            return ago / 3_600_000L + "小时前";
        }
        String shown = getShowTime(String.valueOf(millis));
        // getShowTime's yesterday form carries HH:mm; here only the word is kept.
        return shown.startsWith("昨天") ? "昨天" : shown;
    }

    /**
     * A time in milliseconds (given as text) the way message lists show it: HH:mm today,
     * "昨天 HH:mm" yesterday, MM-dd within the year, else yyyy-MM-dd.
     */
    public static String getShowTime(String millisText) {
        long millis;
        try {
            // Null text throws NullPointerException and non-numeric text NumberFormatException;
            // both are RuntimeExceptions and end as an empty string.
            millis = Long.parseLong(millisText.trim());
        } catch (RuntimeException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (isToday(then.getTime())) {
            return format(millis, FORMAT_HH_MM);
        }
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(millis, FORMAT_HH_MM);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(millis, "MM-dd");
        }
        return format(millis, FORMAT_SHORT);
    }

    /** The star sign of a birthday; month is 1 to 12. */
    public static String getConstellation(int month, int day) {
        if (month < 1 || month > 12) {
            return "";
        }
        // Example: month 3 day 20 is before edge day 21, giving index 2; day 21 gives index 3;
        // month 12 day 22 or later gives index 12.
        return day < CONSTELLATION_EDGE_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
    }
}
