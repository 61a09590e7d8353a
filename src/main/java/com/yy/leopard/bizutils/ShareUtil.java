package com.yy.leopard.bizutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.util.util.YYKit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small values kept across launches (SharedPreferences). The plain methods use the app's main
 * store; the "App" ones a second store that survives a logout. Values of the wrong type read as
 * the default.
 */
public class ShareUtil {
    private static final String STORE = "leopard_share";
    private static final String APP_STORE = "leopard_share_app";

    public static final String KEY_CALL_GRANT = "KEY_CALL_GRANT";
    public static final String KEY_HEAD_URL = "KEY_HEAD_URL";
    public static final String KEY_INVITE_BANNER_URL = "KEY_INVITE_BANNER_URL";
    public static final String KEY_INVITE_CODE = "KEY_INVITE_CODE";
    public static final String KEY_INVITE_CODE_URL = "KEY_INVITE_CODE_URL";
    public static final String KEY_QQ_ID = "KEY_QQ_ID";
    public static final String KEY_SHARE_APP_ID = "KEY_SHARE_APP_ID";
    public static final String KEY_WELCOME_WOMAN = "KEY_WELCOME_WOMAN";
    public static final String REWARD_COIN_KEY = "REWARD_COIN_KEY";

    private ShareUtil() {
    }

    private static SharedPreferences sp() {
        return YYKit.getApp().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences appSp() {
        return YYKit.getApp().getSharedPreferences(APP_STORE, Context.MODE_PRIVATE);
    }

    // ---- strings ----

    public static String getString(String key, String def) {
        try {
            return sp().getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static String getSharedString(String key, String def) {
        return getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    /** Stores value under key by its type (String, Integer, Long, Boolean, Float). */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /** Reads key as the type of def. */
    public static Object get(String key, Object def) {
        try {
            if (def instanceof Integer) {
                return sp().getInt(key, (Integer) def);
            } else if (def instanceof Long) {
                return sp().getLong(key, (Long) def);
            } else if (def instanceof Boolean) {
                return sp().getBoolean(key, (Boolean) def);
            } else if (def instanceof Float) {
                return sp().getFloat(key, (Float) def);
            }
            return sp().getString(key, def == null ? null : String.valueOf(def));
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putValue(String key, Object value) {
        put(key, value);
    }

    // ---- booleans ----

    public static boolean getBoolean(String key, boolean def) {
        try {
            return sp().getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static boolean readBoolean(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void writeBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    // ---- ints ----

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        try {
            return sp().getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    // ---- longs ----

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        try {
            return sp().getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void saveLong(String key, long value) {
        putLong(key, value);
    }

    public static void save(String key, long value) {
        putLong(key, value);
    }

    // ---- counts per day: stored as "yyyy-MM-dd" followed by the count ----

    /** Today's count under key: 0 when the stored value is of another day or none. */
    public static int getTodayTimes(String key) {
        String value = getString(key, "");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis()));
        if (value == null || !value.startsWith(today)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.substring(today.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getCount(String key) {
        return getTodayTimes(key);
    }

    // ---- the store that survives a logout ----

    public static boolean getAppBoolean(String key, boolean def) {
        try {
            return appSp().getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putAppBoolean(String key, boolean value) {
        appSp().edit().putBoolean(key, value).apply();
    }

    public static void saveAppBoolean(String key, boolean value) {
        putAppBoolean(key, value);
    }

    public static String getAppString(String key, String def) {
        try {
            return appSp().getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putAppString(String key, String value) {
        appSp().edit().putString(key, value).apply();
    }

    /** Empties the main store (logout). */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
