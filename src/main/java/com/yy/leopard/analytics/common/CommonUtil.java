/*
 * Static helpers for an analytics agent: a permission check, paths inside a private cache
 * directory of log files, manifest meta-data lookup, network-type and OS-version strings, a
 * server-synchronised timestamp, and typed reads and writes on one private SharedPreferences file.
 * Every preference getter and setter goes through getPrefs, so all the keys below share the file
 * named from PREFS_NAME_FORMAT and the package name. getStringOrDefault lets UmsConstants override
 * two stored string keys at read time. The put methods call commit, so each write completes on the
 * calling thread before it returns.
 */
package com.yy.leopard.analytics.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.yy.leopard.comutils.TimeSyncUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 一些工具方法，包括检查权限，列出已缓存的文件，检查网络类型等等
 */
public class CommonUtil {
    /**
     * 检查权限
     *
     * @return 如果有权限, 返回true
     */
    public static boolean hasPermission(Context ctx, String perm) {
        // A null context yields false instead of a NullPointerException from getPackageManager.
        if (ctx == null) {
            return false;
        }
        PackageManager pm = ctx.getPackageManager();
        return pm.checkPermission(perm, ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED ? true : false;
    }

    /**
     * 获取缓存目录下的文件列表
     */
    public static File[] listCachedFiles(Context ctx) {
        // The app's private files directory, a fixed prefix and the package name;
        // createCachedFilePath builds paths in this same directory, so the files it names are the
        // ones listed here.
        String cacheDirName = ctx.getFilesDir().getPath() + "/mobclick_agent_cached_" + ctx.getPackageName() + File.separator;

        File cacheDir = new File(cacheDirName);
        // File.listFiles returns null when the directory does not exist or cannot be read, so
        // callers must handle a null array; the filter keeps only regular files, not
        // subdirectories.
        File[] cachedFiles = cacheDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return new File(dir, filename).isFile();

            }
        });

        return cachedFiles;
    }

    /**
     * 新建一个缓存文件的名字
     */
    public static String createCachedFilePath(Context ctx) {
        // A random UUID as the file name makes each call return a different path; neither the
        // directory nor the file is created here.
        return ctx.getFilesDir().getPath() + "/mobclick_agent_cached_" + ctx.getPackageName() + File.separator + UUID.randomUUID();

    }

    /**
     * 获取apk中的meta信息
     *
     * @return apk中的meta信息
     */
    public static String getMetaData(Context ctx, String key) {
        try {
            // GET_META_DATA is needed, otherwise the returned ApplicationInfo carries no metaData
            // bundle.
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; that case yields "".
            Object value = ai.metaData != null ? ai.metaData.get(key) : null;

            // toString turns non-string meta-data, such as an integer, into its text form; a
            // missing key yields "".
            return value != null ? value.toString() : "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns "WIFI", "2G", "3G" or "4G", the raw subtype name for an unmapped mobile subtype, and
     * "" when no network is connected or the type is neither Wi-Fi nor mobile.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String subTypeName = activeNetInfo.getSubtypeName();
                switch (activeNetInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    // Subtype codes not listed above fall back to matching the subtype name, so a
                    // device reporting "WCDMA" under an unlisted code is still classed as 3G.
                    default:
                        /*
                         * 中国移动 联通 电信 三种3G制式
                         */
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                || subTypeName.equalsIgnoreCase("WCDMA")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            return "3G";
                        } else {
                            return subTypeName;
                        }
                }
            }
        }
        return "";
    }

    /**
     * 获取操作系统的版本号
     *
     * @return 操作系统的版本号
     */
    public static String getOsVersion(Context context) {
        try {
            // The context argument is not used.
            String OsVerson = Build.VERSION.RELEASE;
            if (UmsConstants.DEBUG)
                Log.d("android_osVersion", "OsVerson" + OsVerson);
            return OsVerson;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formatted with the package name, so package "a.b" gives the preferences file
     * "ums_agent_online_setting_a.b"; the key constants below are the names stored in it.
     */
    private static final String PREFS_NAME_FORMAT = "ums_agent_online_setting_%s";

    /***
     * 本地存储使用的键
     */
    public static final String UPLOAD_URL_KEY = "ums_upload_url", UPLOAD_URL_NEW_KEY = "KEY_UPLOAD_URL_NEW", ACTIVATION_KEY /** 是否第一次安装 */
            = "ums_activation", GENDER_KEY /**
     * 性别
     */
            = "ums_gender", PRE_TIME_KEY /**
     * 上次开启应用时间
     */
            = "ums_pre_time", USER_ID_KEY /**
     * 用户id
     */
            = "ums_user_id", IS_REGIST_KEY /**
     * 是否注册用户
     */
            = "ums_is_regist", REG_TIME_KEY /**
     * 注册时间
     */
            = "ums_reg_time", IS_PAY_KEY /**
     * 用户类型，-1表示普通vip,0表示非vip，大于0的值则表示等级
     */
            = "ums_is_pay", APP_VERSION_KEY /**
     * app版本号
     */
            = "ums_app_version", BUILD_TIME_KEY /**
     * app构建时间
     */
            = "KEY_BUILD_TIME", CHANNEL_KEY /**
     * 渠道号
     */
            = "ums_channel", APP_NAME_KEY /**
     * 应用名
     */
            = "ums_app_name";

    public static boolean getBoolean2(final Context context, final String key) {
        return getBooleanOrDefault(context, key, false);
    }

    /***
     * 获取当前时间
     *
     * @return 返回当前时间
     */
    public static String getTime() {
        // Uses TimeSyncUtil's server time in milliseconds rather than the device clock;
        // Locale.ENGLISH keeps the digits ASCII, giving a 19-character string in the default time
        // zone.
        Date date = new Date(TimeSyncUtil.getServerTime());
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return bartDateFormat.format(date);
    }

    public static boolean getBooleanOrDefault(final Context context, final String key, final boolean defaultVal) {
        return getPrefs(context).getBoolean(key, defaultVal);
    }

    public static int getInt2(final Context context, final String key) {
        return getIntOrDefault(context, key, 0);
    }

    public static int getIntOrDefault(final Context context, final String key, final int defaultVal) {
        return getPrefs(context).getInt(key, defaultVal);
    }

    public static String getString2(final Context context, final String key) {
        return getStringOrDefault(context, key, "");
    }

    public static String getStringOrDefault(final Context context, final String key, final String defaultVal) {
        // Each override applies only when UmsConstants holds a non-empty value; otherwise the
        // stored value is returned, or defaultVal if the key is absent. UPLOAD_URL_NEW_KEY and
        // every other key come from preferences alone.
        if (APP_NAME_KEY.equals(key) && !TextUtils.isEmpty(UmsConstants.getUmsAppName())) {
            return UmsConstants.getUmsAppName();
        } else if (UPLOAD_URL_KEY.equals(key) && !TextUtils.isEmpty(UmsConstants.getUmsUploadUrl())) {
            return UmsConstants.getUmsUploadUrl();
        }
        return getPrefs(context).getString(key, defaultVal);
    }

    private static SharedPreferences getPrefs(final Context context) {
        // MODE_PRIVATE limits the file to this app; the name is rebuilt on each call, so every
        // helper reads and writes the same file.
        return context.getSharedPreferences(String.format(PREFS_NAME_FORMAT, context.getPackageName()), Context.MODE_PRIVATE);
    }

    public static void putBoolean2(final Context context, final String key, final boolean value) {
        // commit writes synchronously, and its boolean result is dropped, so a failed write is not
        // reported to the caller.
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt2(final Context context, final String key, final int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putString2(final Context context, final String key, final String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }
}
