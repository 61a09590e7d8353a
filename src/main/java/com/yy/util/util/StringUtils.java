/*
 * Small text helpers: blank checks that also treat the word "null" as empty, detection of the
 * placeholder avatar by file name, lenient int parsing reused by a badge-count formatter, and
 * copying text to the system clipboard.
 */
package com.yy.util.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * String checks and conversions shared by the screens.
 */
public class StringUtils {

    /** Path part that the server gives to the placeholder avatar of users without a photo. */
    private static final String DEFAULT_ICON_MARK = "default";

    public static boolean isEmpty(String s) {
        // Trims before measuring, so "  " counts as empty while the text "null" does not.
        return s == null || s.trim().length() == 0;
    }

    /**
     * True when the text holds nothing the user would see: null, blank, or the literal "null"
     * that a missing server value turns into.
     */
    public static boolean isUserEmpty(String s) {
        // isEmpty has already ruled out null before trim runs, so " NULL " counts as user-empty.
        return isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    /** True when no avatar is set or the avatar is the server's placeholder image. */
    public static boolean isDefaultIconUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Looks only at the last path segment, lowercased. ".../Default_1.png" matches, but a
        // folder named default higher in the path does not.
        String name = url.substring(url.lastIndexOf('/') + 1).toLowerCase();
        return name.contains(DEFAULT_ICON_MARK);
    }

    /** Parses an int, giving 0 for text that is not a number. */
    public static int parseInt(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            // Numbers outside the int range also throw NumberFormatException and give 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Counts above 999 are shown as "999+". */
    public static String changeNumberMoreThen1000(String number) {
        // Compares the parsed value but otherwise returns the original text: "1000" gives "999+",
        // "42" stays "42", and "abc" parses to 0 and comes back as "abc".
        return parseInt(number) > 999 ? "999+" : number;
    }

    /** Puts the text on the clipboard. */
    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Null text becomes an empty clip; "text" is only the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
