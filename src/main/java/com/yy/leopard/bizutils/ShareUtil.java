/*
 * Wraps one private SharedPreferences file behind static calls. Every put funnels into put, which
 * picks the editor method from the value's runtime type. Every read goes through raw, which looks
 * the key up in getAll(), so the typed getters can convert whatever type was stored.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.YYKit;

/**
 * The app's key-value store (one SharedPreferences file). Values keep the type they were put
 * with; the getters convert numbers and number text so a value read as another number type
 * still comes back, and anything else gives the default.
 */
public class ShareUtil {

    /**
     * Keys used elsewhere; stored data is tied to their text, so changing a value loses what was
     * saved under the old one.
     */
    public static final String KEY_CALL_GRANT = "key_call_grant";
    public static final String KEY_HEAD_URL = "key_head_url";
    public static final String KEY_INVITE_BANNER_URL = "key_invite_banner_url";
    public static final String KEY_INVITE_CODE = "key_invite_code";
    public static final String KEY_INVITE_CODE_URL = "key_invite_code_url";
    public static final String KEY_QQ_ID = "key_qq_id";
    public static final String KEY_SHARE_APP_ID = "key_share_app_id";
    public static final String KEY_WELCOME_WOMAN = "key_welcome_woman";
    public static final String REWARD_COIN_KEY = "reward_coin_key";

    private static final String FILE = "share_data";

    private static SharedPreferences prefs() {
        return YYKit.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static Object raw(String key) {
        // Reading through getAll lets the stored type be inspected, where a typed preferences
        // getter would throw ClassCastException on a mismatch.
        return prefs().getAll().get(key);
    }

    // ---- put ----

    /** Stores the value with its own type (text for types preferences cannot hold); null removes. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Short and Byte widen to int, and Double narrows to float below, so a Double reads
            // back with float precision.
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else {
            // Any other type, e.g. a Character or another object, is saved as its String.valueOf
            // text.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value.
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putLong(String key, long value) {
        put(key, value);
    }

    // ---- get ----

    /** The stored value as it was put, or the default when none is stored. */
    public static Object get(String key, Object defaultValue) {
        Object value = raw(key);
        return value == null ? defaultValue : value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = raw(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String s = (String) value;
            // Only "true" or "false" text, in any case, converts; an int 1 gives the default.
            if ("true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s)) {
                return Boolean.parseBoolean(s);
            }
        }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        Object value = raw(key);
        // Any stored type comes back as text: int 3 gives "3", and boolean true gives "true".
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        // The long is cast to int, so a stored long beyond the int range keeps only its low 32
        // bits; e.g. 4294967297 becomes 1.
        return (int) getLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        Object value = raw(key);
        if (value instanceof Number) {
            // Floats truncate toward zero: 2.7 gives 2.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // Text is trimmed first, so " 42 " gives 42, while "4.5" falls back to the
                // default.
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException ignored) {
                // not a number: the default
            }
        }
        return defaultValue;
    }

    /**
     * Reads a per-day counter stored as today's date (yyyy-MM-dd) followed by the count, e.g.
     * "2024-05-013"; a counter from another day, or none, is 0.
     */
    public static int getTodayTimes(String key) {
        String stored = getString(key, "");
        String today = DateTimeUtils.getDaysFormat();
        if (!stored.startsWith(today)) {
            return 0;
        }
        try {
            // E.g. today's date followed by 12 gives 12; the date alone leaves "", which fails to
            // parse and gives 0.
            return Integer.parseInt(stored.substring(today.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
