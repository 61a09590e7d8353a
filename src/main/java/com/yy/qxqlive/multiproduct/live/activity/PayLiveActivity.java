/*
 * Hosts a payment web page in a WebView and lets that page start WeChat, Alipay or other native
 * payments through a JavaScript bridge. onCreate reads the launch extras into a query string
 * (checkData), loads it (loadUrl), and registers on EventBus. The page then calls JsOpration
 * methods; every method that acts, rather than only reporting app state, first checks isApiPage so
 * that it runs only while the API host's page is shown. Payment results come back through
 * mHandler, onActivityResult or a PaySuccessEvent. The mNotFirst flag, shared by choosePay,
 * mHandler and onResume, decides when a return to this screen closes it.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.app.hubert.guide.core.Controller;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.leopard.http.APIUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.databinding.ActivityPayLiveBinding;
import com.yy.qxqlive.dialog.ContentOneButtonDialog;
import com.yy.qxqlive.multiproduct.live.response.LiveFinishEvent;
import com.yy.qxqlive.pay.GetOrderIDRespnse;
import com.yy.qxqlive.pay.PayCompleteActivity;
import com.yy.util.util.YYKit;

import com.yy.leopard.business.pay.PayManager;
import com.yy.qxqlive.pay.PayCallbackEvent;
import com.yy.qxqlive.pay.PayFinishEvent;
import com.yy.qxqlive.pay.ClosePayInterceptEvent2;

import app.util.ToolsUtil2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.pay.PaySuccessEvent;

import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

public class PayLiveActivity extends BaseActivity<ActivityPayLiveBinding> {

    /**
     * onActivityResult treats this request code by calling loadUrl(true), which reloads the page
     * and installs the bridge and clients again.
     */
    private static final int REQUESTCODE_BIND_WXSERVICE = 1001;

    private Controller mController;

    private static String KEY_TO_USERID = "KEY_TO_USERID";
    private static String KEY_SOURCEID = "KEY_SOURCEID";
    private static String KEY_FROM = "KEY_FROM";

    /**
     * Entry URL built in checkData; its host is also the reference host that isApiPage compares
     * the current page against.
     */
    private String mUrl;

    /**
     * Volatile because onPageStarted writes it on the UI thread, while isApiPage reads it from the
     * thread that runs the JavaScript bridge calls.
     */
    private volatile String mPageUrl;

    //原生支付后
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayManager.payV2 and payByEco get this handler; what 1 carries the payment outcome
            // and what 2 carries an exists / not-exists answer, both as a Boolean in msg.obj.
            int ret = msg.what;
            switch (ret) {
                case 1:   // 支付结果
                    if (!mNotFirst) {
                        mNotFirst = true;
                    }
                    // Unboxing cast: a non-Boolean obj throws ClassCastException and a null obj
                    // throws NullPointerException.
                    boolean b = (boolean) msg.obj;
                    if (b) {
                        Intent intent = new Intent(PayLiveActivity.this, PayCompleteActivity.class);

                        // Request code 103 is matched in onActivityResult, where a result of 202
                        // posts PayCallbackEvent(2).
                        startActivityForResult(intent, 103);
                    } else {
                        ToolsUtil.showToast("支付失败");
                    }
                    break;
                case 2:
                    boolean boo = (boolean) msg.obj;
                    if (boo) {
                        ToolsUtil.showToast("存在");
                    } else {
                        ToolsUtil.showToast("不存在");
                    }
                    break;
            }
        }
    };
    /**
     * Created and registered in onCreate before the page loads, so canPayByWX, payByWX and sendReq
     * in the bridge always see an initialised instance.
     */
    private IWXAPI iwxapi;

    private String mUrlTag;
    private int checkTab;
    private int pid;
    private int fromPage;

    /**
     * Turns true the first time the page reports 100% progress and stays true; later 100% reports
     * return early.
     */
    public boolean uploadState;
    public static final String CHECK_TAB = "check_tab";
    public static final int SOURCE_BUY_VIP_VOTE_DIALOG = 0;
    //聊天框
    public static final int SOURCE_BUY_VIP_CHAT = 1;
    //礼物列表
    public static final int SOURCE_BUY_VIP_GIFTLIST = 2;
    //个人信息
    public static final int SOURCE_BUY_VIP_MEMBER = 3;
    //对话列表 补发消息
    public static final int SOURCE_BUY_VIP_RETRY_SEND = 4;
    //附近位置列表
    public static final int SOURCE_BUY_VIP_LOCATION = 5;
    //广场广告位
    public static final int SOURCE_BUY_VIP_SQUARE_AD = 6;
    //TAB-我的广告位
    public static final int SOURCE_BUY_VIP_TAB_ME_AD = 7;
    //底部三个入口广告位
    public static final int SOURCE_BUY_VIP_TAB_H5_AD = 8;
    public static final int SOURCE_BUY_VIP_CHAT_MATCHGO = 9;
    //支付拦截弹窗
    public static final int SOURCE_BUY_VIP_PAY_INTERCEPT = 10;
    //支付助手弹窗
    public static final int SOURCE_BUY_VIP_PAY_ASSISTANT = 11;


    /**
     * Cleared by choosePay before a payment starts; onResume sets it on each resume and finishes
     * the screen if it was already set.
     */
    private boolean mNotFirst;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_live;
    }

    @Override
    public void initViews() {
        setWebview();
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pairs with the unregister in onDestroy; the two @Subscribe methods below receive events
        // only between them.
        EventBus.getDefault().register(this);
        iwxapi = WXAPIFactory.createWXAPI(this, ToolsUtil.getWeixinId());
        iwxapi.registerApp(ToolsUtil.getWeixinId());
        // checkData must run before loadUrl because loadUrl loads mUrl, which checkData builds.
        checkData();
        loadUrl(false);
    }

    private void setWebview() {
        WebSettings settings = mBinding.webView.getSettings();
        // The page and the "match" bridge both need JavaScript; without it none of the JsOpration
        // methods can be reached.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    private void checkData() {
        mUrlTag = getIntent().getStringExtra(PAGE_KEY);
        checkTab = getIntent().getIntExtra(CHECK_TAB, 0);
        pid = getIntent().getIntExtra(PID, 0);
        fromPage = getIntent().getIntExtra(FROM_PAGE, 0);

        String mtoUserId = getIntent().getStringExtra(KEY_TO_USERID);
        int mSourceId = getIntent().getIntExtra(KEY_SOURCEID, 0);
        int mFrom = getIntent().getIntExtra(KEY_FROM, 0);
        // getUrl ignores its key, so the base is always the /pay/matchPop API URL, whatever
        // page_key was passed.
        mUrl = getUrl(mUrlTag);
        // Each parameter is appended with a leading "&". Example: no toUserId, sourceId 0, from 3,
        // checkTab 0, pid 5, fromVideo 0, fromPage 0 adds "&from=3&pid=5&fromVideo=0" followed by
        // the channel, imei and mac values.
        StringBuilder builder = new StringBuilder(mUrl);
        if (!TextUtils.isEmpty(mtoUserId)) {
            builder.append("&toUserId=").append(mtoUserId);
        }
        if (mSourceId > 0) {
            builder.append("&sourceId=").append(mSourceId);
        }
        // from is always present, with 0 when the extra is missing; sourceId, checkTab and pid are
        // added only when non-zero.
        builder.append("&from=").append(mFrom);
        if (checkTab != 0) {
            builder.append("&checkTab=").append(checkTab);
        }
        if (pid != 0) {
            builder.append("&pid=").append(pid);
        }
        int fromVideo = getIntent().getIntExtra(KEY_VIDEO, 0);
        builder.append("&fromVideo=").append(fromVideo);
        if (fromPage == 1) {
            builder.append("&fromPage=1");
        }
        if (!TextUtils.isEmpty(mtoUserId)) {
            builder.append("&toUserId=" + mtoUserId);
        }
        // Device and channel identifiers from YYKit go last on every URL.
        builder.append("&channel=" + YYKit.getFid()).append("&imei=" + YYKit.getImei()).append("&mac=" + YYKit.getMac());
        mUrl = builder.toString();
    }

    /**
     * Returns the text between pattern + "={" and the last "}". Example: token "a={x}" with
     * pattern "a" gives key "a={", start 0 + 3 = 3, end 4, result "x".
     */
    private String gatValue(String token, String pattern) {
        String key = pattern + "={";
        int start = token.indexOf(key);
        start += key.length();

        return token.substring(start, token.lastIndexOf("}"));
    }

    /**
     * Returns null when there is no intent or it lacks EXTRA_PARAM.
     */
    private String getExtraParam() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra(EXTRA_PARAM)) {
            return intent.getStringExtra(EXTRA_PARAM);
        }
        return null;

    }

    private String getUrl(String key) {
        return APIUtil.getApiUrl("/pay/matchPop");
    }

    private boolean isApiPage() {
        String page = mPageUrl;
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(mUrl)) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri apiUri = Uri.parse(mUrl);
        String scheme = pageUri.getScheme();
        String host = pageUri.getHost();
        return host != null && host.equalsIgnoreCase(apiUri.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    /**
     * 加载网页的url
     *
     * @param isBind 是否绑定绑定完回调
     */
    private void loadUrl(boolean isBind) {
        Log.i(TAG, "url=" + mUrl);
        mBinding.webView.loadUrl(mUrl);
        // The bridge object is exposed to page scripts as window.match; only methods marked
        // @JavascriptInterface are callable.
        mBinding.webView.addJavascriptInterface(new JsOpration(), "match");
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recording the URL here, before the page runs, keeps isApiPage in step with
                // navigation to other hosts.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: and weixin: links leave the WebView for an external app and return true;
                // any other URL returns false, so the WebView loads it itself.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("weixin:")) {//跳转微信处理
                        // A weixin: link is opened only if PayManager reports that WeChat can pay;
                        // otherwise a toast asks the user to install it, and the URL is still
                        // consumed.
                        if (PayManager.canPayByWX(iwxapi)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        } else {
                            ToolsUtil2.showShortToast("请安装微信客户端");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    if (uploadState) {
                        return;
                    }
                    uploadState = true;
                }
            }
        });
    }

    public static final String KEY_VIDEO = "fromVideo";
    public static final String EXTRA_PARAM = "extra_param";

    public static void openVIP(Activity context, int from) {
        openVIP(context, from, "");
    }

    /**
     * Starts this screen with checkTab 0, the caller's from code and a target user id; an empty
     * toUserId is skipped when the URL is built.
     */
    public static void openVIP(Activity context, int from, String toUserId) {
        Intent intent = new Intent(context, PayLiveActivity.class);
        intent.putExtra(CHECK_TAB, 0);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_TO_USERID, toUserId);
        context.startActivity(intent);
    }

    public static final String PID = "PID";

    public static final String FROM_PAGE = "FROM_PAGE";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(LiveFinishEvent event) {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        EventBus.getDefault().post(new PayCallbackEvent(1));
        ToolsUtil2.showShortToast("支付成功");
        finish();
    }


    /**
     * Methods are called from page scripts on a WebView background thread, not the UI thread. The
     * query methods (hasAliPay, hasWeChat, getClientVersion, getPackageName) answer any page,
     * while the others act only when isApiPage passes.
     */
    public class JsOpration {

        /**
         * Private, so only the enclosing activity can create the instance it hands to the WebView.
         */
        private JsOpration() {

        }

        @JavascriptInterface
        public boolean hasAliPay() {
            // Scans the installed package list on every call.
            return isMobile_spExist();
        }

        /**
         * 判断微信是否已安装
         */
        @JavascriptInterface
        public boolean hasWeChat() {
            return weixin_isMobile_spExist();
        }

        @JavascriptInterface
        public void startMsgList() {

        }

        @JavascriptInterface
        public String getClientVersion() {
            return ToolsUtil2.getVersionName();
        }

        @JavascriptInterface
        public String getPackageName() {
            Context context = UIUtils.getContext();
            return context.getPackageName();
        }

        @JavascriptInterface
        public void toast(String content, String flag) {
            if (!isApiPage()) {
                return;
            }
            if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
                ToolsUtil2.showShortToast(content);
                finish();
            } else if (!TextUtils.isEmpty(flag) && flag.equals("0")) {
                ToolsUtil.showToast(content);
            }
        }

        @JavascriptInterface
        public void choosePay(String info) {
            if (!isApiPage()) {
                return;
            }
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(info)) {
                try {
                    // Cleared before paying so that the onResume after a trip to an external
                    // payment screen does not finish this activity; mHandler sets it again when
                    // the result arrives.
                    mNotFirst = false;
                    GetOrderIDRespnse payinfo = gson.fromJson(info,
                            GetOrderIDRespnse.class);
                    // Only status 1 starts payV2, using the order result, with mHandler receiving
                    // the outcome. Parse errors, or a JSON null that makes payinfo null, land in
                    // the catch and show the same failure toast.
                    if (payinfo.getStatus() == 1) {
                        PayManager.payV2(PayLiveActivity.this, mHandler, payinfo.getResult());
                    } else {
                        ToolsUtil.showToast("订单失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsUtil.showToast("订单失败");
                }
            }
        }

        @JavascriptInterface
        public void chooseBrineTec(String info) {
            if (!isApiPage()) {
                return;
            }
            if (!TextUtils.isEmpty(info)) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // The order is accepted only when RetCode is present and equals "0000"; in
                    // that case the raw JSON string, not a parsed object, goes to payByEco.
                    if (!jsonObject.has("RetCode") || !"0000".equals(jsonObject.getString("RetCode"))) {
                        ToolsUtil.showToast("订单失败");
                        return;
                    }

                    PayManager.payByEco(PayLiveActivity.this, mHandler, info);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsUtil.showToast("订单失败");
                }
            }
        }

        @JavascriptInterface
        public void choosePayWx(String info) {
            if (!isApiPage()) {
                return;
            }
            Log.i(TAG, "weixin payinfo == " + info);
            Gson gson = new Gson();
            if (info != null && !TextUtils.isEmpty(info)) {
                try {
                    GetOrderIDRespnse payinfo = gson.fromJson(info,
                            GetOrderIDRespnse.class);
                    if (payinfo.getStatus() == 1) {
                        // WeChat payment needs both status 1 and an installed, supported WeChat;
                        // no handler is passed, so no result reaches mHandler from this path.
                        if (PayManager.canPayByWX(iwxapi)) {
                            PayManager.payByWX(payinfo.getResult(), iwxapi);
                        } else {
                            ToolsUtil.showToast("请安装微信");
                        }
                    } else {
                        ToolsUtil.showToast("订单失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsUtil.showToast("订单失败");
                }
            }
        }

        @JavascriptInterface
        public void confirm(String message, String callback) {
            if (!isApiPage()) {
                return;
            }
            // Builds a one-button dialog whose button text and message go in through the Bundle
            // keys ContentOneButtonDialog reads.
            Bundle bundle = new Bundle();
            bundle.putString("ARG_OK", "好的");
            bundle.putString("ARG_CONTENT_TXT", message);
            ContentOneButtonDialog confirmDialog = ContentOneButtonDialog.newInstance(bundle);
            confirmDialog.setConfirmListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(callback)) {

                        // The page-supplied callback is run as script in the same WebView after
                        // the user confirms; an empty callback only dismisses the dialog.
                        mBinding.webView.loadUrl("javascript:" + callback);

                    }
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                }
            });
            // The dialog must be shown on the UI thread because this bridge method runs on a
            // background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    confirmDialog.show(getSupportFragmentManager());
                }
            });
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void close() {
            if (!isApiPage()) {
                return;
            }
            finish();
        }

        /**
         * 打开支付宝支付链接
         *
         * @param str 支付链接
         */
        @JavascriptInterface
        public void alipayCollection(String str) {
            if (!isApiPage()) {
                return;
            }
            Log.i("pay_sigin", str);
            if (!TextUtils.isEmpty(str)) {
                // Opens the link with ACTION_VIEW only if the Alipay package is installed, then
                // asks the page to show its alert through alertDialog.
                if (isMobile_spExist()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                    startActivity(intent);
                    alertDialog();
                } else {
                    ToolsUtil.showLongToast("对不起，请您安装支付宝");
                    return;
                }
            } else {
                ToolsUtil.showLongToast("支付宝免密支付失败");
                Log.i("pay activity", "url = " + str);
            }
        }

        /**
         * 在微信中打开支付链接
         *
         * @param str 支付链接
         */
        @JavascriptInterface
        public void weiXinPayCollection(String str) {
            if (!isApiPage()) {
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                if (weixin_isMobile_spExist()) {
                    // Asks WeChat to open the link in its own web view through the SDK request,
                    // not an Android intent.
                    OpenWebview.Req req = new OpenWebview.Req();
                    req.url = str;
                    iwxapi.sendReq(req);
                    alertDialog();
                } else {
                    ToolsUtil2.showShortToast("对不起，请您安装微信");
                    return;
                }
            } else {
                ToolsUtil2.showShortToast("微信支付失败");
                Log.i("pay activity", "url = " + str);
            }
        }

        @JavascriptInterface
        public void alert(String message, String callback) {
            // Same dialog flow as confirm: the message is shown and the callback script runs on
            // confirm.
            if (!isApiPage()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("ARG_OK", "好的");
            bundle.putString("ARG_CONTENT_TXT", message);
            ContentOneButtonDialog confirmDialog = ContentOneButtonDialog.newInstance(bundle);
            confirmDialog.setConfirmListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(callback)) {

                        mBinding.webView.loadUrl("javascript:" + callback);
                    }
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    confirmDialog.show(getSupportFragmentManager());
                }
            });
        }

    }

    /**
     * 判断是否安装了支付宝
     */
    public boolean isMobile_spExist() {
        // Linear scan of all installed packages for the Alipay package name, compared ignoring
        // case; returns false if it is absent.
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            String packageName = pI.packageName;
            if (packageName.equalsIgnoreCase("com.eg.android.AlipayGphone"))
                return true;
        }
        return false;
    }

    public boolean weixin_isMobile_spExist() {
        // Same scan as isMobile_spExist, for the WeChat package name.
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            String packageName = pI.packageName;
            if (packageName.equalsIgnoreCase("com.tencent.mm"))
                return true;
        }
        return false;
    }

    /**
     * Posting to the WebView runs the call on the UI thread, which WebView.loadUrl requires, since
     * callers are bridge methods on a background thread.
     */
    private void alertDialog() {
        if (mBinding.webView != null) {
            mBinding.webView.post(new Runnable() {

                @Override
                public void run() {
                    // Calls the page's own mySweetAlert function; if the page does not define it,
                    // the script does nothing useful.
                    mBinding.webView.loadUrl("javascript:mySweetAlert('','1')");
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 103 with result 202 posts PayCallbackEvent(2); REQUESTCODE_BIND_WXSERVICE
        // reloads the page.
        switch (requestCode) {
            case 103:
                if (resultCode == 202) {
                    EventBus.getDefault().post(new PayCallbackEvent(2));
                }
                break;
            case REQUESTCODE_BIND_WXSERVICE:
                loadUrl(true);
        }
        // A request code of 202 shows a success toast, returns 202 to the caller and closes the
        // screen.
        if (requestCode == 202) {
            ToolsUtil2.showShortToast("支付成功");
            setResult(202);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first removes a showing guide overlay, then steps back through WebView history;
        // only when neither applies does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mController != null && mController.isShowing()) {
                mController.remove();
                mController = null;
                return true;
            }
            if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
        }
        // Any key not consumed above, back or not, sets result 202 before the default handling
        // runs.
        setResult(202);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // The first resume only sets the flag; any later resume closes the screen with result -1
        // (RESULT_OK) unless choosePay cleared the flag first.
        if (mNotFirst) {
            setResult(-1);
            finish();
        }
        mNotFirst = true;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every destruction, paid or not, tells listeners the pay screen closed before this
        // activity stops receiving events.
        EventBus.getDefault().post(new PayFinishEvent(2));
        EventBus.getDefault().post(new ClosePayInterceptEvent2());
        EventBus.getDefault().unregister(this);
    }

    public static final int MEMBER_INFO_BUY_DIAMONDS = 100;

    public static final String PAGE_KEY = "page_key";
    public static final String PAGE_DIAMOND = "PAGE_DIAMOND";
    public static final String PAGE_VIP = "PAGE_VIP";

    public static final String RECHARGEABLE_VALUE = "rechargeable_value";
}
