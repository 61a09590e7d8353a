/*
 * Null checks that throw NullPointerException with the given message and otherwise return the
 * value, for use inline.
 */
package com.yy.http.utils;

/**
 * Argument checks.
 */
public class Checker {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
