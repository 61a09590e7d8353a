/*
 * Static helpers that draw random positions and counts from one shared Random; the private
 * constructor keeps the class from being instantiated.
 */
package com.yy.leopard.business.scenario;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Random picks for the screens that show a few items of a list. */
public class DataUtil {
    private static final Random RANDOM = new Random();

    private DataUtil() {
    }

    /** count different positions of a list of size items, in random order (all of them when count >= size). */
    public static List<Integer> getRandomList(int count, int size) {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            all.add(i);
        }
        Collections.shuffle(all, RANDOM);
        // Shuffles every index, then copies a clamped prefix: count 3 with size 5 gives three of 0
        // to 4, e.g. [4, 0, 2]; count 0 or less, or size 0 or less, gives an empty list. The copy
        // makes the result independent of the shuffled list.
        return new ArrayList<>(all.subList(0, Math.max(0, Math.min(count, size))));
    }

    /** A number from 0 to bound - 1. */
    public static int getRandomInt(int bound) {
        // Random.nextInt throws for a bound of 0 or less, so such bounds return 0 instead.
        return bound <= 0 ? 0 : RANDOM.nextInt(bound);
    }

    /** How many times a visitor came, for a visit the server did not count: 1 to 3. */
    public static int getRadomVisitorTimes() {
        return 1 + RANDOM.nextInt(3);
    }
}
