// Stand-in for the flyup download library's DownloadKeyUtil: the key under which a url's download is kept.
package com.flyup.download;

public final class DownloadKeyUtil {
    private DownloadKeyUtil() {
    }

    /** The id DownloadManager gives url's download. */
    public static String getKey(String url) {
        return DownloadManager.md5(url);
    }

    /** The same key, used as a cache file name. */
    public static String generateKey(String url) {
        return DownloadManager.md5(url);
    }
}
