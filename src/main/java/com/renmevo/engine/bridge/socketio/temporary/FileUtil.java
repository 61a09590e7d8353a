/*
 * Static checks on incoming text (null or empty, blank, any blank, control or non-ASCII
 * character), plus a conversion of any value to text that keeps null. The checks treat null
 * differently: isEmpty and isInvalidText count it as empty, while hasIllegalChars returns false
 * for it.
 */
package com.renmevo.engine.bridge.socketio.temporary;

/** Checks and conversions of text that come in from files, settings and input fields. */
public class FileUtil {

    private FileUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or text of blanks only: nothing worth sending. */
    public static boolean isInvalidText(CharSequence text) {
        // trim() strips every character up to ' ', so text such as "\t\n" counts as blank too.
        return text == null || text.toString().trim().isEmpty();
    }

    /** True when the text has a blank, a control character or a character outside ASCII. */
    public static boolean hasIllegalChars(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // One test covers both ends: c <= ' ' catches the space and control codes 0 to 31, and
            // c >= 0x7f catches DEL and everything outside ASCII, so "a b" and "é" both return
            // true.
            if (c <= ' ' || c >= 0x7f) {
                return true;
            }
        }
        return false;
    }

    /** The text of a value (for example a manifest meta-data entry, which may be a number); null stays null. */
    public static String toText(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
