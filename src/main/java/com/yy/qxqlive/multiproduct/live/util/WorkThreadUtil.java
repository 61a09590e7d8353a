/*
 * Keeps one WorkerThread behind a single static instance, and every method that reads or changes
 * it locks that instance, so creation and teardown from different threads cannot interleave.
 * initWorkerThread should run before getWorkerThread(true), since both build the thread from the
 * context that init last stored.
 */
package com.yy.qxqlive.multiproduct.live.util;

import android.content.Context;

import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;

/**
 * The app's one WorkerThread (calls, live rooms, chat room). It is made by initWorkerThread (or by
 * getWorkerThread(true)) and dropped by deInitWorkerThread.
 */
public class WorkThreadUtil {
    private static final WorkThreadUtil INSTANCE = new WorkThreadUtil();

    private Context mContext;
    private WorkerThread mWorkerThread;

    private WorkThreadUtil() {
    }

    public static WorkThreadUtil getInstance() {
        return INSTANCE;
    }

    /** Makes the worker thread if there is none. */
    public synchronized void initWorkerThread(Context context) {
        if (context != null) {
            // The application context is kept so the singleton holds on to no Activity; a new
            // context replaces the old one even when a thread already exists.
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(mContext);
        }
    }

    /** The worker thread; null until one was made (callers check). */
    public WorkerThread getWorkerThread() {
        return getWorkerThread(false);
    }

    /** The worker thread; with create false, null until one was made. */
    public synchronized WorkerThread getWorkerThread(boolean create) {
        if (mWorkerThread == null && create) {
            mWorkerThread = new WorkerThread(mContext);
        }
        return mWorkerThread;
    }

    /** Leaves any channel and drops the worker thread. */
    public synchronized void deInitWorkerThread() {
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            // Clearing the field lets the next initWorkerThread build a fresh thread.
            mWorkerThread = null;
        }
    }
}
