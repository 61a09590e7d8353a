/*
 * Lazily creates one process-wide single-thread executor with double-checked locking, so
 * concurrent first callers all get the same instance.
 */
package com.yy.util.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executors.
 */
public class ThreadManager {

    /**
     * volatile makes the fully built executor visible to threads that read the field outside the
     * lock.
     */
    private static volatile ExecutorService singlePool;

    /** One background thread; tasks run one after another in the order given. */
    public static ExecutorService getSinglePool() {
        if (singlePool == null) {
            synchronized (ThreadManager.class) {
                if (singlePool == null) {
                    singlePool = Executors.newSingleThreadExecutor();
                }
            }
        }
        return singlePool;
    }
}
