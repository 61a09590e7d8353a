/*
 * Resolves a throwable to a message resource ID. It tries an exact class match first and then the
 * most specific mapped superclass. If neither matches, it repeats the search down the cause chain.
 */
package app.errors;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ExceptionMessageMap {
    /**
     * Keyed by exception class; a class has at most one ID, and the HashMap gives no order to the
     * superclass scan.
     */
    public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<>();

    public ExceptionMessageMap addMapping(Class<? extends Throwable> exceptionClass, int messageResId) {
        mappings.put(exceptionClass, messageResId);
        return this;
    }

    /**
     * Returns null when nothing matches. For example, with only IOException mapped, a
     * RuntimeException that wraps an IOException misses on the first pass, then matches on its
     * cause. The loop stops after 20 throwables, at a null cause, or when the chain leads back to
     * the starting throwable. The argument must be non-null.
     */
    public Integer findMessageResId(Throwable throwable) {
        int recursionLimit = 20;
        Throwable cause = throwable;
        do {
            Integer result = findMatchingResId(cause);
            if (result != null) {
                return result;
            }
            cause = cause.getCause(); // search cause's hierarchy
        } while (--recursionLimit > 0 && cause != throwable && cause != null);
        Log.d("EventBus", "No specific message resource ID found for " + throwable);
        return null;
    }

    /**
     * With Exception→r1 and IOException→r2, a FileNotFoundException has no exact entry, and both
     * keys are assignable. IOException wins in either visiting order, because a key replaces the
     * current best only if the best is one of its supertypes.
     */
    public Integer findMatchingResId(Throwable throwable) {
        Class<? extends Throwable> throwableClass = throwable.getClass();
        Integer result = mappings.get(throwableClass);
        if (result == null) {
            Class<? extends Throwable> bestSuperclass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : mappings.entrySet()) {
                Class<? extends Throwable> key = entry.getKey();
                if (key.isAssignableFrom(throwableClass)
                        // prefer more specific match
                        && (bestSuperclass == null || bestSuperclass.isAssignableFrom(key))) {
                    result = entry.getValue();
                    bestSuperclass = key;
                }
            }
        }
        return result;
    }


}
