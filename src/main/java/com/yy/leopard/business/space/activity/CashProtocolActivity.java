/*
 * Shows a protocol web page in a WebView and reports agreement back to the caller. openActivity
 * starts it for a result with the page URL, and initViews appends the user's token and loads it.
 * The page's JavaScript can call match.close(), which returns RESULT_OK with isAgree set to true.
 * Leaving by the title-bar button or the back key records tracking value 0 and finishes without
 * setting a result.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.LogUtil;

public class CashProtocolActivity extends BaseActivity implements View.OnClickListener {

    private static final String WEB_URL = "WEB_URL";

    @Override
    public int getContentViewId() {
        return R.layout.activity_cash_protocol;
    }

    @Override
    public void initViews() {
        String url = getIntent().getStringExtra(WEB_URL);
        LogUtil.debug(getClass().getSimpleName(), "url = " + url);
        // Without a URL there is nothing to load, so the screen closes before the WebView is
        // configured.
        if (TextUtils.isEmpty(url)) {
            ToolsUtil.showToast("地址为空");
            finish();
            return;
        }
        WebView webView = findViewById(R.id.protocol_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 设置缩放控制器
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // http sub-resources are blocked on an https page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Exposes JsOpration to page scripts under the name "match"; only its @JavascriptInterface
        // method close is callable from JavaScript.
        webView.addJavascriptInterface(new JsOpration(), "match");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        // Appends the current user's token as the token query parameter of the page URL.
        webView.loadUrl(url + "?token=" + UserUtil.getUser().getToken());
    }

    public class JsOpration {
        private JsOpration() {}

        @JavascriptInterface
        public void close() {
            back();
        }
    }

    /**
     * The caller sees the isAgree extra only on this path; finishing any other way leaves the
     * default RESULT_CANCELED.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("isAgree", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void openActivity(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, CashProtocolActivity.class);
        intent.putExtra(WEB_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                UmsAgentApiManager.trackXqBankCheckFormHandle(0);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only records the back key; returning the superclass result keeps normal back handling, which
     * finishes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UmsAgentApiManager.trackXqBankCheckFormHandle(0);
        }
        return super.onKeyDown(keyCode, event);
    }

}
