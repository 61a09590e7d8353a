package com.yy.http.callback;

/**
 * A callback that gets the response body as text.
 */
public abstract class StringHttpCallback<T> extends HttpCallback<T> {
}
