/*
 * Streams a GET response into a ".part" file beside the target, then swaps it in for the target
 * and reports the saved path. execute picks the target file and runs write on an IO thread. write
 * emits long[]{read, total} pairs and finally the path String, and the subscriber in execute tells
 * them apart by type to call onProgress or onDownloaded on the main thread. The download's Call is
 * the emitter's cancel hook, so disposing stops the transfer, and the partial file is deleted on
 * failure.
 */
package com.yy.http.request;

import com.yy.http.HttpClient;
import com.yy.http.callback.FileHttpCallback;
import com.yy.http.exception.ApiException;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder under a name, reporting progress. A download that fails or is
 * cancelled leaves no partial file behind.
 */
public class DownloadRequest {

    /** Progress is reported at most this often while the body is written. */
    private static final long PROGRESS_EVERY_MS = 200;

    private final HttpClient client;
    private final String url;
    private final HttpMediaType type;
    /**
     * Both are optional: with no path the file goes in the working directory, and with no name or
     * an empty one the name comes from the URL.
     */
    private String savePath;
    private String saveName;

    public DownloadRequest(HttpClient client, String url, HttpMediaType type) {
        this.client = client;
        this.url = url;
        this.type = type;
    }

    public DownloadRequest savePath(String path) {
        savePath = path;
        return this;
    }

    public DownloadRequest saveName(String name) {
        saveName = name;
        return this;
    }

    /** Emitted items: long[]{read, total} while writing, then the saved path as a String. */
    @SuppressWarnings("rawtypes")
    public Disposable execute(final FileHttpCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        final String fullUrl = UrlUtils.join(client.getBaseUrl(type), url);
        // Example: savePath "/sdcard/dl", no name and URL ".../x/a.apk?v=1" give
        // "/sdcard/dl/a.apk".
        final File target = new File(savePath == null ? "." : savePath,
                saveName == null || saveName.isEmpty() ? UrlUtils.getFileName(fullUrl) : saveName);
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    write(fullUrl, target, emitter);
                } catch (Throwable t) {
                    // A failure after dispose (the cancelled call) goes nowhere.
                    emitter.tryOnError(t);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object item) {
                        if (callback == null) {
                            return;
                        }
                        if (item instanceof long[]) {
                            long[] p = (long[]) item;
                            // The third argument says the download is done; it is true whenever
                            // read equals total, which the last report always makes so.
                            callback.onProgress(p[0], p[1], p[0] == p[1]);
                        } else {
                            callback.onDownloaded((String) item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        if (callback != null) {
                            callback.onError(ApiException.from(t));
                        }
                    }
                });
    }

    private void write(String fullUrl, File target, ObservableEmitter<Object> emitter) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(fullUrl).get().build();
        final Call call = client.getOkHttpClient().newCall(request);
        emitter.setCancellable(call::cancel);
        File dir = target.getParentFile();
        // The folder is made before any bytes are fetched; if that fails, the download ends with a
        // PARSE_ERROR ApiException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new ApiException(ApiException.PARSE_ERROR, "cannot create " + dir);
        }
        // Bytes are written to "<target>.part" so an existing target stays whole until the
        // download succeeds.
        File part = new File(target.getPath() + ".part");
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length; total is then not above 0 and
            // no progress is sent until the end.
            long total = body == null ? 0 : body.contentLength();
            long read = 0;
            long lastReport = 0;
            try (InputStream in = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk is always reported when the
                    // length is known; after that there is at most one report per 200 ms.
                    if (now - lastReport >= PROGRESS_EVERY_MS && total > 0) {
                        lastReport = now;
                        emitter.onNext(new long[]{read, total});
                    }
                }
            }
            // The closing report always has read equal to total: with an unknown length, 5000
            // bytes read gives {5000, 5000}.
            emitter.onNext(new long[]{read, total > 0 ? total : read});
            // Parsed as (target exists and cannot be deleted) or (rename fails): an old file that
            // will not go away stops the save before the rename is tried.
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new ApiException(ApiException.PARSE_ERROR, "cannot save " + target);
            }
            emitter.onNext(target.getPath());
            emitter.onComplete();
        } catch (IOException | RuntimeException e) {
            // Deletes the partial file, also after a cancel, before passing the error on.
            part.delete();
            throw e;
        } catch (ApiException e) {
            part.delete();
            throw e;
        }
    }
}
