/*
 * Bridges page JavaScript in a web view to native actions: copying text, opening the poster share
 * dialog, opening the link share dialog and recording a show event. It relies on the activity and
 * web view fields inherited from AndroidToJS, and tells the page when the poster dialog closes.
 */
package com.yy.leopard.business.usergrow.bean;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.usergrow.dialog.ShareDialog;
import com.yy.leopard.business.usergrow.dialog.ShareInviteDialog;
import com.yy.leopard.business.webview.AndroidToJS;
import com.yy.util.util.StringUtils;

public class InvideJS extends AndroidToJS {

    /**
     * Puts the page-supplied text on the system clipboard through the host activity, then confirms
     * with a toast.
     */
    @JavascriptInterface
    public void copyContent(String content) {
        StringUtils.setClipboard(mActivity, content);
        ToolsUtil.showToast("已复制到剪切板");
    }

    /**
     * The hide argument becomes the dialog's share type, matched against the ShareInviteDialog
     * constants such as WECHAT or SAVE_PIC.
     */
    @JavascriptInterface
    public void shareImageDialog(int hide, String shareImg, String shareUrl, String shareInviteCode) {
        ShareInviteDialog dialog = ShareInviteDialog.newInstance(hide, shareImg, shareUrl, shareInviteCode);
        // Each dismissal, whether after sharing, saving, failing or closing, calls the page's
        // closePosterSharePop so the page can hide its own poster popup.
        dialog.setOnDismissListener(dialog1 -> {
            // The callback ignores the returned value; the call is only a notification to the
            // page.
            mWebView.evaluateJavascript("javascript:closePosterSharePop()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        });
        dialog.show(mActivity.getSupportFragmentManager());
    }


    @JavascriptInterface
    public void showShareUrlDialog(String shareUrl) {
        //show分享邀请的弹窗
        ShareDialog.newInstance(1, shareUrl).show(mActivity.getSupportFragmentManager());
    }

    @JavascriptInterface
    public void xqEarnMoneyShow() {
        UmsAgentApiManager.trackXqEarnMoneyShow();
    }
}
