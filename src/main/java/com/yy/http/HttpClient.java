/*
 * Holds one shared set of network settings and turns them into an OkHttp client that is built
 * lazily. Setters that shape that client (timeouts, cache, interceptors, hostname verifier) go
 * through changed(), which drops the built client so the next getOkHttpClient() builds a new one.
 * Retry waits, hosts, common headers and parameters, and the debug flag are read by requests
 * directly, so changing them never rebuilds the client. The static get, post and download pass the
 * singleton to new request objects. init must run before the first build, or the cache is left
 * out.
 */
package com.yy.http;

import android.content.Context;
import android.util.Log;

import com.yy.http.model.HttpHeaders;
import com.yy.http.model.HttpParams;
import com.yy.http.request.DownloadRequest;
import com.yy.http.request.GetHttpRequest;
import com.yy.http.request.PostHttpRequest;
import com.yy.http.utils.HttpMediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: one OkHttp client with the app's timeouts, retries, cache, common
 * headers and parameters, and one host per {@link HttpMediaType}. Requests are made with
 * {@link #get}, {@link #post} and {@link #download}; a request path that is not a full URL is
 * joined to the host of its type.
 */
public class HttpClient {

    /**
     * volatile, so the double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile HttpClient instance;
    /**
     * Stays null until init runs; while null, getOkHttpClient builds the client without a cache.
     */
    private static Context appContext;

    private final Map<HttpMediaType, String> baseUrls = new EnumMap<>(HttpMediaType.class);
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private final List<Interceptor> interceptors = new ArrayList<>();

    private long connectTimeoutMs = 15_000;
    private long readTimeoutMs = 15_000;
    private long writeTimeoutMs = 15_000;
    /**
     * 0 means OkHttp sets no limit on the whole call; the three other timeouts default to 15
     * seconds each.
     */
    private long callTimeoutMs = 0;
    private int retryCount;
    private long retryIntervalMs;
    private long retryDelayMs;
    /**
     * "" selects the folder name "http-cache" in getOkHttpClient.
     */
    private String cachePath = "";
    private long cacheSize;
    private int cacheVersion = 1;
    private HostnameVerifier hostnameVerifier;
    private boolean debug;
    private String debugTag = "HttpClient";

    /**
     * Built lazily; null means no build has happened since the last settings change.
     */
    private OkHttpClient okHttpClient;

    /** Gives the client the application context, for its cache folder. */
    public static void init(Context context) {
        // Keeps the application context instead of the caller's, so an activity passed in is not
        // held for the life of the process.
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one client.
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public static GetHttpRequest get(String url, HttpMediaType type) {
        return new GetHttpRequest(getInstance(), url, type);
    }

    public static PostHttpRequest post(String url, HttpMediaType type) {
        return new PostHttpRequest(getInstance(), url, type);
    }

    public static DownloadRequest download(String url, HttpMediaType type) {
        return new DownloadRequest(getInstance(), url, type);
    }

    /** Logs each request and its outcome under {@code tag} when {@code enabled}. */
    public HttpClient debug(String tag, boolean enabled) {
        debugTag = tag;
        debug = enabled;
        return this;
    }

    public HttpClient setConnectTimeout(long ms) {
        connectTimeoutMs = ms;
        return changed();
    }

    public HttpClient setReadTimeout(long ms) {
        readTimeoutMs = ms;
        return changed();
    }

    public HttpClient setWriteTimeout(long ms) {
        writeTimeoutMs = ms;
        return changed();
    }

    public HttpClient setCallTimeout(long ms) {
        callTimeoutMs = ms;
        return changed();
    }

    /** How many times a request that failed on the network is tried again. */
    public HttpClient setRetryCount(int count) {
        // A negative count is stored as 0, which means no retry.
        retryCount = Math.max(0, count);
        return this;
    }

    /** The wait between later retries, in milliseconds. */
    public HttpClient setRetryInterval(long ms) {
        retryIntervalMs = ms;
        return this;
    }

    /** The wait before the first retry, in milliseconds. */
    public HttpClient setRetryDelay(long ms) {
        retryDelayMs = ms;
        return this;
    }

    /** The response cache's folder under the app's cache folder; empty for the default. */
    public HttpClient setCachePath(String path) {
        // null is stored as "", so the isEmpty check in getOkHttpClient never meets null.
        cachePath = path == null ? "" : path;
        return changed();
    }

    /** The response cache's size in bytes; 0 turns the cache off. */
    public HttpClient setCacheSize(long bytes) {
        cacheSize = bytes;
        return changed();
    }

    /** A new version starts an empty cache. */
    public HttpClient setCacheVersion(int version) {
        cacheVersion = version;
        return changed();
    }

    public HttpClient setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
        return changed();
    }

    /** Trusts the system's certificate authorities (no pinned certificates). */
    public HttpClient setCertificates() {
        return changed();
    }

    public HttpClient addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            // Uses the same lock that getOkHttpClient holds while walking the list, so an add
            // cannot happen in the middle of a build.
            synchronized (this) {
                interceptors.add(interceptor);
            }
        }
        return changed();
    }

    public HttpClient addCommonHeaders(HttpHeaders headers) {
        // Headers and parameters each lock on their own container, so updating them does not wait
        // on a client build.
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    public HttpClient addCommonParams(HttpParams params) {
        synchronized (commonParams) {
            commonParams.put(params);
        }
        return this;
    }

    public HttpClient setBaseUrl(String url) {
        return setHost(HttpMediaType.TEXT, url);
    }

    public HttpClient setImageUrl(String url) {
        return setHost(HttpMediaType.IMAGE, url);
    }

    public HttpClient setAudioUrl(String url) {
        return setHost(HttpMediaType.AUDIO, url);
    }

    public HttpClient setVideoUrl(String url) {
        return setHost(HttpMediaType.VIDEO, url);
    }

    public HttpClient setLiveUrl(String url) {
        return setHost(HttpMediaType.LIVE, url);
    }

    public HttpClient setLogUrl(String url) {
        return setHost(HttpMediaType.LOG, url);
    }

    private synchronized HttpClient setHost(HttpMediaType type, String url) {
        if (url == null) {
            baseUrls.remove(type);
        } else {
            baseUrls.put(type, url);
        }
        return this;
    }

    /** The host of the type; the API host when the type has none of its own. */
    public synchronized String getBaseUrl(HttpMediaType type) {
        // A null type counts as TEXT. With only the TEXT host set, IMAGE returns the TEXT host;
        // with TEXT unset as well, the result is null.
        String url = baseUrls.get(type == null ? HttpMediaType.TEXT : type);
        return url != null ? url : baseUrls.get(HttpMediaType.TEXT);
    }

    /** A copy of the common headers. */
    public Map<String, String> getCommonHeaders() {
        synchronized (commonHeaders) {
            // The copy is made under the lock, so the caller can iterate it while other threads
            // add headers.
            return new java.util.LinkedHashMap<>(commonHeaders.getHeaders());
        }
    }

    /** A copy of the common parameters. */
    public Map<String, Object> getCommonParams() {
        synchronized (commonParams) {
            return new java.util.LinkedHashMap<>(commonParams.getParams());
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** The wait before retry number {@code attempt} (1 for the first retry). */
    public long getRetryWait(int attempt) {
        // Attempt 1 waits retryDelayMs and attempts 2 and later wait retryIntervalMs; 0 or a
        // negative number also gets the first delay.
        return attempt <= 1 ? retryDelayMs : retryIntervalMs;
    }

    public boolean isDebug() {
        return debug;
    }

    public void log(String message) {
        if (debug) {
            Log.d(debugTag, message);
        }
    }

    private synchronized HttpClient changed() {
        // Clearing the cached client is enough; the next getOkHttpClient call builds from the
        // current settings.
        okHttpClient = null;
        return this;
    }

    /** The OkHttp client for the current settings, built again after any change. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
                    .callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS);
            // Interceptors join the chain in the order they were added.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            // The cache is used only when its size is positive and init has supplied a context.
            if (cacheSize > 0 && appContext != null) {
                // With the default path and version 1 the folder is <cacheDir>/http-cache/v1, so a
                // new version points at a new, empty folder.
                File dir = new File(appContext.getCacheDir(),
                        (cachePath.isEmpty() ? "http-cache" : cachePath) + File.separator + "v" + cacheVersion);
                builder.cache(new Cache(dir, cacheSize));
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
