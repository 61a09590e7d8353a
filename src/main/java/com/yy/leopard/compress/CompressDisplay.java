/*
 * Declares three ways to shrink media before upload, each answering through a CompressCallback:
 * onCompressed for one file, onCompressedFiles for a batch.
 */
package com.yy.leopard.compress;

import android.content.Context;

import java.io.File;

/** Makes media smaller before it is uploaded. */
public interface CompressDisplay {
    void compressFile(Context context, File file, CompressCallback callback);

    void compressFiles(Context context, File[] files, CompressCallback callback);

    void compressVideos(Context context, File[] files, CompressCallback callback);
}
