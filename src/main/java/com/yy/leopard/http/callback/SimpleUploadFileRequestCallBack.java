/*
 * Upload callback that passes its progress dialog to ProgressCallback and adds no behavior.
 */
package com.yy.leopard.http.callback;

import android.app.ProgressDialog;

import com.yy.http.callback.ProgressCallback;

public class SimpleUploadFileRequestCallBack extends ProgressCallback {
    public SimpleUploadFileRequestCallBack(ProgressDialog progressDialog) {
        super(progressDialog);
    }
}
