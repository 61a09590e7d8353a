/*
 * Both filters run the same scan: walk the inserted text by code point, drop whatever isEmoji
 * matches (and whitespace for inputFilter), and answer null when nothing was dropped, which
 * Android's InputFilter reads as keeping the input unchanged.
 */
package com.yy.util.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for text fields.
 */
public class EditTextUtils {

    /** Drops emoji and other symbols outside the Basic Multilingual Plane or in symbol blocks. */
    public static final InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return keep(source, start, end, false);
        }
    };

    /** Drops whitespace as well as emoji, for names. */
    public static final InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return keep(source, start, end, true);
        }
    };

    /** Null keeps the input as typed; otherwise the text with the unwanted characters removed. */
    private static CharSequence keep(CharSequence source, int start, int end, boolean dropWhitespace) {
        StringBuilder sb = new StringBuilder(end - start);
        boolean changed = false;
        int i = start;
        while (i < end) {
            // Reading whole code points keeps a surrogate pair together, so an emoji's two chars
            // go as one.
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp) || (dropWhitespace && Character.isWhitespace(cp))) {
                changed = true;
            } else {
                sb.appendCodePoint(cp);
            }
            i += len;
        }
        // Example: a letter, an emoji and a letter give back just the two letters; plain text
        // gives null.
        return changed ? sb.toString() : null;
    }

    static boolean isEmoji(int cp) {
        // Anything beyond U+FFFF, the Miscellaneous Symbols and Dingbats range, Miscellaneous
        // Symbols and Arrows, variation selectors, the zero-width joiner and the combining keycap
        // all count.
        return cp > 0xFFFF
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3;
    }
}
