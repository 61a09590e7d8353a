/*
 * Shows the privacy policy page in a WebView inside a dialog that cannot be cancelled, with an
 * agreement checkbox row. The checkbox starts checked. Tapping its row toggles hasChoose and swaps
 * the icon and the button background. The confirm button dismisses only while hasChoose is true
 * and otherwise shows a toast. initEvent blocks the back key and outside touches, so the confirm
 * button is how the dialog closes itself. Creating the view records a shown flag in ShareUtil. The
 * source argument decides whether agreeing is tracked.
 */
package com.yy.leopard.business.user.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.bean.H5TelephoneBean;
import com.yy.leopard.config.AppConfig;

public class PrivacyDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView ivPrivacy;
    private Button btnPrivacy;
    private LinearLayout llPrivacy;
    private WebView webView;
    /**
     * 是否选中
     */
    private boolean hasChoose;
    /**
     * 从何处显示的dialog :1为上传头像打开；2为MainActivity打开
     */
    public static final int DIALOG_SOURCE_UPLOADHEAD = 1;
    public static final int DIALOG_SOURCE_MAINACTIVITY = 2;
    /**
     * Read from the "source" argument, 0 when absent; only DIALOG_SOURCE_UPLOADHEAD leads to the
     * agree event being tracked.
     */
    private int source;

    private void initEvent() {
        llPrivacy.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        // Returning true consumes every back-key event, so the back key does not close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Relies on initView having already found the WebView, which onCreateView guarantees by
        // calling initView first.
        initWebView();
    }


    private void initView(View view) {
        if (getArguments() != null) {
            source = getArguments().getInt("source", 0);
        }
        ivPrivacy = view.findViewById(R.id.iv_privacy);
        btnPrivacy = view.findViewById(R.id.btn_privacy);
        llPrivacy = view.findViewById(R.id.ll_privacy);
        webView = view.findViewById(R.id.webview_privacy);
        // Checked by default to match the icon; the enabled button look comes from the layout
        // until the row is tapped.
        hasChoose = true;
        ivPrivacy.setImageResource(R.mipmap.icon_pricacy_choose);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        initEvent();
        // Stored as soon as the view is created, before the user has tapped the agree button.
        ShareUtil.putBoolean("USER_DIALOG_PRIVACY", true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 300dp is converted to pixels for a fixed width, while the height wraps the content; this
        // is reapplied on each resume.
        getDialog().getWindow().setLayout(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.8f;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        // Compares view references, not ids, against the views kept by initView.
        if (v == llPrivacy) {
            if (hasChoose) {
                //如果当前状态为是已选择状态
                ivPrivacy.setImageResource(R.mipmap.icon_pricacy_normal);
                btnPrivacy.setBackgroundResource(R.mipmap.btn_bg_disable);
                hasChoose = false;
            } else {
                //如果当前状态为是未选择状态
                ivPrivacy.setImageResource(R.mipmap.icon_pricacy_choose);
                btnPrivacy.setBackgroundResource(R.drawable.selector_all_btn_48dp);
                hasChoose = true;
            }
        } else if (v == btnPrivacy) {
            if (hasChoose) {
                // Dismisses first, then tracks the agreement only when opened from the avatar
                // upload flow.
                dismiss();
                if (source == DIALOG_SOURCE_UPLOADHEAD) {
                    UmsAgentApiManager.trackXqClickAgreePrivacyPolicy();
                }
            } else {
                ToolsUtil.showToast("请勾选同意下方的用户协议和隐私政策");
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the 300dp dialog width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextSize(WebSettings.TextSize.SMALLEST);
        //设置支持缩放
        settings.setSupportZoom(true);
        //支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // setTextSize is expressed as a text zoom, so this later call decides the final zoom: page
        // text ends at 100 percent.
        settings.setTextZoom(100);
        // The policy page is loaded from the network rather than from cache on each load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Page scripts reach JsOpration as the global object Android, for example
        // Android.getTelephone().
        webView.addJavascriptInterface(new JsOpration(), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // With an empty policy URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(AppConfig.privateUrl)) {
            webView.loadUrl(AppConfig.privateUrl);
        }
    }


    /**
     * The constructor is private, so only this dialog creates the bridge object.
     */
    public class JsOpration {
        private JsOpration() {
        }

        /**
         * The annotation is what makes this method callable from page JavaScript. WebView calls it
         * on its own background thread, not the UI thread. It returns the two customer service
         * numbers from AppConfig as one JSON string.
         */
        @JavascriptInterface
        public String getTelephone() {
            H5TelephoneBean h5TelephoneBean = new H5TelephoneBean();
            h5TelephoneBean.setCustomerTelephone(AppConfig.customerServicePhone);
            h5TelephoneBean.setPayCustomerTelephone(AppConfig.payCustomerTelephone);
            return JSON.toJSONString(h5TelephoneBean);
        }


    }
}
