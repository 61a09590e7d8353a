/*
 * HTTP engine that turns map-based calls into requests on the shared HttpClient and reports
 * results through EngineCallback or DownloadCallback. Each request method copies the map entries
 * into request parameters, appends the session token and sid, and executes with a callback from
 * createCallback, which forwards start, success, error and completion. Text requests are posts
 * built by buildRequest, which can inject a mock flag and deliver a stored reply before the
 * network one; requestWithParams sends a get instead. Uploads post files as parts under
 * method-specific keys, and downloads save into the external storage root.
 */
package com.renmevo.engine.core.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.http.HttpClient;
import com.yy.http.exception.ApiException;
import com.yy.http.model.HttpParams;
import com.yy.http.request.BaseHttpRequest;
import com.yy.http.utils.Checker;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UrlUtils;
import com.yy.util.util.SignUtils;
import com.yy.util.util.YYKit;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.renmevo.engine.core.session.AppSession;

import io.reactivex.disposables.Disposable;

import com.yy.http.callback.UploadProgressListener;

import com.yy.http.callback.FileHttpCallback;
import com.yy.http.callback.HttpCallback;
import com.yy.http.callback.StringHttpCallback;

import com.yy.http.request.GetHttpRequest;
import com.yy.http.request.PostHttpRequest;

import com.renmevo.engine.core.http.HttpEngine;

import com.yy.leopard.comutils.LogUtil;

import com.yy.http.callback.ProgressCallback;

import com.renmevo.engine.core.http.callback.DownloadCallback;
import com.renmevo.engine.core.http.callback.EngineCallback;

public class OkHttpRetrofitEngine implements HttpEngine {

    /**
     * Taken from HttpClient.getInstance() on the first getInstance call. The requests themselves
     * go through HttpClient's static get, post and download builders.
     */
    private static HttpClient client;
    /**
     * Set after initClient so that later getInstance calls skip it. Two threads arriving together
     * may both run initClient, which assigns only while client is still null.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Holder idiom: the engine instance is created when EngineHolder is first loaded.
     */
    public static class EngineHolder {
        private static OkHttpRetrofitEngine instance
                = new OkHttpRetrofitEngine();

        private EngineHolder() {
        }

        public static OkHttpRetrofitEngine getInstance() {
            return EngineHolder.instance;
        }
    }

    public static OkHttpRetrofitEngine getInstance() {
        if (!initialized.get()) {
            initClient();
            initialized.set(true);
        }

        return EngineHolder.getInstance();
    }

    public static void initClient() {
        if (client == null) {
            client = HttpClient.getInstance();
        }
    }

    /**
     * 为网络请求做默认配置的预留方法
     */
    public static void configure(HttpParams params) {
    }

    @Override
    public String getType() {
        return HttpEngineType.OKHTTP_RETRIFT.name();
    }

    /**
     * Get request with the TEXT media type, sent through requestWithParams.
     */
    public Disposable requestPlainText(String requestUrl,
                                                final HashMap<String, Object> mapParams,
                                                final EngineCallback requestCallback) {
        return requestWithParams(requestUrl, mapParams,
                HttpMediaType.TEXT,
                requestCallback);
    }

    /**
     * Builds a get request. The request object is created on the first map entry, so a null or
     * empty map falls to the else branch, which sends only token and sid. Map values are passed as
     * objects, unlike the post methods, which turn them into strings. A null url fails at once in
     * Checker.
     */
    public Disposable requestWithParams(String requestUrl, HashMap<String, Object> mapParams,
                                                 HttpMediaType typeEnum,
                                                 final EngineCallback engineCallback) {
        Checker.checkNotNull(requestUrl, "请求地址url不能为null");

        BaseHttpRequest getRequest = null;
        if (mapParams != null && mapParams.size() > 0
                && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                if (getRequest == null) {
                    getRequest = HttpClient.get(requestUrl, typeEnum);
                }
                Map.Entry entry = (Map.Entry) entryEle.next();
                getRequest.addParam((String) entry.getKey(), entry.getValue());
            }
        }
        if (getRequest != null) {
            return ((GetHttpRequest) getRequest
                    .addParam("token", AppSession.getToken()))
                    .addParam("sid", AppSession.getSid())
                    .execute(createCallback(engineCallback, false, requestUrl));
        } else {
            return HttpClient.get(requestUrl, typeEnum)
                    .addParam("token", AppSession.getToken())
                    .addParam("sid", AppSession.getSid())
                    .execute(createCallback(engineCallback, false, requestUrl));
        }
    }

    /**
     * Post request without cache, with the TEXT media type.
     */
    public Disposable requestText(String requestUrl, final HashMap<String, Object> mapParams,
                                           final EngineCallback engineCallback) {
        return requestWithType(requestUrl,
                HttpMediaType.TEXT,
                mapParams, engineCallback);
    }

    /**
     * Post request with the TEXT media type that can serve a stored reply first; see buildRequest.
     */
    public Disposable requestTextCached(String requestUrl,
                                                 final HashMap<String, Object> mapParams,
                                                 final EngineCallback engineCallback,
                                                 final boolean isNeedCache) {
        return requestWithCache(requestUrl,
                HttpMediaType.TEXT,
                mapParams, engineCallback, isNeedCache);
    }

    public Disposable requestWithType(String requestUrl, HttpMediaType typeEnum,
                                               final HashMap<String, Object> mapParams,
                                               final EngineCallback engineCallback) {
        return requestWithCache(requestUrl, typeEnum, mapParams, engineCallback, false);
    }

    /**
     * Token and sid are added after the map entries. isNeedCache is passed on, so the network
     * reply reaches onEngineSucc with true as its second argument whenever caching was requested.
     */
    public Disposable requestWithCache(String requestUrl,
                                                HttpMediaType typeEnum,
                                                final HashMap<String, Object> mapParams,
                                                final EngineCallback engineCallback,
                                                final boolean isNeedCache) {
        return buildRequest(requestUrl, typeEnum, mapParams, engineCallback, isNeedCache)
                .addParam("token", AppSession.getToken())
                .addParam("sid", AppSession.getSid())
                .executePost(createCallback(engineCallback, isNeedCache, requestUrl));
    }

    /**
     * Saves the file under fileName directly in the external storage root. DownloadCallback gets
     * the start, progress, the saved path on success, or the ApiException on failure.
     */
    public Disposable downloadFile(String downLoadUrl,
                                            HttpMediaType typeEnum,
                                            final String fileName,
                                            final DownloadCallback downloadCallback) {
        return HttpClient.download(downLoadUrl, typeEnum)
                .savePath(Environment.getExternalStorageDirectory().getPath())//文件存放目录
                .saveName(fileName)
                .execute(new FileHttpCallback<String>() {
                    @Override
                    public void onError(final ApiException e) {
                        LogUtil.info("======" + Thread.currentThread().getName());
                        downloadCallback.onDownloadFail(e);
                    }

                    @Override
                    public void onStart() {
                        LogUtil.info("======" + Thread.currentThread().getName());
                        downloadCallback.onDownloadStart();
                    }

                    @Override
                    public void onDownloaded(String filePath) {
                        LogUtil.info("文件保存路径：" + filePath);
                        downloadCallback.onDownloadSuccess(filePath);
                    }

                    @Override
                    public void onProgress(long readLength, long countLength, boolean done) {
                        // Integer percent; for 512 of 2048 bytes it gives 25. A countLength of 0
                        // gives 0.
                        int progress = countLength > 0 ? (int) (readLength * 100 / countLength) : 0;
                        LogUtil.debug(progress + "% ");
                        downloadCallback.onDownloadProgress(readLength, countLength, done);
                    }
                });
    }

    /**
     * Same as downloadFile, except that the saved name is the file name UrlUtils takes from the
     * URL.
     */
    public Disposable downloadFileAuto(String downLoadUrl, HttpMediaType typeEnum,
                                                final DownloadCallback downloadCallback) {
        return HttpClient.download(downLoadUrl, typeEnum)
                .savePath(Environment.getExternalStorageDirectory().getPath())//文件存放目录
                .saveName(UrlUtils.getFileName(downLoadUrl))//使用Url中的文件名
                .execute(new FileHttpCallback<String>() {
                    @Override
                    public void onError(final ApiException e) {
                        LogUtil.info("======" + Thread.currentThread().getName());
                        downloadCallback.onDownloadFail(e);
                    }

                    @Override
                    public void onStart() {
                        LogUtil.info("======" + Thread.currentThread().getName());
                        downloadCallback.onDownloadStart();
                    }

                    @Override
                    public void onDownloaded(String filePath) {
                        LogUtil.info("文件保存路径：" + filePath);
                        downloadCallback.onDownloadSuccess(filePath);
                    }

                    @Override
                    public void onProgress(long readLength, long countLength, boolean done) {
                        // Same integer percentage as in downloadFile, used only for the debug log.
                        int progress = countLength > 0 ? (int) (readLength * 100 / countLength) : 0;
                        LogUtil.debug(progress + "% ");
                        downloadCallback.onDownloadProgress(readLength, countLength, done);
                    }
                });
    }

    /**
     * Map values are sent as strings via String.valueOf, so a null value becomes "null". The
     * single file goes under the part key "iamges" with its own name as the file name, and
     * progressCallBack is attached to that part.
     */
    public Disposable uploadFile(String uploadUrl,
                                          HttpMediaType typeEnum,
                                          HashMap<String, Object> mapParams,
                                          final File targetFile,
                                          final ProgressCallback progressCallBack,
                                          final EngineCallback engineCallback) {
        Checker.checkNotNull(uploadUrl, "请求地址url不能为null");
        BaseHttpRequest postRequest = HttpClient.post(uploadUrl, typeEnum);

        if (mapParams != null && mapParams.size() > 0 && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                Map.Entry entry = (Map.Entry) entryEle.next();
                postRequest.addStringParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return ((PostHttpRequest) postRequest
                .addParam("token", AppSession.getToken()))
                .addParam("sid", AppSession.getSid())
                .addFile("iamges", targetFile, targetFile.getName(), progressCallBack)
                .executePost(createCallback(engineCallback, false, uploadUrl));
    }

    /**
     * Each file gets its own part key by index, so three files are sent as "file0", "file1" and
     * "file2". An empty array sends only the string params, token and sid.
     */
    public Disposable uploadFiles(String uploadUrl, HttpMediaType typeEnum, HashMap<String, Object> mapParams, File[] targetFiles, UploadProgressListener progressCallBack, final EngineCallback engineCallback) {
        Checker.checkNotNull(uploadUrl, "请求地址url不能为null");
        PostHttpRequest postRequest = HttpClient.post(uploadUrl, typeEnum);

        if (mapParams != null && mapParams.size() > 0 && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                Map.Entry entry = (Map.Entry) entryEle.next();
                postRequest.addStringParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }


        for (int i = 0; i < targetFiles.length; i++) {
            postRequest.addFile("file" + i, targetFiles[i], targetFiles[i].getName(), progressCallBack);
        }

        return postRequest
                .addParam("token", AppSession.getToken())
                .addParam("sid", AppSession.getSid())
                .executePost(createCallback(engineCallback, false, uploadUrl));
    }

    /**
     * Signed upload. The signing step runs only when mapParams has a non-null value under
     * signParam. That value's string, the current millis and the session token go to
     * SignUtils.getSign and are sent as "_s", with the same millis sent as "_t".
     */
    public Disposable uploadFileSigned(String fileKey, String uploadUrl, HttpMediaType typeEnum, HashMap<String, Object> mapParams, final File targetFile, boolean needEncode, String signParam, final ProgressCallback progressCallBack, final EngineCallback engineCallback) {
        Checker.checkNotNull(uploadUrl, "请求地址url不能为null");
        BaseHttpRequest postRequest = HttpClient.post(uploadUrl, typeEnum);
        String para = null;
        if (mapParams != null && !TextUtils.isEmpty(signParam) && null != mapParams.get(signParam)) {
            Object object = mapParams.get(signParam);
            if (null != object) {
                para = object.toString();
            }

            long currentTime = System.currentTimeMillis();
            postRequest.addParam("_s", SignUtils.getSign(para == null ? "" : para, currentTime + "", AppSession.getToken()));
            postRequest.addParam("_t", currentTime + "");
        }
        String eagle;
        // The "eagle" header is "1" only when needEncode is set, the app runs in the production
        // environment and a sign value was found. In that case the map entry is replaced by
        // SignUtils.encodeData before the copy loop below, so the encoded text is what gets
        // posted, and the caller's map is changed as well. In every other case the header is "0"
        // and the value is sent as is.
        if (!needEncode || !YYKit.isProductEnvironment() || para == null) {
            eagle = "0";
        } else {
            eagle = "1";
            mapParams.put(signParam, SignUtils.encodeData(para));
        }
        postRequest.addHeader("eagle", eagle);

        if (mapParams != null && mapParams.size() > 0 && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                Map.Entry entry = (Map.Entry) entryEle.next();
                postRequest.addStringParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        PostHttpRequest postHttpRequest = ((PostHttpRequest) postRequest
                .addParam("token", AppSession.getToken()))
                .addParam("sid", AppSession.getSid());
        // A null targetFile sends the form without a file part. Otherwise fileKey names the part.
        if (targetFile != null) {
            postHttpRequest.addFile(fileKey, targetFile, targetFile.getName(), progressCallBack);
        }
        return postHttpRequest.executePost(createCallback(engineCallback, false, uploadUrl));
    }

    /**
     * Unlike uploadFiles, every file shares the one part key "images", so they are sent as
     * repeated parts with the same name.
     */
    public Disposable uploadImages(String uploadUrl,
                                            HttpMediaType typeEnum,
                                            HashMap<String, Object> mapParams,
                                            final File[] targetFiles,
                                            final UploadProgressListener progressCallBack,
                                            final EngineCallback engineCallback) {
        Checker.checkNotNull(uploadUrl, "请求地址url不能为null");
        PostHttpRequest postRequest = HttpClient.post(uploadUrl, typeEnum);

        if (mapParams != null && mapParams.size() > 0 && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                Map.Entry entry = (Map.Entry) entryEle.next();
                postRequest.addStringParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }


        for (int i = 0; i < targetFiles.length; i++) {
            postRequest.addFile("images", targetFiles[i], targetFiles[i].getName(), progressCallBack);
        }

        return postRequest
                .addParam("token", AppSession.getToken())
                .addParam("sid", AppSession.getSid())
                .executePost(createCallback(engineCallback, false, uploadUrl));
    }

    /**
     * Posts uploadJson as the body with the LOG type. The only map param is the mock flag, added
     * when AppSession.mockEnabled is set.
     */
    public Disposable uploadLog(String uploadUrl,
                                         final String uploadJson,
                                         final EngineCallback engineCallback) {
        PostHttpRequest postRequest = buildRequest(uploadUrl, HttpMediaType.LOG, null, engineCallback, false);
        postRequest.setJsonBody(uploadJson);
        return postRequest
                .addParam("token", AppSession.getToken())
                .addParam("sid", AppSession.getSid())
                .executePost(createCallback(engineCallback, false, uploadUrl));
    }


    /**
     * Creates the post and copies the map into it as strings. With mock enabled, "mock"="true" is
     * added first, creating the map when it is null, so the flag is sent like any other param and
     * the caller's map gains that entry.
     */
    @NonNull
    private PostHttpRequest buildRequest(String uploadUrl, HttpMediaType typeEnum,
                                         HashMap<String, Object> mapParams,
                                         final EngineCallback engineCallback,
                                         final boolean isNeedCache) {
        Checker.checkNotNull(uploadUrl, "请求地址url不能为null");

        if (AppSession.mockEnabled) {
            if (mapParams == null) {
                mapParams = new HashMap<>();
            }
            mapParams.put("mock", "true");
        }

        // fly存储
        if (isNeedCache) {
            // With isNeedCache, a reply stored in "sp_yy_fly" is delivered at once, before the
            // network call. Its key is the url plus the map's "cacheUserid" value, so "/user/info"
            // and "42" give "/user/info42". It reaches onEngineSucc with the cache flag false, and
            // the network reply later arrives as a second success.
            String userid = (String) mapParams.get("cacheUserid");
            SharedPreferences sharedPreferences = YYKit.getApp().getSharedPreferences("sp_yy_fly", Context.MODE_PRIVATE);
            String allowCacheData = sharedPreferences.getString(uploadUrl + userid, "");
            if (!TextUtils.isEmpty(allowCacheData)) {
                engineCallback.onEngineSucc(allowCacheData, false, uploadUrl);
            }
        }


        PostHttpRequest postRequest = HttpClient.post(uploadUrl, typeEnum);
        if (mapParams != null && mapParams.size() > 0 && mapParams.entrySet() != null) {
            Iterator entryEle = mapParams.entrySet().iterator();
            while (entryEle.hasNext()) {
                Map.Entry entry = (Map.Entry) entryEle.next();

                postRequest.addStringParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return postRequest;
    }

    /**
     * Wraps EngineCallback for HttpClient, and every hook is skipped when engineCallback is null.
     * Errors pass the ApiException's code and message to onEngineFail.
     */
    @NonNull
    private HttpCallback createCallback(final EngineCallback engineCallback, final boolean isNeedCache, final String uploadUrl) {
        return new StringHttpCallback<String>() {
            @Override
            public void onStart() {
                if (engineCallback != null) {
                    engineCallback.onEngineStart();
                }
            }

            @Override
            public void onSuccess(final String successString) {
                // Exceptions thrown while delivering success, including ones from the caller's
                // onEngineSucc, are caught and dropped here, so they don't reach HttpClient.
                try {
                    deliverSuccess(successString, engineCallback, isNeedCache, uploadUrl);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(final ApiException e) {
                if (engineCallback != null) {
                    engineCallback.onEngineFail(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                if (engineCallback != null) {
                    engineCallback.onEngineComplete();
                }
            }
        };
    }

    /**
     * Forwards the reply together with the cache flag and url, unchanged.
     */
    private void deliverSuccess(final String successString, final EngineCallback engineCallback, boolean isNeedCache, String uploadUrl) {
        if (engineCallback != null) {
            engineCallback.onEngineSucc(successString, isNeedCache, uploadUrl);
        }
    }
}
