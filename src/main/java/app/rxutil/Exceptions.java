/*
 * Static helpers for rethrowing: propagate rethrows any Throwable as an unchecked exception, and
 * throwIfFatal rethrows only VirtualMachineError, ThreadDeath and LinkageError and otherwise
 * returns normally.
 */
package app.rxutil;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.util.ExceptionHelper;

public final class Exceptions {
    /**
     * Throwing here makes even a reflective instantiation fail.
     */
    private Exceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Throws the provided Throwable as a RuntimeException
     * (or subclass) instance.
     * 抛出为一个RunTimeException
     *
     * @param error the Throwable to throw
     */
    @NonNull
    public static RuntimeException propagate(@NonNull Throwable error) {
        // The method never returns normally; its RuntimeException return type lets callers write
        // throw propagate(e) so the compiler sees that branch end.
        throw ExceptionHelper.wrapOrThrow(error);
    }

    /**
     * Throws the provided Throwable if it is a VirtualMachineError,
     * ThreadDeath or a LinkageError.
     *
     * @param t the Throwable instance to inspect and throw
     *          当throwable是VirtualMachineError，ThreadDeath或者LinkageError时，抛出
     */
    public static void throwIfFatal(@NonNull Throwable t) {
        // Error VirtualMachineError, ThreadDeath, LinkageError
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
