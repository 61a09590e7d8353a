/*
 * Only result must be overridden; error prints the stack trace by default, and onSubscribe and
 * complete do nothing.
 */
package com.yy.leopard.bizutils;

import io.reactivex.disposables.Disposable;

/**
 * Result of work run by ThreadsUtil, delivered on the main thread: result once, then complete; or
 * error when the work threw.
 */
public abstract class ResultCallBack<T> {

    public abstract void result(T t);

    public void onSubscribe(Disposable d) {
    }

    public void error(Throwable e) {
        e.printStackTrace();
    }

    public void complete() {
    }
}
