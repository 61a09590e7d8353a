/*
 * A GET request: execute builds the URL from the full address plus every common and own parameter,
 * adds the merged headers and sends it through BaseHttpRequest.send.
 */
package com.yy.http.request;

import com.yy.http.HttpClient;
import com.yy.http.callback.HttpCallback;
import com.yy.http.utils.HttpMediaType;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;

/**
 * A GET request; its parameters go on the query string.
 */
public class GetHttpRequest extends BaseHttpRequest {

    public GetHttpRequest(HttpClient client, String url, HttpMediaType type) {
        super(client, url, type);
    }

    /**
     * These overrides only narrow the return type, so chained calls keep GetHttpRequest's methods.
     */
    @Override
    public GetHttpRequest addParam(String key, Object value) {
        super.addParam(key, value);
        return this;
    }

    @Override
    public GetHttpRequest addStringParam(String key, String value) {
        super.addStringParam(key, value);
        return this;
    }

    @Override
    public GetHttpRequest addHeader(String name, String value) {
        super.addHeader(name, value);
        return this;
    }

    /** The address with every parameter on its query. */
    public HttpUrl buildUrl() {
        // HttpUrl.get throws IllegalArgumentException when the joined address is not a valid http
        // or https URL. Parameters already on its query stay, and these are added after them,
        // encoded.
        HttpUrl base = HttpUrl.get(getFullUrl());
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> e : allParams().entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    @SuppressWarnings("rawtypes")
    public Disposable execute(HttpCallback callback) {
        return send(newRequestBuilder().url(buildUrl()).get().build(), callback);
    }
}
