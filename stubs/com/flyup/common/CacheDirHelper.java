// Stand-in for the flyup library's CacheDirHelper: the app's cache folders.
package com.flyup.common;

import android.content.Context;

import java.io.File;

public final class CacheDirHelper {
    private CacheDirHelper() {
    }

    /** The app's cache folder (external when there is one), created if missing. */
    public static String getCacheDirPath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The folder videos are cached in, created if missing. */
    public static String getVideoCacheDir(Context context) {
        File dir = new File(getCacheDirPath(context), "video");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
