/*
 * Times each call through the chain with nanoTime and writes one line through HttpClient.log,
 * which prints only when debug is on.
 */
package com.yy.http.interceptor;

import com.yy.http.HttpClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request's method, address, status and time when the client's debug log is on.
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        HttpClient client = HttpClient.getInstance();
        try {
            Response response = chain.proceed(request);
            client.log(request.method() + " " + request.url() + " -> " + response.code()
                    + " in " + (System.nanoTime() - start) / 1_000_000 + " ms");
            return response;
        } catch (IOException e) {
            client.log(request.method() + " " + request.url() + " failed: " + e);
            // Rethrown after logging, so the caller still gets the failure.
            throw e;
        }
    }
}
