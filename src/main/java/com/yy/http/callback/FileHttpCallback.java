/*
 * Base for download listeners: the start and progress hooks are empty, and a subclass must handle
 * the saved path and the error.
 */
package com.yy.http.callback;

import com.yy.http.exception.ApiException;

/**
 * Hears how a download goes, on the main thread: onStart, onProgress while the body is written,
 * then onDownloaded with the saved file's path, or onError.
 */
public abstract class FileHttpCallback<T> {

    public void onStart() {
    }

    public void onProgress(long readLength, long countLength, boolean done) {
    }

    public abstract void onDownloaded(String filePath);

    public abstract void onError(ApiException e);
}
