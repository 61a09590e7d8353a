/*
 * Turns upload progress reports into a ProgressDialog. The percentage is computed on the calling
 * thread, and the dialog is changed through a handler on the main looper, since only the main
 * thread may touch it.
 */
package com.yy.http.callback;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows an upload's progress in a progress dialog, in percent, and closes it when done.
 */
public class ProgressCallback implements UploadProgressListener {

    private final ProgressDialog progressDialog;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ProgressCallback(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponseProgress(long totalBytes, long writtenBytes, boolean done) {
        if (progressDialog == null) {
            return;
        }
        // Multiplies in long before dividing, so 500 of 2000 bytes gives 25. A total of 0 or less
        // gives 0 instead of dividing by zero.
        final int percent = totalBytes <= 0 ? 0 : (int) (writtenBytes * 100 / totalBytes);
        final boolean finished = done;
        main.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.setMax(100);
                progressDialog.setProgress(percent);
                if (finished && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
