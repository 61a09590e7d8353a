/*
 * One isEmpty check for text, collections, maps and arrays; isNotEmpty negates it.
 */
package com.yy.leopard.bizutils;

import java.util.Collection;
import java.util.Map;

/** Empty checks for any value: null, "", an empty collection, map or array. */
public class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            // Only length counts: " " is not empty.
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        // Reflection covers primitive arrays too, e.g. new int[0] is empty.
        if (o.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(o) == 0;
        }
        // Any other object, such as the number 0, is never empty.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }
}
