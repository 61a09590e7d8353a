/*
 * Wraps one private SharedPreferences file with typed reads and writes, and stores server hosts in
 * it under prefixed keys. saveBaseDomain writes a host under its prefixed name. getBaseDomain
 * reads that host back or falls back to the caller's default. getBaseDomainByHttps supplies the
 * built-in default map as that fallback and turns a plain http scheme into https. Every call
 * reaches the file through YYKit.getApp, so the Application must be reachable first.
 */
package com.yy.util.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The library's own preferences: server hosts chosen at run time and a few device values.
 */
public class PreferenceUtil {

    private static final String FILE = "yy_util_preference";
    /**
     * Keeps host entries apart from plain keys: saveBaseDomain("URL_HOST", h) writes under
     * domain_URL_HOST, so getString("URL_HOST") never sees it.
     */
    private static final String DOMAIN_PREFIX = "domain_";
    /** Hosts used before the server or the settings page has named others. */
    private static final Map<String, String> DEFAULT_DOMAINS = new HashMap<>();

    static {
        DEFAULT_DOMAINS.put("URL_HOST", "http://api.example");
        DEFAULT_DOMAINS.put("URL_LIVE_HOST", "http://api.example");
    }

    private static SharedPreferences prefs() {
        // The file is looked up on every call; the platform returns the same instance for the same
        // name.
        return YYKit.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // straight after already sees the value.
        prefs().edit().putString(key, value).apply();
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    /** Stores a host under its name (URL_HOST, URL_IM_HOST, ...). */
    public static void saveBaseDomain(String key, String domain) {
        saveString(DOMAIN_PREFIX + key, domain);
    }

    public static String getBaseDomain(String key, String defaultDomain) {
        // Reads with null as the default, so both a missing entry and a stored empty string fall
        // back to defaultDomain.
        String domain = getString(DOMAIN_PREFIX + key, null);
        return domain == null || domain.isEmpty() ? defaultDomain : domain;
    }

    /** The host stored under the name (or its default) with its scheme turned into https. */
    public static String getBaseDomainByHttps(String key) {
        String domain = getBaseDomain(key, DEFAULT_DOMAINS.containsKey(key) ? DEFAULT_DOMAINS.get(key) : "");
        return domain.startsWith("http://") ? "https://" + domain.substring("http://".length()) : domain;
    }
}
