/*
 * A WorkManager worker that keeps a connection check repeating by rescheduling itself. Each run
 * reads a delay and a unique work name from its input data, calls IMConnect.checkConnection(),
 * then enqueues a new one-time request of the same class with the same input under that name. The
 * chain therefore repeats about every "time" milliseconds, and only the newest request under the
 * name stays pending.
 */
package com.yy.leopard.socketio.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import com.yy.leopard.socketio.IMConnect;

/**
 * 拉取服务 轮询
 */
public class PollingServiceWorker extends Worker {

    public static String logTag = "SOCKET_LOG_TAG";

    public PollingServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    /**
     * Passing getInputData() forwards the same delay and name, so each generation of the chain
     * schedules the next one with identical settings. REPLACE means any unfinished work already
     * queued under that name gives way to this request.
     */
    private void enqueuePolling(long time,String serviceUniqueName) {
        /**
         * 每次都创建新的请求（新的 id），不能复用已缓存的请求
         */
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PollingServiceWorker.class)
                .setInitialDelay(time, TimeUnit.MILLISECONDS)
                .setInputData(getInputData())
                .build();
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork(serviceUniqueName, ExistingWorkPolicy.REPLACE, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // Falls back to 60 000 ms when no "time" is in the input; the value sets the delay of the
        // next request.
        long everyDate = data.getLong("time", 60 * 1000L);
        String serviceUniqueName = data.getString("UNIQUE_SERVICE_WORK");
        // The check runs before rescheduling, so the next run is queued only after this call
        // returns.
        IMConnect.checkConnection();
        enqueuePolling(everyDate,serviceUniqueName);
        Log.i(logTag + "|" + this.getClass().getSimpleName(), "WorkManager dowork .... time= " + everyDate);
        return Result.success();
    }
}
