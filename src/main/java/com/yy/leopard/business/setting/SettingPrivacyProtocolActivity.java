/*
 * Shows the privacy policy in a WebView with JavaScript on and a bridge named "Android" that gives
 * page scripts the customer-service phone numbers as JSON. All view lookup and WebView setup
 * happen in initEvents. There the left navigation button is wired to finish, any SSL error cancels
 * the load, and AppConfig.privateUrl is loaded only when it is not empty. The page shown comes
 * from AppConfig.privateUrl, not from PRIVACY_PROTOCOL_URL.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.user.bean.H5TelephoneBean;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.widget.NavigationBar;
import com.yy.util.util.PreferenceUtil;

public class SettingPrivacyProtocolActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once when the class is first loaded, so a host stored in preferences afterwards is not
     * reflected here.
     */
    public static final String PRIVACY_PROTOCOL_URL = PreferenceUtil.getBaseDomainByHttps("URL_HOST")
            + "/html/privacy-policy.html";
    private NavigationBar navigation;
    private WebView webView;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingPrivacyProtocolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_privacy_protocol;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // Lookups happen here while initViews is left empty, so the navigation bar and WebView
        // exist only after initEvents runs.
        navigation = findViewById(R.id.navigation);
        navigation.setLeftClickListener(this);
        webView = findViewById(R.id.regist_protocol_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Each load skips the cache and fetches the page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Registered before loadUrl so the page's scripts can call Android.getTelephone() as soon
        // as they run.
        webView.addJavascriptInterface(new JsOpration(), "Android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load, leaving the page blank instead of showing
                // it.
                handler.cancel();
            }
        });
        if (!TextUtils.isEmpty(AppConfig.privateUrl)) {
            webView.loadUrl(AppConfig.privateUrl);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left navigation button id is handled; every other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
        }
    }

    public class JsOpration {
        /**
         * The private constructor means only this activity creates the bridge.
         */
        private JsOpration() {
        }

        /**
         * 给隐私页面js 提供获取H5客服电话号码的接口
         */
        @JavascriptInterface
        public String getTelephone() {
            // Both numbers are read from AppConfig on each call, so the page gets current values.
            // The script receives a JSON string that it must parse itself.
            H5TelephoneBean h5TelephoneBean = new H5TelephoneBean();
            h5TelephoneBean.setCustomerTelephone(AppConfig.customerServicePhone);
            h5TelephoneBean.setPayCustomerTelephone(AppConfig.payCustomerTelephone);
            return JSON.toJSONString(h5TelephoneBean);
        }
    }
}
