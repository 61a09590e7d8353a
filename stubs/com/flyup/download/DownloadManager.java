// Stand-in for the flyup download library's DownloadManager (the library is not served by any registry).
package com.flyup.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP on a small pool of threads and tells the listeners (on the main thread)
 * of progress and of each change of state. A download's id is the MD5 of its url.
 */
public class DownloadManager {
    /** The states a download's listeners read (DownloadInfo.getState()); 0 is none yet. */
    private static final int STATE_WAITING = 1;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_DOWNLOADED = 4;
    private static final int STATE_ERROR = 5;

    /** Progress and state of downloads. */
    public interface DownloadObserver {
        void onDownloadStateChanged(DownloadInfo info);

        void onDownloadProgressed(DownloadInfo info);
    }

    /** The same, under the library's other name. */
    public interface DownloadListener2 extends DownloadObserver {
    }

    private static final DownloadManager INSTANCE = new DownloadManager();
    private static OkHttpClient client;
    private final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<DownloadObserver> observers = new CopyOnWriteArrayList<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void registerListener(DownloadObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void addListener(DownloadObserver observer) {
        registerListener(observer);
    }

    public void registerObserver(DownloadObserver observer) {
        registerListener(observer);
    }

    public void unregisterListener(DownloadObserver observer) {
        observers.remove(observer);
    }

    public void removeListener(DownloadObserver observer) {
        unregisterListener(observer);
    }

    /** The id of url's download. */
    public String getDownloadId(String url) {
        return md5(url);
    }

    public DownloadInfo getDownloadInfo(String id) {
        return id == null ? null : infos.get(id);
    }

    /** Where a download of url is saved by default. */
    public static String getDownloadPath(String url) {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        String name = url == null ? "file" : url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        if (name.isEmpty()) {
            name = md5(url);
        }
        return new File(dir, name).getPath();
    }

    public void download(String url) {
        download(url, getDownloadPath(url));
    }

    /** Starts downloading url to path (again after a failure or pause); nothing when it is running. */
    public void download(final String url, final String path) {
        final String id = getDownloadId(url);
        DownloadInfo old = infos.get(id);
        if (old != null && (old.getState() == STATE_WAITING || old.getState() == STATE_DOWNLOADING)) {
            return;
        }
        final DownloadInfo info = new DownloadInfo(id, url, path);
        infos.put(id, info);
        info.setState(STATE_WAITING);
        notifyState(info);
        tasks.put(id, pool.submit(() -> run(info)));
    }

    public void downloadTo(String url, String path) {
        download(url, path);
    }

    public void startDownload(String url, String path) {
        download(url, path);
    }

    public void resume(String url) {
        DownloadInfo info = infos.get(getDownloadId(url));
        download(url, info != null ? info.getPath() : getDownloadPath(url));
    }

    /** Stops url's download; it reads as paused. */
    public void cancel(String url) {
        String id = getDownloadId(url);
        Future<?> task = tasks.remove(id);
        if (task != null) {
            task.cancel(true);
        }
        DownloadInfo info = infos.get(id);
        if (info != null && info.getState() != STATE_DOWNLOADED) {
            info.setState(STATE_PAUSED);
            notifyState(info);
        }
    }

    /** Forgets a download (its file stays). */
    public void removeTask(String id) {
        Future<?> task = tasks.remove(id);
        if (task != null) {
            task.cancel(true);
        }
        infos.remove(id);
    }

    /** Downloads url to path on the calling thread; the file, or null when it failed. */
    public static File downloadFile(String url, String path) {
        DownloadInfo info = new DownloadInfo(md5(url), url, path);
        return INSTANCE.fetch(info, false) ? new File(path) : null;
    }

    private void run(DownloadInfo info) {
        info.setState(STATE_DOWNLOADING);
        notifyState(info);
        boolean ok = fetch(info, true);
        if (Thread.currentThread().isInterrupted() || info.getState() == STATE_PAUSED) {
            return;
        }
        info.setState(ok ? STATE_DOWNLOADED : STATE_ERROR);
        tasks.remove(info.getId());
        notifyState(info);
    }

    private boolean fetch(DownloadInfo info, boolean report) {
        File target = new File(info.getPath());
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File part = new File(info.getPath() + ".part");
        Request request = new Request.Builder().url(info.getUrl()).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            info.setTotalSize(body.contentLength());
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return false;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    info.setDownloadedSize(done);
                    if (report) {
                        notifyProgress(info);
                    }
                }
            }
            return (!target.exists() || target.delete()) && part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    private void notifyState(final DownloadInfo info) {
        main.post(() -> {
            for (DownloadObserver o : observers) {
                o.onDownloadStateChanged(info);
            }
        });
    }

    private void notifyProgress(final DownloadInfo info) {
        main.post(() -> {
            for (DownloadObserver o : observers) {
                o.onDownloadProgressed(info);
            }
        });
    }

    static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(String.valueOf(s).getBytes())) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(s).hashCode());
        }
    }
}
