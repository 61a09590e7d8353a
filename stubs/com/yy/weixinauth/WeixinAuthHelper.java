// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

import android.content.Context;

/**
 * Plain stand-in: the app sets no WeChat open-platform app id, so WeChat cannot be asked and
 * every authorisation round ends in an error at once; no profile ever comes back.
 */
public class WeixinAuthHelper {
    private static WeixinAuthHelper instance;

    private WeixinAuthHelper() {
    }

    public static synchronized WeixinAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeixinAuthHelper();
        }
        return instance;
    }

    /** Starts a round: the listener hears the start and, WeChat not being available, an error. */
    public void setAuthListener(WeixinAuthListener listener) {
        listener.onStart();
        listener.onError(-1, "请先安装微信");
    }

    public void release() {
    }
}
