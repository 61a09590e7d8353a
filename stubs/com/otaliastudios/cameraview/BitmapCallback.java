// Stands in for com.otaliastudios.cameraview.BitmapCallback (camera preview library, not served here).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapCallback {
    void onBitmapReady(@Nullable Bitmap bitmap);
}
