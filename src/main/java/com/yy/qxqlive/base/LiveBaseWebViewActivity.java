package com.yy.qxqlive.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.LiveActivityBaseWebViewBinding;

/**
 * Web page screen of the live part: a title bar over a WebView with script on.
 * Subclasses name the page (webTitle, webUrl), may add script bridges in initWebChromeClient, and
 * choose caching and local DOM storage (needLoadLocalDom, off by default). The title bar's back
 * arrow, and the back key, go back in the page's history before closing the screen.
 */
public abstract class LiveBaseWebViewActivity extends BaseActivity<LiveActivityBaseWebViewBinding> implements View.OnClickListener {
    protected WebView webView;
    /** When true the page is laid out under the status bar (the title bar is hidden). */
    protected boolean fitSystemWindows;

    public abstract String webTitle();

    public abstract String webUrl();

    public boolean needLoadLocalDom() {
        return false;
    }

    public boolean needLocalCache() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.live_activity_base_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        webView = mBinding.webView;
        mBinding.titleBar.setmCenterTitleText(webTitle());
        mBinding.titleBar.setVisibility(fitSystemWindows ? View.GONE : View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(needLoadLocalDom());
        settings.setCacheMode(needLocalCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());
        initWebChromeClient();
        if (webUrl() != null) {
            webView.loadUrl(webUrl());
        }
    }

    public void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
