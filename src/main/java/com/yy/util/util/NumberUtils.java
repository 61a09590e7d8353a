/*
 * Three unrelated static helpers; the random one draws from a single shared Random.
 */
package com.yy.util.util;

import java.util.Random;
import java.util.Set;

/**
 * Number helpers: random picks, read counts for display, set comparison.
 */
public class NumberUtils {

    private static final Random RANDOM = new Random();

    /** A random number from min to max, both included. */
    public static long getRandomNumber(long min, long max) {
        if (max <= min) {
            return min;
        }
        // nextDouble stays below 1, so the product floors to 0 through max - min: min 1 and max 3
        // give 1, 2 or 3.
        return min + (long) (RANDOM.nextDouble() * (max - min + 1));
    }

    /** Read counts: below 10000 as they are, then in units of 万 with one decimal, e.g. 1.2万. */
    public static String getReadNumStr(int num) {
        if (num < 10000) {
            return String.valueOf(Math.max(num, 0));
        }
        int tenths = num / 1000;
        // Tenths are cut, not rounded: 12345 gives 1.2万, 19999 gives 1.9万, and 20000 gives 2万 with
        // no .0.
        return (tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10)) + "万";
    }

    /** True when both sets hold the same elements; two nulls count as equal. */
    public static boolean isSetEqual(Set<Integer> a, Set<Integer> b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Equal size plus containment one way is enough for sets, since they hold no duplicates.
        return a.size() == b.size() && a.containsAll(b);
    }
}
