/*
 * Checks mainland mobile numbers typed by users.
 */
package com.yy.leopard.comutils;

import java.util.regex.Pattern;

/** Checks of what users type. */
public class RegexUtil {
    /** A mainland mobile number: 11 digits starting 1[3-9]. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtil() {
    }

    public static boolean isMobileNo(String s) {
        // Null is rejected, and leading and trailing spaces are trimmed before matching.
        return s != null && MOBILE.matcher(s.trim()).matches();
    }
}
