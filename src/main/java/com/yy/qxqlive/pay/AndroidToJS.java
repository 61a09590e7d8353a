/*
 * Bridges a WebView page's JavaScript to the hosting Android screen: each @JavascriptInterface
 * method can be called from page script, and the others are called by the host. The host must call
 * setWebView and setActivity before the page uses the bridge, and recycle when done, which drops
 * both references. Calls from script arrive on a WebView thread rather than the main thread, so
 * goBack and finish post their work through ScreenUtil.runOnUiThread. The other calls reach the
 * activity, user data and analytics helpers directly. getH5NessInfo hands session data to the page
 * only after a page check.
 */
package com.yy.qxqlive.pay;

import com.renmevo.engine.core.session.AppSession;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.model.base.PlatformInfo;

import app.util.TimeUtil;
import app.util.ToolsUtil2;


import java.io.Serializable;
import java.util.UUID;

import ui.ScreenUtil;

import com.flyup.net.NetworkInfo2;

/**
 * Android 与JS的交互
 */
public class AndroidToJS implements Serializable {

    /**
     * Used by goBack for history navigation and by getH5NessInfo to test the current page; null
     * after recycle.
     */
    private WebView mWebView;
    /**
     * Target of finish, orientation and pay-page calls; set through setActivity and cleared by
     * recycle.
     */
    public FragmentActivity mActivity;

    public void setWebView(WebView webView) {
        mWebView = webView;
    }



    @JavascriptInterface
    public void goToMainTab(int i) {

    }

    @JavascriptInterface
    public void goBack() {

        // WebView navigation and Activity.finish belong on the main thread, and script calls
        // arrive on a WebView thread, so the work is posted.
        ScreenUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Back steps one page through history while there is one, and otherwise closes the
                // screen. The null checks let a call that arrives after recycle do nothing.
                if (null != mWebView && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (null != mActivity) {
                        mActivity.finish();
                    }
                }
            }
        });
    }



    @JavascriptInterface
    public void goToSpace(String userId, int type) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * After this, goBack and finish see nulls and do nothing, and the bridge no longer keeps the
     * activity or WebView reachable.
     */
    public void recycle() {
        mActivity = null;
        mWebView = null;
    }

    @JavascriptInterface
    public void screenOrientation(int i) {
        // 0 selects landscape and any other value selects portrait, so 1 and -1 both give
        // portrait.
        if (i == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @JavascriptInterface
    public void saveTextMsg(String str, String receiveId, String avatar, String nickName) {
        // Builds a local text message from the page's arguments, with the current user as sender,
        // a random UUID as id and the current time, then stores it. The row ids passed to the
        // callback are ignored.
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgId("" + UUID.randomUUID());
        messageBean.setAvatar(avatar);
        messageBean.setNickName(nickName);
        messageBean.setReceiveId(receiveId);
        messageBean.setSendId("" + UserUtil.getUid());
        messageBean.setSendTime(TimeUtil.now());
        messageBean.setTypeId("10001");
        messageBean.setContent(str);
        MessageBeanDaoUtil.insertMessage(messageBean, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] results) {

            }
        });
    }

    @JavascriptInterface
    public String getH5NessInfo() {
        // Unless the static isAppPage check accepts the current WebView, the page gets an empty
        // JSON object and no token or sid.
        if (!com.yy.leopard.business.webview.AndroidToJS.isAppPage(mWebView)) {
            return "{}";
        }
        H5NeedInfo platformInfo = new H5NeedInfo();
        platformInfo.setPlatformInfo(PlatformInfo.getPlatformInfo());
        platformInfo.setToken(AppSession.getToken());
        platformInfo.setUserIcon(UserUtil.getUserHeadIcon());
        platformInfo.setSid(AppSession.getSid());
        // fastjson builds the JSON object from the H5NeedInfo getters.
        return JSON.toJSONString(platformInfo);
    }

    @JavascriptInterface
    public void h5CallAndroid(String content) {
        ToolsUtil2.showShortToast("h5 -- " + content);
    }

    @JavascriptInterface
    public void goToEditInfo(int position) {
    }

    

    @JavascriptInterface
    public void openUserProtocol() {
    }

    @JavascriptInterface
    public void openSettingPrivacyProtocolActivity() {
    }

    @JavascriptInterface
    public void openPhoneMarkActivity(int position) {
    }

    /**
     * 打开开通钻石页面
     */
    @JavascriptInterface
    public void openDiamond(int position) {
        PayInterceptH5Activity.openDiamond(mActivity,position);
    }


    @JavascriptInterface
    public void openVip(int type) {
        PayInterceptH5Activity.openVIP(mActivity,type);
    }

    @JavascriptInterface
    public void finish(){

        ScreenUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mActivity) {
                    mActivity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void finishActivity(){

        mActivity.finish();

    }

    @JavascriptInterface
    public void exit(){

        mActivity.finish();
    }

    @JavascriptInterface
    public void openPermissionsDialog() {

        mActivity.finish();

    }

    @JavascriptInterface
    public void openPayH5Activity() {

        // Always opens the VIP page with the fixed type 7.
        PayInterceptH5Activity.openVIP(mActivity,7);

    }

    @JavascriptInterface
    public void toast(String str){

        ToolsUtil2.showShortToast(str);
    }

    @JavascriptInterface
    public int getVipLevel(){
        return UserUtil.getUserVipLevel();
    }

    @JavascriptInterface
    public String getAppName(){

        // A null or empty app name comes back as "" so the page always receives a string.
        return !TextUtils.isEmpty(ToolsUtil2.getAppName())?ToolsUtil2.getAppName():"";
    }

    @JavascriptInterface
    public int getStatusBarHeight(){

        return UIUtils.getStatusBarHeight(UIUtils.getContext());
    }

    @JavascriptInterface
    public int getNetworkTypeId(){

        return  NetworkInfo2.getNetType(ScreenUtil.getApplicationContext());
    }

    @JavascriptInterface
    public void umsLog(String umsEventStr){

        // A null or empty event string is dropped before parsing.
        if(TextUtils.isEmpty(umsEventStr)){

            return;
        }

        // fastjson maps JSON keys onto UmsEvent, and a malformed string makes parseObject throw
        // back to the WebView caller.
        UmsEvent umsEvent = JSON.parseObject(umsEventStr,UmsEvent.class);

        // An event with a non-empty params collection is sent with its params, and one whose
        // params are absent or empty is sent by name only.
        if(umsEvent.getParams() != null && umsEvent.getParams().size() > 0) {

            UmsAgentApiManager.sendEventParams(umsEvent.getEventName(),umsEvent.getParams());

        } else {

            UmsAgentApiManager.onEvent(umsEvent.getEventName());
        }

    }
}
