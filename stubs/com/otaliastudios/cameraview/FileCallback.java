// Stands in for com.otaliastudios.cameraview.FileCallback (camera preview library, not served here).
package com.otaliastudios.cameraview;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileCallback {
    void onFileReady(@Nullable File file);
}
