/*
 * Singleton facade whose setters forward to the HttpClient singleton and return itself for
 * chaining. Host and common-parameter changes are read by later requests without rebuilding the
 * OkHttp client. addInterceptor drops the built client, so the next request uses a new one that
 * includes the interceptor.
 */
package com.yy.http;

import com.yy.http.model.HttpParams;

import okhttp3.Interceptor;

/**
 * Changes to the running client made after start: new hosts (when the server moves the app to
 * other domains), new common parameters and interceptors.
 */
public class HttpEngine {

    /**
     * Created when the class loads, so getInstance needs no lock.
     */
    private static final HttpEngine INSTANCE = new HttpEngine();

    private HttpEngine() {
    }

    public static HttpEngine getInstance() {
        return INSTANCE;
    }

    public HttpEngine setBaseUrl(String url) {
        HttpClient.getInstance().setBaseUrl(url);
        return this;
    }

    public HttpEngine setImageUploadUrl(String url) {
        HttpClient.getInstance().setImageUrl(url);
        return this;
    }

    public HttpEngine setAudioUploadUrl(String url) {
        HttpClient.getInstance().setAudioUrl(url);
        return this;
    }

    public HttpEngine setVideoUploadUrl(String url) {
        HttpClient.getInstance().setVideoUrl(url);
        return this;
    }

    public HttpEngine setClientLogUrl(String url) {
        HttpClient.getInstance().setLogUrl(url);
        return this;
    }

    public HttpEngine addCommonParams(HttpParams params) {
        HttpClient.getInstance().addCommonParams(params);
        return this;
    }

    public HttpEngine addInterceptor(Interceptor interceptor) {
        HttpClient.getInstance().addInterceptor(interceptor);
        return this;
    }
}
