/*
 * Holds process-wide static state: the Application, version info from the package manager, device
 * ids, values set after login, and helpers for manifest meta-data and cached audio files. init
 * should run first from the Application, but getApp still recovers the Application by reflection
 * if it has not. Every member that touches the system goes through getApp. getProxyUrl chooses
 * between a cached local copy and the original source, and getProxyCacheFile names that copy by
 * the MD5 of the source string.
 */
package com.yy.util.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state of the app that the libraries share: the Application, device and build
 * identifiers, and the values the server hands out at login.
 */
public class YYKit {

    /** Product code sent with the platform info. */
    public static final String YY_CODE = "leopard";
    /** Signing certificate digest sent with the platform info; filled by {@link #init}. */
    public static String SHA1 = "";

    public static String versionName = "";
    /**
     * The integer versionCode as text, set by init; it stays "" until then or if the package
     * lookup fails.
     */
    public static String versionCode = "";
    public static String hxAppKey = "";
    public static String liveAppId = "";
    public static long userId;
    public static List<String> pushServers = new ArrayList<>();
    /** Message types whose arrival is reported for monitoring, comma separated. */
    public static String monitorMsgTypes = "";
    /** Where the current video upload comes from (1 Q&A, 2 dynamic, 3 show time, 4 cover/task). */
    public static int uploadVideoSource;
    public static long lastTouchAppTime;
    public static boolean acceptUserAgreement;

    /**
     * The preference key PreferenceUtil holds for the server switch; a missing entry means
     * production.
     */
    private static final String KEY_PRODUCT_ENVIRONMENT = "IS_PRODUCT_ENVIRONMENT_V1";

    /**
     * Set by init, or filled on first use by getApp.
     */
    private static Application app;
    private static int fid;
    private static String imei = "";
    private static String mac = "";

    /** Called by the Application at start, before any other member is used. */
    public static void init(Application application) {
        app = application;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // versionName can be absent from the manifest, so null is stored as "".
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            // keeps the empty values
        }
    }

    /** The Application; found through the framework when {@link #init} has not run yet. */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        if (app == null) {
            try {
                // Calls a hidden framework method by reflection and keeps its answer in app. A
                // reflection failure becomes an IllegalStateException.
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("YYKit.init was not called", e);
            }
        }
        return app;
    }

    /** False only after the host switch on the settings page chose the test servers. */
    public static boolean isProductEnvironment() {
        // Defaults to true, so a fresh install with nothing stored uses production.
        return PreferenceUtil.getBoolean(KEY_PRODUCT_ENVIRONMENT, true);
    }

    public static String getBaseType() {
        return getMetaData("baseType", "");
    }

    /** The build's release stamp from the manifest's "publishTime" meta-data. */
    public static String getPublishTime() {
        return getMetaData("publishTime", "");
    }

    /**
     * Reads the manifest meta-data bundle on every call. Values of any type pass through
     * String.valueOf, so an integer entry 5 gives "5".
     */
    private static String getMetaData(String key, String defaultValue) {
        try {
            ApplicationInfo ai = getApp().getPackageManager()
                    .getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);
            // A missing key and a missing bundle both fall through to defaultValue.
            if (ai.metaData != null && ai.metaData.get(key) != null) {
                return String.valueOf(ai.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls back to the default
        }
        return defaultValue;
    }

    public static int getFid() {
        return fid;
    }

    public static void setFid(int value) {
        fid = value;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String value) {
        // Null is stored as "", so getImei never returns null; setMac does the same.
        imei = value == null ? "" : value;
    }

    public static String getMac() {
        return mac;
    }

    public static void setMac(String value) {
        mac = value == null ? "" : value;
    }

    /** The local copy kept for a played audio source, in the cache folder, named by its MD5. */
    public static File getProxyCacheFile(String uri) {
        File dir = new File(getApp().getCacheDir(), "audio-cache");
        if (!dir.exists()) {
            // The folder is created on demand, but the returned File itself may not exist yet.
            dir.mkdirs();
        }
        // The name is the MD5 of the whole source string, so the same source always maps to the
        // same file.
        return new File(dir, MD5Util.md5(uri));
    }

    /**
     * The address a player should open for {@code uri}: its local copy when one exists (and, for
     * remote sources, only when {@code allowCachedFile} is set), else the source itself.
     */
    public static String getProxyUrl(String uri, boolean allowCachedFile) {
        File cached = getProxyCacheFile(uri);
        // Anything starting with "http", including https, counts as remote; any other string is
        // taken as a local file path.
        boolean remote = uri.startsWith("http");
        // Empty cached files are ignored. A remote source with a cached copy but allowCachedFile
        // false is returned as given. A local path with a non-empty copy gets the copy's file URI.
        if (cached.exists() && cached.length() > 0 && (!remote || allowCachedFile)) {
            return Uri.fromFile(cached).toString();
        }
        // A local path without a usable copy is turned into a file URI of the path itself.
        return remote ? uri : Uri.fromFile(new File(uri)).toString();
    }
}
