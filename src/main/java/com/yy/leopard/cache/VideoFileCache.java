/*
 * Caches remote videos as files in one cache directory and maps each URL to a local path.
 * getVideoCache scans that directory once, on an IO thread, and records the file names in
 * fileNames. cacheVideo and getLocalPath build a file name from the URL, then check urlPaths first
 * and that scan second. cacheVideo then starts a download, and its completion callback fills
 * urlPaths. Both collections are static and shared by every caller, and lookups only find files
 * already on disk after getVideoCache has filled fileNames.
 */
package com.yy.leopard.cache;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.flyup.download.DownloadInfo;
import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;

import java.io.File;
import java.util.Map;

import com.flyup.download.DownloadKeyUtil;

import com.flyup.download.DownloadManager;

public class VideoFileCache {
    private static final String CACHE_DIR_NAME = "video_cache";
    /**
     * Maps a URL to its local absolute path; filled by matchCachedFile and by the download
     * completion callback.
     */
    private static Map<String, String> urlPaths = new ArrayMap<>();
    /**
     * Cached file names keyed by scan index 0..n-1, in listFiles order; matchCachedFile reads them
     * back by those same indexes.
     */
    private static SparseArray<String> fileNames = new SparseArray<>();

    /**
     * Returns the live static map, so changes made through it alter the cache itself.
     */
    public static Map getUrlPaths() {
        return urlPaths;
    }

    public static SparseArray getFileNames() {
        return fileNames;
    }

    /**
     * Clears both in-memory records before deleting, so lookups stop returning paths to removed
     * files; only direct children are deleted, and a null listing deletes nothing.
     */
    public static void clearCache() {
        fileNames.clear();
        urlPaths.clear();
        File dir = new File(FileUtils.getDirPath(CACHE_DIR_NAME));
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Checks run in order: empty URL, an existing mapping, a name found by the last scan, then a
     * download DownloadManager already tracks for this URL; only when all miss does it start a
     * download into the cache directory.
     */
    public static void cacheVideo(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (urlPaths.containsKey(url)) {
            return;
        }
        String fileName = buildFileName(url);
        String absolutePath = new File(FileUtils.getDirPath(CACHE_DIR_NAME), fileName).getAbsolutePath();
        if (matchCachedFile(url, fileName, absolutePath)) {
            return;
        }
        boolean downloading = DownloadManager.getInstance().getDownloadInfo(DownloadManager.getInstance().getDownloadId(url)) != null;
        if (downloading) {
            return;
        }
        // Registered before downloadTo so no early state change is missed; it hears every
        // download, hence the URL filter, and stays registered for any state other than 4 and 5.
        DownloadManager.getInstance().registerListener(new DownloadManager.DownloadListener2() {
            @Override
            public void onDownloadProgressed(DownloadInfo downloadInfo) {

            }

            @Override
            public void onDownloadStateChanged(DownloadInfo downloadInfo) {
                if (downloadInfo != null && url.equals(downloadInfo.getUrl())) {
                    switch (downloadInfo.getState()) {
                        // 下载完成
                        case 4:
                            // Stores the path DownloadManager reports rather than absolutePath.
                            urlPaths.put(url, downloadInfo.getPath());
                            DownloadManager.getInstance().unregisterListener(this);
                            break;

                        // 下载失败
                        case 5:
                            DownloadManager.getInstance().unregisterListener(this);
                            break;
                    }
                }
            }
        });
        DownloadManager.getInstance().downloadTo(url, absolutePath);
    }

    // 若本地缓存目录中已有同名文件，则记录其路径
    private static boolean matchCachedFile(String url, String fileName, String absolutePath) {
        // Returns false until a scan has filled fileNames; on a hit it records the mapping, so the
        // next call is answered from urlPaths.
        if (fileNames.size() > 0) {
            for (int i = 0; i < fileNames.size(); i++) {
                if (fileName.equals(fileNames.get(i))) {
                    urlPaths.put(url, absolutePath);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "" for an empty URL, the local path when one is known, and otherwise the URL
     * unchanged.
     */
    public static String getLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (urlPaths.containsKey(url)) {
            return urlPaths.get(url);
        }
        String fileName = buildFileName(url);
        String absolutePath = new File(FileUtils.getDirPath(CACHE_DIR_NAME), fileName).getAbsolutePath();
        if (matchCachedFile(url, fileName, absolutePath)) {
            return absolutePath;
        }
        return url;
    }

    private static String buildFileName(String url) {
        String md5 = DownloadKeyUtil.generateKey(url);
        int lastIndex = url.lastIndexOf(".");
        if (lastIndex > 0) {
            md5 += url.substring(lastIndex);
        }
        return md5;
    }

    /**
     * A non-empty fileNames means a scan already ran; an empty directory leaves it empty, so later
     * calls scan again.
     */
    public static void getVideoCache() {
        if (fileNames.size() > 0) {
            return;
        }

        // 扫描缓存目录，文件过多时清空缓存
        ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
            @Override
            public Object run() {
                File dir = new File(FileUtils.getDirPath(CACHE_DIR_NAME));
                if (dir.exists() && dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    if (files != null && files.length > 0) {
                        // More than 50 files, for example 51, wipes the directory and both maps
                        // instead of recording any names.
                        if (files.length > 50) {
                            clearCache();
                        } else {
                            for (int i = 0; i < files.length; i++) {
                                fileNames.put(i, files[i].getName());
                            }
                        }
                    }
                }
                return null;
            }
        });
    }
}
