/*
 * Turns text into UTF-8 bytes and then Base64 with no line breaks; encodeSecret builds its text
 * from a number and the clock and encodes it the same way.
 */
package com.yy.util.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers for values sent to the upload servers.
 */
public class Base64Utils {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The upload key for a product: its number and the current time, Base64-encoded, so that
     * each upload carries a fresh key.
     */
    public static String encodeSecret(int product) {
        // Product 7 gives the text 7_ followed by the current epoch milliseconds, which is then
        // encoded.
        return encode(product + "_" + System.currentTimeMillis());
    }
}
