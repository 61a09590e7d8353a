package com.yy.qxqlive.multiproduct.live.util;

import android.content.Context;

import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;

/** Keeps the one RTC worker of the live rooms: made on init, dropped (engine destroyed) on deInit. */
public class WorkThreadUtil {
    private static final WorkThreadUtil INSTANCE = new WorkThreadUtil();
    private WorkerThread mWorkerThread;

    public static WorkThreadUtil getInstance() {
        return INSTANCE;
    }

    /** Creates the worker if there is none; a second call keeps the existing one. */
    public synchronized void initWorkerThread(Context context) {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(context);
        }
    }

    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }

    public synchronized void deInitWorkerThread() {
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }
    }
}
