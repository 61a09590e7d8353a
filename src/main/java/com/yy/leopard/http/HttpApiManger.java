/*
 * Wraps one OkHttpRetrofitEngine, chosen once when the singleton is built, and forwards text,
 * download and upload calls to it. Each call stores the Disposable the engine returns in a map
 * keyed by the request or upload URL, which cancelByUrl and disposeAll later read to stop
 * requests. Image and audio uploads, and video uploads when the config switch is on, first pass
 * through a compression or audio step and reach the engine only from that step's callback.
 * Map-typed overloads turn their parameters into a HashMap and delegate to the HashMap versions.
 */
package com.yy.leopard.http;

import android.text.TextUtils;

import com.renmevo.engine.core.http.HttpEngineManager;
import com.renmevo.engine.core.http.OkHttpRetrofitEngine;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.compress.CompressUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.http.callback.SimpleUploadFileRequestCallBack;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.response.CommonConfigResponse;
import com.yy.util.util.YYKit;

import io.reactivex.disposables.Disposable;

import app.audio.AudioProcessor;

import com.yy.leopard.compress.StatisticsReporter;

import com.yy.http.callback.UploadProgressListener;

import com.yy.leopard.compress.CompressCallback;

import com.renmevo.engine.core.http.callback.DownloadCallback;
import com.renmevo.engine.core.http.callback.EngineCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Obtain it through getInstance; the constructor is private and the only instance lives in
 * InstanceHolder.
 */
public class HttpApiManger {

    /**
     * Set once by the constructor and used by every request method; no method reassigns it.
     */
    private OkHttpRetrofitEngine api = null;
    /**
     * Holds one Disposable per key, so a second call with the same URL replaces the first entry
     * and cancelByUrl then reaches only the newer request. Image, audio and compressed-video
     * uploads are put here only after their preprocessing callback runs.
     */
    private Map<String, Disposable> requests = new HashMap<>();

    public static HttpApiManger getInstance() {
        return HttpApiManger.InstanceHolder.get();
    }

    // 向请求参数添加当前用户的 token
    private void addToken(HashMap<String, Object> params) {
        if (params != null) {
            params.put("token", UserInfoCache.getInstance().getUserInfo().getToken());
        }
    }


    /**
     * Adds the current user's id as cacheUserid to the caller's own map before the engine's cached
     * text request, passing the flag true; params must not be null here.
     */
    public void requestCached(final String url, HashMap<String, Object> params, final EngineCallback callBack) {
        params.put("cacheUserid", UserUtil.getUidString());
        Disposable disposable = api.requestTextCached(url, params, callBack, true);
        requests.put(url, disposable);
    }

    /**
     * Walks the stored entries and disposes each one whose Disposable is set and not already
     * disposed; null or already disposed entries are skipped.
     */
    public void disposeAll() {
        if (requests != null) {
            Set<Map.Entry<String, Disposable>> requestSet = requests.entrySet();
            for (Map.Entry<String, Disposable> entry : requestSet) {
                if (entry != null) {
                    if (entry.getValue() != null && !entry.getValue().isDisposed()) {
                        entry.getValue().dispose();
                        requests.remove(entry);
                    }
                }
            }
        }
    }

    /**
     * Matches the key with TextUtils.equals, so a null url matches a null key; it disposes the
     * live match and returns, and does nothing when the request stored for that URL is already
     * disposed.
     */
    public void cancelByUrl(String url) {
        if (requests != null) {
            Set<Map.Entry<String, Disposable>> requestSet = requests.entrySet();
            for (Map.Entry<String, Disposable> entry : requestSet) {
                if (entry != null) {
                    if (entry.getValue() != null && !entry.getValue().isDisposed()) {
                        if (TextUtils.equals(entry.getKey(), url)) {
                            entry.getValue().dispose();
                            requests.remove(entry);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same registration as request, but through the engine's requestPlainText call with a callback
     * typed to CommonConfigResponse.
     */
    public void requestCommonConfig(final String url, HashMap<String, Object> params, BaseRequestCallBack<CommonConfigResponse> callBack) {
        Disposable disposable = api.requestPlainText(url, params, callBack);
        requests.put(url, disposable);
    }

    public void requestWithType(final String url, HttpMediaType mediaType, HashMap<String, Object> params, final EngineCallback callBack) {
        Disposable disposable = api.requestWithType(url, mediaType, params, callBack);
        requests.put(url, disposable);
    }

    public void request(final String url, HashMap<String, Object> params, final EngineCallback callBack) {
        Disposable disposable = api.requestText(url, params, callBack);
        requests.put(url, disposable);
    }

    /** The same as request, for callers holding their parameters as any Map. */
    public void request(final String url, Map<String, Object> params, final EngineCallback callBack) {
        // A null map or one that is already a HashMap is passed on as the same object; any other
        // Map, such as a TreeMap, is first copied into a new HashMap.
        request(url, params == null || params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params), callBack);
    }

    /** The same as uploadFile, for callers holding any Map of parameters. */
    public void upload(final String fileKey, final String uploadFileUrl, final HttpMediaType mediaType, final Map<String, Object> params,
                       final File file, final SimpleUploadFileRequestCallBack progressCallBack, final EngineCallback callBack) {
        // Unlike request, a non-null map is always copied here, even when it is already a HashMap,
        // so the audio branch's added voice entry never reaches the caller's map.
        uploadFile(fileKey, uploadFileUrl, mediaType, params == null ? null : new HashMap<>(params), file, progressCallBack, callBack);
    }

    public void requestWithoutParams(final String url, final EngineCallback callBack) {
        // Both request overloads accept null; Java picks the more specific HashMap overload, so no
        // copy is made and the engine receives null parameters.
        request(url, null, callBack);
    }

    public void download(String downLoadUrl, HttpMediaType mediaType, String savePath,
                         final DownloadCallback progressCallBack) {
        // TextUtils.isEmpty is true for both null and "", and either sends the download to
        // downloadFileAuto, which takes no path; a non-empty path goes to downloadFile.
        if (TextUtils.isEmpty(savePath)) {
            Disposable disposable = api.downloadFileAuto(downLoadUrl, mediaType, progressCallBack);
            requests.put(downLoadUrl, disposable);
        } else {
            Disposable disposable = api.downloadFile(downLoadUrl, mediaType, savePath, progressCallBack);
            requests.put(downLoadUrl, disposable);
        }
    }

    public void downloadAsText(String downLoadUrl, String savePath,
                               final DownloadCallback progressCallBack) {
        // Fixes the media type to TEXT; savePath follows the same empty-or-not rule as download.
        download(downLoadUrl, HttpMediaType.TEXT, savePath, progressCallBack);
    }

    public void uploadFile(final String fileKey, final String uploadFileUrl, final HttpMediaType mediaType, final HashMap<String, Object> params,
                           final File file, final SimpleUploadFileRequestCallBack progressCallBack, final EngineCallback callBack) {
        // Plain uploads are unsigned: needSign is false and the secret key is null.
        uploadFileInternal(fileKey, uploadFileUrl, mediaType, params, file, false, null, progressCallBack, callBack);
    }

    public void uploadFileInternal(final String fileKey, final String uploadFileUrl, final HttpMediaType mediaType, final HashMap<String, Object> params,
                                   final File file, final boolean needSign, final String appSecretKey, final SimpleUploadFileRequestCallBack progressCallBack,
                                   final EngineCallback callBack) {
        // Compares enum constants by identity; any type other than IMAGE or AUDIO, including null,
        // uploads the original file directly.
        if (mediaType == HttpMediaType.IMAGE) {
            // The compressed temp file, not the original, is uploaded, and its Disposable is
            // stored only once compression calls back, so cancelling this URL earlier finds
            // nothing.
            CompressUtils.getInstance().getDisplay().compressFile(YYKit.getApp(), file, new CompressCallback() {
                @Override
                public void onCompressed(File tempFile) {
                    Disposable disposable = api.uploadFileSigned(fileKey, uploadFileUrl, mediaType, params, tempFile, needSign, appSecretKey, progressCallBack, callBack);
                    requests.put(uploadFileUrl, disposable);
                }
            });
        } else if (mediaType == HttpMediaType.AUDIO) {
            AudioProcessor.reprocessAac(file, new AudioProcessor.ResultListener() {
                @Override
                public void onResult(File outputFile) {
                    // When params is null a fresh map is made; otherwise the voice entry is
                    // written into the map passed in, which is the caller's own unless an overload
                    // copied it.
                    HashMap<String, Object> uploadParams = params == null ? new HashMap<String, Object>() : params;
                    // Sends the processed file's absolute path under "voice" alongside the file
                    // itself.
                    uploadParams.put("voice", outputFile.getAbsolutePath());
                    Disposable disposable = api.uploadFileSigned(fileKey, uploadFileUrl, mediaType, uploadParams, outputFile, needSign, appSecretKey, progressCallBack, callBack);
                    requests.put(uploadFileUrl, disposable);
                }
            });
        } else {
            // needSign and appSecretKey are forwarded unchanged in all three branches.
            Disposable disposable = api.uploadFileSigned(fileKey, uploadFileUrl, mediaType, params, file, needSign, appSecretKey, progressCallBack, callBack);
            requests.put(uploadFileUrl, disposable);
        }
    }

    /** The same as uploadFileInternal, for callers holding their parameters as a Map (kept writable). */
    public void uploadFileInternal(final String fileKey, final String uploadFileUrl, final HttpMediaType mediaType, final Map<String, Object> params,
                                   final File file, final boolean needSign, final String appSecretKey, final SimpleUploadFileRequestCallBack progressCallBack,
                                   final EngineCallback callBack) {
        // Same pass-through rule as request(Map): null and HashMap arguments keep their identity,
        // so the audio branch's voice entry lands in the caller's map; other Maps are copied.
        uploadFileInternal(fileKey, uploadFileUrl, mediaType, params == null || params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params),
                file, needSign, appSecretKey, progressCallBack, callBack);
    }

    public void uploadFiles(final String uploadFilesUrl, final HttpMediaType mediaType, final HashMap<String, Object> params,
                            File[] files, final UploadProgressListener callback, final EngineCallback callBack) {
        // Only IMAGE batches are compressed; every media type ends at the engine's uploadImages.
        if (mediaType == HttpMediaType.IMAGE) {
            CompressUtils.getInstance().getDisplay().compressFiles(YYKit.getApp(), files, new CompressCallback() {
                @Override
                public void onCompressedFiles(File[] tempFiles) {
                    // The compressed array replaces the originals, and registration waits for this
                    // callback as in uploadFileInternal.
                    Disposable disposable = api.uploadImages(uploadFilesUrl, mediaType, params, tempFiles, callback, callBack);
                    requests.put(uploadFilesUrl, disposable);
                }
            });
        } else {
            Disposable disposable = api.uploadImages(uploadFilesUrl, mediaType, params, files, callback, callBack);
            requests.put(uploadFilesUrl, disposable);
        }
    }

    /** The same as uploadFiles, for callers holding their parameters as a Map. */
    public void uploadFiles(final String uploadFilesUrl, final HttpMediaType mediaType, final Map<String, Object> params,
                            File[] files, final UploadProgressListener callback, final EngineCallback callBack) {
        // A non-null map is always copied, so the caller's map is never the one sent.
        uploadFiles(uploadFilesUrl, mediaType, params == null ? null : new HashMap<>(params), files, callback, callBack);
    }

    public Disposable uploadJson(String url, String json, final EngineCallback callBack) {
        Disposable disposable = api.uploadLog(url, json, callBack);
        return requests.put(url, disposable);
    }


    public void uploadVideo(final String url, final HttpMediaType mediaType, final HashMap<String, Object> params,
                            final File[] file, final UploadProgressListener callback, final EngineCallback resultCallback) {
        // Only a switch value of exactly 1 compresses; any other value uploads the original files.
        if (AppConfig.videoCompressSwitch == 1) {
            CompressUtils.getInstance().getDisplay().compressVideos(YYKit.getApp(), file, new CompressCallback() {
                @Override
                public void onCompressedFiles(File[] files) {
                    // Videos go through the engine's uploadFiles, not the uploadImages call used
                    // by uploadFiles above.
                    Disposable disposable = api.uploadFiles(url, mediaType, params, files, callback, resultCallback);
                    requests.put(url, disposable);
                }
            });
        } else {
            // This branch reports statistics with two zeros and an empty string before uploading;
            // the compressing branch makes no such call here.
            StatisticsReporter.report(0, 0, "");
            Disposable disposable = api.uploadFiles(url, mediaType, params, file, callback, resultCallback);
            requests.put(url, disposable);
        }

    }

    /** The same as uploadVideo, for callers holding their parameters as a Map. */
    public void uploadVideo(final String url, final HttpMediaType mediaType, final Map<String, Object> params,
                            final File[] file, final UploadProgressListener callback, final EngineCallback resultCallback) {
        uploadVideo(url, mediaType, params == null ? null : new HashMap<>(params), file, callback, resultCallback);
    }

    private HttpApiManger() {
        // The field initializer has just set api to null, so this check passes on construction and
        // the engine is selected once, when the single instance is built.
        if (api == null) {
            // The cast expects the manager to return an OkHttpRetrofitEngine; any other engine
            // type throws ClassCastException here.
            api = (OkHttpRetrofitEngine) HttpEngineManager.getInstance().selectOkHttpEngine(OkHttpRetrofitEngine.getInstance());
        }

    }


    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first get call, and JVM class
         * initialization makes that creation happen once even across threads.
         */
        private static HttpApiManger instance = new HttpApiManger();

        private InstanceHolder() {
        }

        public static HttpApiManger get() {
            return HttpApiManger.InstanceHolder.instance;
        }
    }
}
