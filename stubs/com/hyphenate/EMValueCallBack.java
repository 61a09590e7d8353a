// Stand-in for the Hyphenate (Easemob) IM SDK's EMValueCallBack, whose SDK needs native libraries and the maker's servers.
package com.hyphenate;

/** The outcome of an IM call that yields a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
