/*
 * Builds request signatures as an MD5 digest of joined strings and converts text to and from
 * Base64 over UTF-8 bytes, with decodeData undoing encodeData.
 */
package com.yy.util.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Request signing and the encoding of sensitive request and response values.
 */
public class SignUtils {

    /** MD5 over the value, the time and the session token, in that order. */
    public static String getSign(String value, String time, String token) {
        // Nulls count as empty text, so getSign(null, "10", "t") hashes "10t". The parts are
        // joined with no separator, so argument order changes the result.
        return MD5Util.md5((value == null ? "" : value) + (time == null ? "" : time) + (token == null ? "" : token));
    }

    public static String encodeData(String data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line with no inserted line breaks.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Reverses {@link #encodeData}; null when the text is not valid encoded data. */
    public static String decodeData(String data) {
        if (data == null) {
            return null;
        }
        try {
            // The input is trimmed, then decoded with DEFAULT, which also accepts wrapped input.
            // Malformed Base64 throws IllegalArgumentException, which becomes null.
            return new String(Base64.decode(data.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
