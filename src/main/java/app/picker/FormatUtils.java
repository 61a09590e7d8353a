package app.picker;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FormatUtils {
    public static String DURATION_PATTERN = "mm:ss";

    /**
     * The parameter shadows the static field, so callers must pass the pattern themselves. A new
     * SimpleDateFormat is made per call because that class is not thread-safe. Date formatting
     * uses UTC, so no time zone offset is added to the duration.
     */
    public static String formatTime(long duration, String DURATION_PATTERN) {
        final Date date = new Date();
        date.setTime(duration);
        final SimpleDateFormat format = new SimpleDateFormat(DURATION_PATTERN);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }


    /**
     * Converts bytes to mebibytes with two decimals, e.g. 1572864 bytes gives 1.50 MB. The float
     * divisor keeps the fraction that integer division would drop.
     */
    public static String formatSize(long fileSize) {
        final DecimalFormat df = new DecimalFormat("0.00 MB");
        final float size = fileSize / (1024 * 1024F);
        return df.format(size);
    }
}
