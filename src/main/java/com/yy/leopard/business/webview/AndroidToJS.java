/*
 * Bridge object that a WebView exposes to page script under NAME. Page script calls the
 * @JavascriptInterface methods on a WebView background thread, so every method that touches the
 * view or activity posts its work to the main thread through UIUtils.post. The owning screen must
 * set the activity, web view and load url before the page loads, and call recycle when it is
 * destroyed; posted work that runs afterwards finds null fields and does nothing. Session details
 * go only to pages that isAppPage accepts, which compares the shown page's host and port with the
 * app's own hosts.
 */
package com.yy.leopard.business.webview;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.AppNetHelper;
import com.yy.util.util.PreferenceUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * What the app's H5 pages may call ("android" in their script): going back, closing, toasts,
 * the user's level and session, analytics. Pages with more to do get a subclass.
 */
public class AndroidToJS implements Serializable {
    /** The name the pages call the bridge by. */
    public static final String NAME = "android";

    /**
     * Transient: serialization skips the view and activity, so after deserializing they are null
     * until set again.
     */
    protected transient WebView mWebView;
    protected transient FragmentActivity mActivity;
    /** The page the screen opened. */
    protected String mLoadUrl;

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setLoadUrl(String loadUrl) {
        mLoadUrl = loadUrl;
    }

    /** Drops the screen and page when the screen is gone. */
    public void recycle() {
        mActivity = null;
        mWebView = null;
    }

    /** Back in the page's history, or closes the screen at its start. */
    @JavascriptInterface
    public void goBack() {
        // Posted because the bridge thread may not touch the WebView. The null checks cover
        // recycle having run before the posted work executes.
        UIUtils.post(() -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else if (mActivity != null) {
                mActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public void finish() {
        UIUtils.post(() -> {
            if (mActivity != null) {
                mActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public void exit() {
        // Another name that pages may call; it behaves exactly like finish.
        finish();
    }

    @JavascriptInterface
    public void finishActivity() {
        finish();
    }

    /** 0: landscape, otherwise portrait. */
    @JavascriptInterface
    public void screenOrientation(final int orientation) {
        UIUtils.post(() -> {
            if (mActivity != null) {
                mActivity.setRequestedOrientation(orientation == 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    @JavascriptInterface
    public void toast(String text) {
        ToolsUtil.showToast(text);
    }

    @JavascriptInterface
    public int getVipLevel() {
        return UserUtil.getUserVipLevel();
    }

    @JavascriptInterface
    public String getAppName() {
        return ToolsUtil.getAppName();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        return UIUtils.getStatusBarHeight();
    }

    /** What one of the app's own pages needs to call the server as the user: the platform info, token, id and avatar. */
    @JavascriptInterface
    public String getH5NessInfo() {
        // Pages that fail the check get an empty JSON object, with no token or id in it.
        if (!isAppPage(mWebView)) {
            return "{}";
        }
        Map<String, Object> info = new HashMap<>();
        info.put("platformInfo", AppNetHelper.getPlatformInfo());
        // With no logged-in user the token is "" rather than null.
        info.put("token", UserUtil.getUser() == null ? "" : UserUtil.getUser().getToken());
        info.put("userId", UserUtil.getUidString());
        info.put("userIcon", UserUtil.getUserHeadIcon());
        return JSON.toJSONString(info);
    }

    /** Whether the page now shown is one of the app's own: on the server's, the H5 pages' or the live rooms' host. */
    public static boolean isAppPage(final WebView webView) {
        // getUrl must be read on the main thread. The FutureTask lets a caller on another thread,
        // such as the bridge thread, post the read and block in get until the main thread has run
        // it.
        FutureTask<String> task = new FutureTask<>(() -> webView == null ? null : webView.getUrl());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread, so it runs directly; posting and then waiting here would
            // block the very thread that must run it.
            task.run();
        } else {
            UIUtils.post(task);
        }
        String url;
        try {
            url = task.get();
        } catch (Exception e) {
            // An interrupted or failed read counts as not an app page.
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        // Each candidate is parsed as a URI and compared on host, ignoring case, and on port; the
        // scheme is not compared.
        for (String host : new String[]{ToolsUtil.getBaseUrl(), H5PageUrlUtils.getH5Host(), PreferenceUtil.getBaseDomainByHttps("URL_LIVE_HOST")}) {
            Uri site = Uri.parse(host);
            if (page.getHost() != null && page.getHost().equalsIgnoreCase(site.getHost()) && page.getPort() == site.getPort()) {
                return true;
            }
        }
        return false;
    }

    /** An analytics event of the page: {"eventName":..., "params":{...}}. */
    @JavascriptInterface
    public void umsLog(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        JSONObject event;
        try {
            event = JSON.parseObject(eventJson);
        } catch (RuntimeException e) {
            return;
        }
        if (event == null || TextUtils.isEmpty(event.getString("eventName"))) {
            return;
        }
        JSONObject params = event.getJSONObject("params");
        if (params != null && !params.isEmpty()) {
            Map<String, String> map = new HashMap<>();
            for (String key : params.keySet()) {
                // Every value is sent as a string: {"count":3} becomes "3", and a nested object
                // becomes its JSON text.
                map.put(key, params.getString(key));
            }
            UmsAgentApiManager.sendEventParams(event.getString("eventName"), map);
        } else {
            // A missing or empty params object sends the event by name only.
            UmsAgentApiManager.onEvent(event.getString("eventName"));
        }
    }
}
