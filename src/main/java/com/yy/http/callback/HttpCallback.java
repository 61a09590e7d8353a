/*
 * Base for request listeners. A subclass must handle success and error; start and completion are
 * optional hooks.
 */
package com.yy.http.callback;

import com.yy.http.exception.ApiException;

/**
 * Hears how a request goes, on the main thread: onStart, then onSuccess or onError, then
 * onCompleted (after a success only).
 */
public abstract class HttpCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public abstract void onError(ApiException e);

    public void onCompleted() {
    }
}
