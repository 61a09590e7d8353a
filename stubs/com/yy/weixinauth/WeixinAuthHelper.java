// Stand-in for the WeChat sign-in library (com.yy.weixinauth) used to bind a WeChat account; not in this tree.
package com.yy.weixinauth;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Plain stand-in: asks the installed WeChat app for an authorisation through the served open SDK.
 * Without WeChat (or without an app id) the listener hears an error at once. The reply would come
 * back through the app's WeChat entry activity into {@link #onAuthResult}; this stand-in turns no
 * code into a profile, so a round ends in an error or a cancel.
 */
public class WeixinAuthHelper {
    /** Status reported when WeChat cannot be asked. */
    public static final int STATUS_NOT_AVAILABLE = -1;
    /** Status reported when the user refused. */
    public static final int STATUS_CANCEL = -2;

    private static WeixinAuthHelper instance;
    private static String appId = "";

    private final Context context;
    private WeixinAuthListener listener;

    private WeixinAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WeixinAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeixinAuthHelper(context);
        }
        return instance;
    }

    /** The WeChat open-platform app id used for the requests. */
    public static void setAppId(String id) {
        appId = id == null ? "" : id;
    }

    /**
     * Keeps the listener and sends the authorisation request.
     */
    public void setAuthListener(WeixinAuthListener listener) {
        this.listener = listener;
        listener.onStart();
        IWXAPI api = appId.isEmpty() ? null : WXAPIFactory.createWXAPI(context, appId, true);
        if (api == null || !api.isWXAppInstalled()) {
            listener.onError(STATUS_NOT_AVAILABLE, "请先安装微信");
            return;
        }
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        if (!api.sendReq(req)) {
            listener.onError(STATUS_NOT_AVAILABLE, "微信授权失败");
        }
    }

    /**
     * Reply of WeChat to the request: errCode 0 with a code, or a refusal.
     */
    public void onAuthResult(int errCode, String code) {
        if (listener == null) {
            return;
        }
        if (errCode == 0 && code != null) {
            listener.onError(errCode, "微信授权失败");
        } else {
            listener.onCancel(STATUS_CANCEL);
        }
    }

    public void release() {
        listener = null;
    }
}
