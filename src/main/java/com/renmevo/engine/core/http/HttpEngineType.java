package com.renmevo.engine.core.http;

/** The kinds of network engine. */
public enum HttpEngineType {
    /** OkHttp with Retrofit: {@link OkHttpRetrofitEngine}. */
    OKHTTP_RETRIFT
}
