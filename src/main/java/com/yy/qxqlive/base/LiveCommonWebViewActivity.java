/*
 * Shows a web page in the app and exposes a JavaScript bridge to it under the name "Android". The
 * static openers pack a title, a URL, the bridge's class name and a fitSystemWindows flag into an
 * Intent. initViews unpacks them and builds the bridge by reflection, and initWebChromeClient then
 * ties the bridge to this activity and its webView. Between onCreate and onDestroy the activity
 * listens on the default EventBus and answers two payment events by calling a JavaScript function
 * in the page.
 */
package com.yy.qxqlive.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yy.qxqlive.pay.AndroidToJS;

import com.yy.qxqlive.pay.ClosePayInterceptEvent2;
import com.yy.qxqlive.pay.PayCallbackEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 通用 WebView 界面，在 App 内显示网页，
 *              网页可通过 "Android" 接口调用 App。
 * </pre>
 */

public class LiveCommonWebViewActivity extends LiveBaseWebViewActivity implements View.OnClickListener {

    private String pageUrl;
    private String pageTitle;
    // 与网页交互类；若有需求使用请自行子类化AndroidToJs
    private AndroidToJS jsBridge;

    /**
     * 这个方法是有js调用能力的
     * @param context
     * @param title
     * @param url
     * @param js
     */
    public static void openActivityWithJs(Context context, String title, String url, AndroidToJS js) {
        if (TextUtils.isEmpty(url)) return;
        openActivityFull(context, title, url, js, false);
    }

    public static void openActivityFull(Context context, String title, String url, AndroidToJS js, boolean fitSystemWindows) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, LiveCommonWebViewActivity.class);
        intent.putExtra("webTitle", title);
        intent.putExtra("loadUrl", url);
        if (js != null) {
            // Only the bridge's class name travels in the Intent, so initViews builds a fresh
            // instance and any state set on the passed object is lost; the class needs a public
            // no-argument constructor.
            intent.putExtra("js", js.getClass().getName());
        }
        intent.putExtra("fitSystemWindows", fitSystemWindows);
        context.startActivity(intent);
    }


    public static void openActivity(Context context, String title, String url) {
        openActivityWithJs(context, title, url, null);
    }

    @Override
    public boolean needLoadLocalDom() {
        return true;
    }

    @Override
    public boolean needLocalCache() {
        return false;
    }

    @Override
    public void initViews() {
        pageTitle = getIntent().getStringExtra("webTitle");
        pageUrl = getIntent().getStringExtra("loadUrl");
        String jsClass = getIntent().getStringExtra("js");
        try {
            // When no bridge was passed, the extra is null and the lookup throws; a class that
            // cannot be created without arguments also throws. Either way the catch falls back to
            // a plain AndroidToJS.
            jsBridge = (AndroidToJS) Class.forName(jsClass).newInstance();
        } catch (Exception e) {
            jsBridge = new AndroidToJS();
            e.printStackTrace();
        }

        fitSystemWindows = getIntent().getBooleanExtra("fitSystemWindows", false);
        // The extras are read first so they are already set when the base setup runs.
        super.initViews();

    }

    @Override
    public void initWebChromeClient() {
        super.initWebChromeClient();
        if (jsBridge == null) {
            jsBridge = new AndroidToJS();
        }
        jsBridge.setActivity(this);
        jsBridge.setWebView(webView);
        webView.addJavascriptInterface(jsBridge, "Android");
    }

    @Override
    public String webTitle() {
        return pageTitle;
    }

    @Override
    public String webUrl() {
        return pageUrl;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(PayCallbackEvent event) {
        // Runs payCallback() inside the loaded page when a payment result is posted on the bus;
        // delivery is on the main thread, where WebView calls belong.
        reloadPhoneBill("javascript:payCallback()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePayInterceptEvent(ClosePayInterceptEvent2 event) {
        reloadPhoneBill("javascript:reloadPage()");
    }

    private void reloadPhoneBill(String javaScript) {
        if (webView != null) {
            webView.loadUrl(javaScript);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBridge != null) {
            jsBridge.recycle();
        }
        // Unregistering pairs with the register call in onCreate; without it the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
