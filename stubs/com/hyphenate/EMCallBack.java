// Stand-in for the Hyphenate (Easemob) IM SDK's EMCallBack, whose SDK needs native libraries and the maker's servers.
package com.hyphenate;

/** The outcome of an IM call. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
