/*
 * Static wrappers over SharedPreferences that read and write either the app's default preferences
 * or a named file, both reached through UIUtils.getContext(). Methods named with "In" or "From"
 * take the file name dir; the others use the default file. Writes use apply, which returns at
 * once, except clearPreference and incrementIntFrom, which commit synchronously.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 功能描述: 系统Sp函数底层操作封装实现。
 */

public class PreferenceUtil {


    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putStringIn(String dir, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(dir).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public static void clearPreference(String dir) {
        // commit blocks until the write finishes, so the file is already cleared when this
        // returns; its success result is discarded.
        getPreferences(dir).edit().clear().commit();
    }

    public static boolean getBoolean3(String key) {
        // A missing key reads as false.
        return getDefaultPreferences().getBoolean(key, false);
    }

    public static boolean getBooleanFrom(String dir, String key, boolean defValue) {
        return getPreferences(dir).getBoolean(key, defValue);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return getDefaultPreferences().getBoolean(key, defaultValue);
    }

    private static SharedPreferences.Editor getDefaultEditor() {
        return getDefaultPreferences().edit();
    }

    public static int getInt3(String key) {
        // Missing int and long keys read as 0, strings as "", and string sets as a new empty
        // HashSet.
        return getDefaultPreferences().getInt(key, 0);
    }

    public static int getIntWithDefault(String key, int defaultValue) {
        return getDefaultPreferences().getInt(key, defaultValue);
    }

    public static int getIntFrom(String dir, String key) {
        return getPreferences(dir).getInt(key, 0);
    }

    public static int getIntFromWithDefault(String dir, String key, int defaultValue) {
        return getPreferences(dir).getInt(key, defaultValue);
    }

    public static long getLong2(String key) {
        return getDefaultPreferences().getLong(key, 0);
    }

    public static long getLongFrom(String dir, String key) {
        return getPreferences(dir).getLong(key, 0);
    }

    private static SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(UIUtils.getContext());
    }

    public static SharedPreferences getPreferences(String dir) {
        // Opens or creates the named file in MODE_PRIVATE; the same dir string always reaches the
        // same file.
        return UIUtils.getContext().getSharedPreferences(dir,
                Context.MODE_PRIVATE);
    }

    public static String getString3(String key) {
        return getDefaultPreferences().getString(key, "");
    }

    public static String getStringFrom(String dir, String key) {
        return getPreferences(dir).getString(key, "");
    }

    public static Set<String> getStringSet2(String key) {
        return getDefaultPreferences().getStringSet(key, new HashSet<String>());
    }

    public static boolean incrementInt(String key, int intervel) {
        // Passes a null dir so incrementIntFrom works on the default preferences.
        return incrementIntFrom(null, key, intervel);
    }

    public static boolean incrementIntFrom(String dir, String key, int delta) {
        // Reads the current value, defaulting to 0, writes value + delta, then commits
        // synchronously and returns whether the write succeeded. E.g. stored 3 with delta 2
        // becomes 5, and a missing key with delta 1 becomes 1. Int addition wraps past
        // Integer.MAX_VALUE.
        SharedPreferences sp = dir == null ? getDefaultPreferences() : getPreferences(dir);
        int value = sp.getInt(key, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value + delta);
        return editor.commit();
    }

    public static void removeKey(String key) {
        // Removes the key from the default file; removeKeyFrom does the same for a named file.
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.remove(key);
        editor.apply();
    }

    public static void removeKeyFrom(String dir, String key) {
        SharedPreferences.Editor editor = getPreferences(dir).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void putBooleanIn(String dir, String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences(dir).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putIntIn(String dir, String key, int value) {
        SharedPreferences.Editor editor = getPreferences(dir).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putLongIn(String dir, String key, long value) {
        SharedPreferences.Editor editor = getPreferences(dir).edit();
        editor.putLong(key, value);
        editor.apply();
    }

}
