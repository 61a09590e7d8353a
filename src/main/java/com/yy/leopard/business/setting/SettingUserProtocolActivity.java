/*
 * Shows the user protocol page in a WebView loaded from AppConfig.settingRegUrl, with a navigation
 * back button that closes the page.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.widget.NavigationBar;

public class SettingUserProtocolActivity extends BaseActivity implements View.OnClickListener {
    private NavigationBar navigation;
    private WebView webView;
    /**
     * 打开用户协议页面
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingUserProtocolActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initEvents() {
        // The views are found by id here because this activity extends BaseActivity without a
        // binding type.
        navigation = findViewById(R.id.navigation);
        navigation.setLeftClickListener(this);
        webView = findViewById(R.id.regist_protocol_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);// 设置此属性,可任意比例缩放。
        settings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setSupportZoom(true); // 是否可以缩放，默认true
        settings.setBuiltInZoomControls(true); // 是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false); // 是否隐藏原生的缩放控件
        // 设置WebView缓存模式
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Besides file access, JavaScript may open windows on its own.
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // A null or empty URL leaves the WebView blank.
        if(!TextUtils.isEmpty(AppConfig.settingRegUrl)){
            webView.loadUrl(AppConfig.settingRegUrl);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn://返回键监听
                finish();
                break;
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_user_protocol;
    }
    @Override
    public void initViews() {
    }
}
