/*
 * The steps of one file download in order: one start, progress reports of bytes read against the
 * total, then either the saved path or the error.
 */
package com.renmevo.engine.core.http.callback;

/** What a file download tells its caller. */
public interface DownloadCallback {

    void onDownloadStart();

    /** @param done true once every byte is read */
    void onDownloadProgress(long readLength, long countLength, boolean done);

    /** @param filePath where the file was saved */
    void onDownloadSuccess(String filePath);

    void onDownloadFail(Throwable error);
}
