package com.yy.leopard.compress;

import java.io.File;

/** Compressed files are ready (on the main thread). */
public abstract class CompressCallback {

    /** The compressed copy of one file (the original when it could not be compressed). */
    public void onCompressed(File file) {
    }

    /** The compressed copies, in the order given. */
    public void onCompressedFiles(File[] files) {
    }
}
