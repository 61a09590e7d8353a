/*
 * Exposes methods that page JavaScript in a WebView can call, using the activity, WebView and page
 * URL inherited from AndroidToJS. The methods open a discount payment page, open the love-vow
 * publish screen, show a love-vow dialog that reloads the page after a successful submit, and
 * report a tutorial item click parsed from JSON.
 */
package com.yy.leopard.business.menvalue;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.menvalue.activity.LoveVowPublishActivity;
import com.yy.leopard.business.menvalue.dialog.LoveVowDialog;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.bean.LoveTeachFeed;
import com.yy.leopard.business.webview.AndroidToJS;

import java.util.HashMap;

public class VipActivityJS extends AndroidToJS {
     /**
     * Description：
     * 点击去购买充值
     */
    @JavascriptInterface
    public void goDiscountPage(String serviceId,String goodsName,String price) {
        // The three page values are packed into a map of initial capacity 3 and handed to the
        // payment activity.
        HashMap<String, String> params = new HashMap<>(3);
        params.put("serviceId", serviceId);
        params.put("goodsName", goodsName);
        params.put("price", price);
        PayInterceptH5Activity.open(mActivity,42,"PAY_DISCOUNT_PAY",params);
    }
    /**
    * Description：
    * 点击我要定情，打开发布页
    */
    @JavascriptInterface
    public void goLoveVowPublish(int loveStatus) {
        // Passes the current page URL so the publish screen can reopen this page after a
        // successful post.
        LoveVowPublishActivity.openActivity(mActivity,loveStatus,mLoadUrl);
    }
    /**
    * Description：
    * 点击添加爱情宣言弹窗内容
    */
    @JavascriptInterface
    public void showLoveVowDialog() {
        LoveVowDialog loveVowDialog = new LoveVowDialog();
        loveVowDialog.setListener(new LoveVowDialog.LoveVowDialogListener() {
            @Override
            public void onSubmitSuccess() {
                // Clearing the cache before reloading makes the page fetch fresh content, so the
                // new vow is shown.
                mWebView.clearCache(true);
                mWebView.reload();
            }
        });
        loveVowDialog.show(mActivity.getSupportFragmentManager());
    }

    /**
     * 统计爱情教程条目的点击
     */
    @JavascriptInterface
    public void xqClickLoveTeachFeed(String feed) {
        LoveTeachFeed loveTeachFeed = JSON.parseObject(feed, LoveTeachFeed.class);
        // The numeric id and source are joined with an empty string to turn them into text for the
        // tracker.
        UmsAgentApiManager.trackXqClickLoveTeachFeed(loveTeachFeed.getVideoId()+"",loveTeachFeed.getVideoTitle(),loveTeachFeed.getSource()+"");
    }
}
