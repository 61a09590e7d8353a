package com.yy.http.callback;

/**
 * Hears how many bytes of an upload have been sent.
 */
public interface UploadProgressListener {

    /**
     * @param totalBytes   the size of the part being sent
     * @param writtenBytes bytes sent so far
     * @param done         whether the part has been sent whole
     */
    void onResponseProgress(long totalBytes, long writtenBytes, boolean done);
}
