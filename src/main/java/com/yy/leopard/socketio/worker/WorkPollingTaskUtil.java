/*
 * Starts the polling chain by enqueueing a first PollingServiceWorker request under a fixed unique
 * name. The delay and that name travel as input data, so the worker can reschedule itself under
 * the same name.
 */
package com.yy.leopard.socketio.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager任务请求工具类，单例模式
 */
public class WorkPollingTaskUtil {
    private static OneTimeWorkRequest cachedRequest;
    private static String uniqueWorkName = "UNIQUE_SERVICE_WORK_START_POLLING_SERVICE";

    /**
     * Only the first call's time is used, because the request is built once and kept. For example,
     * startPolling(ctx, 60000) followed by startPolling(ctx, 30000) still enqueues the 60000 ms
     * request.
     */
    public static OneTimeWorkRequest getOrCreateRequest(long time) {
        if (cachedRequest == null) {
            Data data = new Data.Builder()
                    .putLong("time", time)
                    .putString("UNIQUE_SERVICE_WORK", uniqueWorkName)
                    .build();

            cachedRequest = new OneTimeWorkRequest.Builder(PollingServiceWorker.class)
                    .setInputData(data)
                    .setInitialDelay(time, TimeUnit.MILLISECONDS)
                    .build();
        }
        return cachedRequest;
    }

    /**
     * 开始拉取服务
     *
     * @param context
     */
    public static void startPolling(Context context, long time) {
        OneTimeWorkRequest workRequest = getOrCreateRequest(time);
        // With REPLACE, a repeated call supersedes whatever is pending under the name, including a
        // request the worker rescheduled.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest);
    }


}
