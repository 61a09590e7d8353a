/*
 * Builds and runs one HTTP call: subclasses set the path, host type, parameters and headers, turn
 * them into an OkHttp Request through getFullUrl, allParams and newRequestBuilder, and hand it to
 * send. send runs call on an IO thread and delivers onStart, then onSuccess and onCompleted or
 * onError, to the callback on the main thread. call keeps the emitter's cancel hook on the attempt
 * in flight, so disposing the returned Disposable stops the current try and ends the retry loop.
 */
package com.yy.http.request;

import com.yy.http.HttpClient;
import com.yy.http.callback.HttpCallback;
import com.yy.http.exception.ApiException;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UrlUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request being put together: its path, the host type, its parameters and headers. The
 * client's common parameters and headers come first; the request's own override them.
 */
public abstract class BaseHttpRequest {

    protected final HttpClient client;
    protected final String url;
    protected final HttpMediaType type;
    /**
     * Values are stored as given and only turned into text in allParams.
     */
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected BaseHttpRequest(HttpClient client, String url, HttpMediaType type) {
        this.client = client;
        this.url = url;
        this.type = type;
    }

    /** A parameter; it is sent as the text of the value, and a null value is left out. */
    public BaseHttpRequest addParam(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /** A text parameter; unlike {@link #addParam} it is also sent when empty. */
    public BaseHttpRequest addStringParam(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
        return this;
    }

    public BaseHttpRequest addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return this;
    }

    /** The full address: the path joined to the host of the request's type. */
    public String getFullUrl() {
        // The host comes from the client by the request's type; an absolute path is used unchanged
        // (see UrlUtils.join).
        return UrlUtils.join(client.getBaseUrl(type), url);
    }

    /** Common parameters, then the request's own, as text. */
    protected Map<String, String> allParams() {
        // Re-putting a key keeps its first position in a LinkedHashMap, so common {a=1, b=null}
        // with own {a=2} gives {a="2"}: b is dropped for its null value, and a keeps its place but
        // takes the request's value.
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : client.getCommonParams().entrySet()) {
            if (e.getValue() != null) {
                all.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            all.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return all;
    }

    protected Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        // header() replaces any earlier value of the same name, so adding the request's own
        // headers after the common ones lets them win.
        for (Map.Entry<String, String> e : client.getCommonHeaders().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    /**
     * Sends the request on an IO thread, retrying network failures as the client says, and
     * hands the body text to the callback on the main thread. Disposing cancels the call and
     * silences the callback.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected Disposable send(final Request request, final HttpCallback callback) {
        // onStart runs at once on the caller's thread, before anything is subscribed.
        if (callback != null) {
            callback.onStart();
        }
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                String body;
                try {
                    body = call(request, emitter);
                } catch (Throwable t) {
                    // A failure after dispose (the cancelled call) goes nowhere.
                    emitter.tryOnError(t);
                    return;
                }
                // An emitter disposed while the body was being read gets no item, so the callback
                // sees neither onSuccess nor onCompleted.
                if (!emitter.isDisposed()) {
                    emitter.onNext(body);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String body) {
                        if (callback != null) {
                            callback.onSuccess(body);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        if (callback != null) {
                            callback.onError(ApiException.from(t));
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }
                });
    }

    /** Runs the call, retrying network failures; returns the body text of a 2xx response. */
    protected String call(Request request, ObservableEmitter<?> emitter) throws Exception {
        // Counts retries, not tries: with a retry count of 2 the call is tried up to three times,
        // waiting getRetryWait(1) and then getRetryWait(2) between tries.
        int attempt = 0;
        while (true) {
            // A Call runs only once, so each attempt needs a new one built from the same request.
            final Call call = client.getOkHttpClient().newCall(request);
            // Each attempt's call replaces the last as the emitter's cancel hook, so a dispose
            // cancels the one in flight.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // Only the IOException handler below retries; a bad status is thrown as
                    // ApiException with the code and message.
                    throw new ApiException(response.code(), response.message());
                }
                ResponseBody body = response.body();
                // A response without a body counts as success with empty text; try-with-resources
                // closes the response on every path.
                return body == null ? "" : body.string();
            } catch (IOException e) {
                // A cancelled call surfaces as an IOException; checking isDisposed first keeps a
                // dispose from being retried.
                if (emitter.isDisposed() || attempt >= client.getRetryCount()) {
                    throw e;
                }
                attempt++;
                client.log("retry " + attempt + " of " + request.url() + " after " + e);
                Thread.sleep(client.getRetryWait(attempt));
            }
        }
    }
}
