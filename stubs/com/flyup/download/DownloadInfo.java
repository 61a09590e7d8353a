// Stand-in for the flyup download library's DownloadInfo (the library is not served by any registry).
package com.flyup.download;

/** One download: where from, where to, how far, and its state (DownloadManager.STATE_...). */
public class DownloadInfo {
    private final String id;
    private final String url;
    private final String path;
    private volatile int state;
    private volatile long totalSize;
    private volatile long downloadedSize;

    DownloadInfo(String id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getSavePath() {
        return path;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getCurrentSize() {
        return downloadedSize;
    }

    void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
}
