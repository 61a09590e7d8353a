/*
 * Small static helpers for screen size in pixels, for external storage, and for null-safe string
 * checks.
 */
package app.picker;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class SystemUtils2 {
    /**
     * Reads the default display's metrics on each call, so the value follows the current
     * orientation.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static String getExternalStoragePath(){
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }


    /**
     * 检测sdcard读写模式
     */
    public static boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts; storage that is mounted read-only returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }


    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isNullOrEmpty(String s) {
        // Whitespace is not treated as empty, so " " returns false.
        return s == null || s.length() == 0;
    }

    /**
     * 判断字符串是否相同
     */
    public static boolean isEqual(String s1, String s2) {
        // The same reference, including both null, counts as equal. Otherwise null equals only
        // null, and s1.equals compares contents.
        return s1 == s2 || (s1 == null ? s2 == null : s1.equals(s2));
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() != 0;
    }
}
