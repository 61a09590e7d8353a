/*
 * Lazily created singleton that maps an engine to its shared instance. selectOkHttpEngine returns
 * OkHttpRetrofitEngine's singleton, not the argument, when the argument is an OkHttpRetrofitEngine
 * whose type is OKHTTP_RETRIFT, and null otherwise.
 */
package com.renmevo.engine.core.http;

import android.text.TextUtils;

import com.renmevo.engine.core.http.HttpEngine;

/**
 * 单例的HttpEngineManager
 */
public class HttpEngineManager {

    private HttpEngineManager() {
    }

    public static HttpEngineManager getInstance() {

        if (instance == null) {
            synchronized (HttpEngineManager.class) {
                if (instance == null) {
                    instance = new HttpEngineManager();
                }
            }
        }
        return instance;
    }

    private static HttpEngineManager instance = null;

    public HttpEngine selectOkHttpEngine(HttpEngine engine) {
        if (engine instanceof com.renmevo.engine.core.http.OkHttpRetrofitEngine &&
                TextUtils.equals(engine.getType(), HttpEngineType.OKHTTP_RETRIFT.name())) {
            return OkHttpRetrofitEngine.getInstance();
        }
        return null;
    }



}
