/*
 * Runs an in-app payment page: a WebView loads a server pay URL and page scripts call back into
 * native code through a bridge object to start Alipay, WeChat or other payment flows. onCreate
 * reads payType first, because the theme, title bar and base URL all depend on it. It then
 * registers the WeChat API, builds webUrl in checkData and loads it. Payment results come back
 * through payHandler, EventBus or onActivityResult, and lead to refreshUserData. The user-level
 * observer then decides whether to leave for a success page.
 */
package com.yy.qxqlive.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.APIUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.base.LiveCommonWebViewActivity;
import com.yy.qxqlive.databinding.ActivityPayInterceptBinding;
import com.yy.qxqlive.dialog.ContentOneButtonDialog;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;

import com.yy.leopard.business.pay.PayManager;

import app.util.ToolsUtil2;

import com.yy.leopard.business.pay.PaySuccessEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * payType, fromSource, needRefresh and the user model are instance state shared by the lifecycle
 * methods, the WebView clients, the JsBridge and payHandler, so all of them act on one payment
 * session.
 */
public class PayInterceptH5Activity extends BaseActivity<ActivityPayInterceptBinding> {

    public static final String RECHARGEABLE_VALUE = "rechargeable_value";
    public static final String PAGE_DIAMOND = "PAGE_DIAMOND";
    public static final String PAGE_VIP = "PAGE_VIP";
    public static final String PAGE_KEY = "page_key";
    public static final String EXTRA_PARAM = "extra_param";
    public static final String CHECK_TAB = "check_tab";
    public static final String PID = "PID";
    public static final String FROM_PAGE = "FROM_PAGE";
    public static final String SHARE_BASICID_KEY = "share_basicid_key";
    public static final String FROM_VIDEO = "fromVideo";
    private static final int REQUEST_PAY_CHECK = 1001;
    private static String KEY_TO_USERID = "KEY_TO_USERID";
    private static String KEY_SOURCEID = "KEY_SOURCEID";
    private static String KEY_FROM = "KEY_FROM";
    private static String KEY_VIP_DIAMOND = "KEY_VIP_DIAMOND";
    /**
     * CODE_1 and CODE_2 select the branches in payHandler.handleMessage.
     */
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int PROGRESS_DONE = 100;
    public static final int CODE_23 = 23;
    public static final int CODE_0 = 0;
    public static final int CODE_52 = 52;
    public static final int CODE_1 = 1;
    public static final int CODE_200 = 200;
    public static final int CODE_2 = 2;
    public static final int CODE_201 = 201;
    public static final int CODE_3 = 3;
    /**
     * Used both as the result code this activity reports when it closes and as a request code
     * checked in onActivityResult.
     */
    public static final int RESULT_PAID = 202;
    public static final int CODE_4 = 4;
    public static final int CODE_203 = 203;
    public static final int CODE_5 = 5;
    public static final int CODE_204 = 204;
    public static final int CODE_6 = 6;
    public static final int CODE_205 = 205;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    /**
     * Set true the first time loading progress reaches PROGRESS_DONE and never reset in this
     * class, so it marks the first full page load.
     */
    public boolean pageLoaded;
    /**
     * Created and registered in onCreate. Read by the weixin: link check, choosePayWx and
     * weiXinPayCollection, so it must exist before the page can call them.
     */
    private IWXAPI wxApi;
    /**
     * Holds the time initViews ran until onDestroy overwrites it with the elapsed milliseconds it
     * reports.
     */
    private long startTime;

    private String pageKey;
    /**
     * Starts as the base URL from getUrl; checkData then replaces it with the same URL plus all
     * query parameters, and loadUrl loads it.
     */
    private String webUrl;
    private int checkTab;
    private int pid;
    /**
     * 是否是付费拦截，fromPage 为 1
     */
    private int fromPage;
    /**
     * Set when a weixin: link is handed to another app; onResume uses it once to refresh the VIP
     * level when the user comes back.
     */
    private boolean needRefresh;
    private com.app.hubert.guide.core.Controller guideController;

    private String toUserId;

    /**
     * Read from KEY_FROM. It is sent to the page as from, reported with xqPayWay, and certain
     * values make onBackPressed ignore the back key.
     */
    private int fromSource;

    /**
     * Taken from KEY_VIP_DIAMOND, which openDiamond sets to 1 and openVIP sets to 0. It picks the
     * theme in onCreate, the title bar mode in checkData and the path in getUrl.
     */
    private int payType;//是否是 钻石支付

    /**
     * Stays null until initDataObserver runs, which is why refreshUserData checks it before
     * reloading.
     */
    private SettingUserInfoModel userInfoModel;

    private void alertDialog() {
        if (mBinding.webView != null) {
            // Posted to the WebView because the JsBridge methods that call this run on the
            // WebView's JavaScript thread, and loadUrl must run on the view's own thread.
            mBinding.webView.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.webView.loadUrl("javascript:mySweetAlert('','1')");
                }
            });
        }
    }

    /**
     * Reads the launch extras into fields and builds the final webUrl. It needs payType, which
     * onCreate reads just before calling it, because both getUrl and the switch below depend on
     * it.
     */
    private void checkData() {
        pageKey = getIntent().getStringExtra(PAGE_KEY);
        checkTab = getIntent().getIntExtra(CHECK_TAB, 0);
        pid = getIntent().getIntExtra(PID, 0);
        fromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        toUserId = getIntent().getStringExtra(KEY_TO_USERID);
        int sourceId = getIntent().getIntExtra(KEY_SOURCEID, 0);
        fromSource = getIntent().getIntExtra(KEY_FROM, 0);
        Log.e("TAG", "进入付费拦截页面哈哈哈哈：" + fromSource);
        webUrl = getUrl(pageKey);

        // Every parameter is joined with & and never with ?. For example, with toUserId empty,
        // sourceId 0, from 5, checkTab 1, pid 0 and fromVideo 0, the base URL gains
        // "&from=5&checkTab=1&fromVideo=0", followed by the device fields.
        StringBuilder webUrlStringBuilder = new StringBuilder(webUrl);

        if (!TextUtils.isEmpty(toUserId)) {
            webUrlStringBuilder.append("&toUserId=").append(toUserId);
            // The lookup key joins the current user id and the target id, so uid 7 and target 42
            // give "7_42". basicid is appended only when something is stored for that pair.
            String key = UserUtil.getUidString() + "_" + toUserId;
            String basicId = PreferenceUtil.getString(key, SHARE_BASICID_KEY);
            if (!TextUtils.isEmpty(basicId))
                webUrlStringBuilder.append("&basicid=").append(basicId);
        }
        // sourceId, checkTab and pid are sent only when they are not the default, but from and
        // fromVideo are always sent, even when they are 0.
        if (sourceId > 0) webUrlStringBuilder.append("&sourceId=").append(sourceId);
        webUrlStringBuilder.append("&from=").append(fromSource);
        if (checkTab != 0) webUrlStringBuilder.append("&checkTab=").append(checkTab);
        if (pid != 0) webUrlStringBuilder.append("&pid=").append(pid);
        int fromVideo = getIntent().getIntExtra(FROM_VIDEO, 0);
        webUrlStringBuilder.append("&fromVideo=").append(fromVideo);
        if (fromPage == 1) webUrlStringBuilder.append("&fromPage=1");

        if (!TextUtils.isEmpty(toUserId)) webUrlStringBuilder.append("&toUserId=" + toUserId);

        // The device and channel fields are appended as they are, without URL encoding.
        webUrlStringBuilder.append("&channel=" + YYKit.getFid())
                .append("&imei=" + YYKit.getImei())
                .append("&mac=" + YYKit.getMac())
                .append("&oaid=" + Constant.oaid)
                .append("&contactWayTag=" + Constant.contactWayTag)
                .append("&baseType=roseLive");
        webUrl = webUrlStringBuilder.toString();

        // Values other than 0 and 1 leave the title bar and background as the layout defines them.
        switch (payType) {
            case 1:
                mBinding.titleBar.setVisibility(View.VISIBLE);
                break;
            // The diamond-less mode shows the page full screen: it hides the native title, makes
            // the status bar translucent and clears the WebView background so the transparent
            // theme shows through.
            case 0:
                mBinding.titleBar.setVisibility(View.GONE);
                StatusBarUtil.setTranslucentStatus(this, false);
                mBinding.webView.setBackgroundColor(Color.parseColor("#00000000"));
                break;
        }
    }

    /**
     * Returns the text between the first key={ and the last closing brace. For param
     * "a=1&data={x:1}" and key "data", start is 4, so the substring runs from 10 up to 13 and
     * gives "x:1".
     */
    private String gatValue(String param, String key) {
        int start = param.indexOf(key + "={");
        int end = param.lastIndexOf("}");
        return param.substring(start + 2 + key.length(), end);
    }

    /**
     * With an empty pageKey (the openVIP and openDiamond launchers never set one), payType 0 picks
     * "/pay/baoyue" or "/pay/newInfo" and payType 1 picks "/pay/diamondNoPay" or
     * "/pay/diamondService", depending on Constant.PAY_PAGE_MODE. Any pageKey uses the live
     * "/pay/newInfo" URL.
     */
    private String getUrl(String pageKey) {
        return TextUtils.isEmpty(pageKey) ? (payType == 0 ? APIUtil.getApiUrl(Constant.PAY_PAGE_MODE == 1 ? ("/pay/baoyue") : ("/pay/newInfo")) : (APIUtil.getApiUrl(Constant.PAY_PAGE_MODE == 1 ? "/pay/diamondNoPay" : "/pay/diamondService"))) : APIUtil.getLiveUrl("/pay/newInfo");
    }

    /**
     * 重新加载
     */
    private void loadUrl(boolean refresh) {
        // Also called again when a REQUEST_PAY_CHECK result arrives. Each call loads webUrl fresh
        // and installs a new bridge and new clients.
        Log.i(TAG, "url=" + webUrl);

        mBinding.webView.loadUrl(webUrl);
        // The bridge is exposed to page scripts under the name "match". It holds this activity and
        // the WebView so its callbacks can start intents, show dialogs and run script.
        JsBridge jsBridge = new JsBridge();
        jsBridge.setActivity(this);
        jsBridge.setWebView(mBinding.webView);
        mBinding.webView.addJavascriptInterface(jsBridge, "match");
        mBinding.webView.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                            // Any certificate error cancels the load, so the page
                                            // is never shown over a failed TLS check.
                                            handler.cancel();
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String s) {
                                            if (!TextUtils.isEmpty(s)) {
                                                // Returning true stops the WebView from trying to
                                                // load these schemes itself. tel: links are passed
                                                // to the system as a VIEW intent.
                                                if (s.startsWith("tel:")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                                                    startActivity(intent);
                                                    return true;
                                                } else if (s.startsWith("weixin:")) {
                                                    boolean hasWX = PayManager.canPayByWX(wxApi);
                                                    if (hasWX) {
                                                        // Set before leaving for WeChat so that onResume
                                                        // refreshes the user's VIP level when the user
                                                        // returns.
                                                        needRefresh = true;
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                                                        startActivity(intent);
                                                    } else {
                                                        ToolsUtil2.showShortToast("请安装微信客户端");
                                                    }
                                                    return true;
                                                }
                                            }
                                            // Empty URLs and every other scheme return false, so
                                            // the WebView loads them in place.
                                            return false;
                                        }
                                    }
        );
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == PROGRESS_DONE && !pageLoaded) {
                    pageLoaded = true;
                }
            }
        });
        // LOAD_NO_CACHE makes every load, including the reload after a pay check, fetch the pay
        // page from the network.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Opens this screen through an implicit action, with payType 1 and checkTab 1. CLEAR_TOP
     * reuses an existing instance in the task instead of stacking another one.
     */
    public static void openDiamond(Activity context, int from) {
        Intent intent = new Intent("go_to_app_PayInterceptH5Activity");
        intent.putExtra(CHECK_TAB, 1);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_VIP_DIAMOND, 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openVIP(Activity context, int from) {
        // An empty toUserId makes checkData skip both the toUserId and basicid parameters.
        openVIP(context, from, "");
    }

    public static void openVIP(Activity context, int from, String toUserId) {
        Intent intent = new Intent("go_to_app_PayInterceptH5Activity");
        intent.putExtra(CHECK_TAB, 0);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_TO_USERID, toUserId);
        intent.putExtra(KEY_VIP_DIAMOND, 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void refreshUserData() {
        if (userInfoModel != null) {
            userInfoModel.reloadVipLevel();
        }
    }

    @Override
    public void initViews() {
        // Start point for the stay-time measurement that onDestroy reports.
        startTime = System.currentTimeMillis();
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button walks the web history first. Only on the first page
                // does it close the screen with RESULT_PAID.
                if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    setResult(RESULT_PAID);
                    finish();
                }
            }
        });

        // Compares against the constant's value, "rechargeable_value", not against the PAGE_
        // constants.
        if (RECHARGEABLE_VALUE.equals(pageKey)) {
            mBinding.titleBar.setmCenterTitleText("送百元话费活动");
        }

        setWebview();
    }

    private void setWebview() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A text zoom of 100 keeps page text at its designed size whatever the system font scale
        // is.
        webSettings.setTextZoom(100);
        //适应屏幕，内容将自动缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, hence the version check;
            // compatibility mode lets some http resources load inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Linear, case-insensitive scan of all installed package names for the hard-coded Alipay
     * package. It returns on the first match.
     */
    public boolean isMobile_spExist() {
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.eg.android.AlipayGphone"))
                return true;
        }
        return false;
    }

    /**
     * Same scan as isMobile_spExist, for the WeChat package name.
     */
    public boolean weixin_isMobile_spExist() {
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.tencent.mm"))
                return true;
        }
        return false;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model must be created here before any refreshUserData call can reach reloadVipLevel.
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        userInfoModel.getUserLevelData().observe(this, new Observer<UserVipLevelResponse>() {
            @Override
            public void onChanged(@Nullable UserVipLevelResponse userVipLevelResponse) {
                // When the response reports a changed VIP level, it opens the success page built
                // from the stored "URL_HOST" domain and closes this screen. Otherwise it does
                // nothing.
                boolean canJump = userVipLevelResponse.isVipLevelChanged();
                if (canJump) {
                    StringBuilder sb = new StringBuilder(PreferenceUtil.getBaseDomainByHttps("URL_HOST"));
                    sb.append("/h5/release/#/vipSuccess");
                    LiveCommonWebViewActivity.openActivity(PayInterceptH5Activity.this, "", sb.toString());
                    finish();
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_intercept;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 103 gets no handling of its own. REQUEST_PAY_CHECK reloads the pay page.
        if (requestCode == 103) {

        } else if (requestCode == REQUEST_PAY_CHECK) {
            loadUrl(true);
        }
        // This check is separate from the chain above, so a request code equal to RESULT_PAID
        // shows the success toast, reports RESULT_PAID to the caller and closes the screen.
        if (requestCode == RESULT_PAID) {
            ToolsUtil2.showShortToast("支付成功");
            setResult(RESULT_PAID);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 这几个来源下，返回键不做处理
        if (fromSource == 13 || fromSource == 14 || fromSource == 15) {
            // For fromSource 13, 14 or 15 the back press is swallowed, so the user must leave
            // through the page or the title bar.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before anything else, because the theme choice below and checkData both depend on
        // it.
        payType = getIntent().getIntExtra(KEY_VIP_DIAMOND, 0);
        if (payType == 0) {
            // setTheme has to run before super.onCreate creates the window for the transparent
            // style to apply.
            setTheme(R.style.MyTransparent);
        }
        super.onCreate(savedInstanceState);

        // Registration here is paired with unregister in onDestroy, so PaySuccessEvent is
        // delivered only while this screen exists.
        EventBus.getDefault().register(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, ToolsUtil2.getChannel());
        // 将该app注册到微信
        wxApi.registerApp(ToolsUtil2.getChannel());

        // checkData must finish before loadUrl, because loadUrl loads the webUrl that checkData
        // builds.
        checkData();
        loadUrl(false);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells other subscribers that this pay screen has closed: PayFinishEvent(2) and
        // ClosePayInterceptEvent2 are posted on every destroy, whether or not a payment happened.
        EventBus.getDefault().post(new PayFinishEvent(2));
        EventBus.getDefault().post(new ClosePayInterceptEvent2());
        EventBus.getDefault().unregister(this);
        // Turns the stored start time into a duration. A start at 10000 ms and a destroy at 25000
        // ms report 15000.
        startTime = System.currentTimeMillis() - startTime;
        UmsAgentApiManager.trackXqPayTime(startTime);
    }

    /**
     * Delivered on the main thread, so the toast and the model reload need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        EventBus.getDefault().post(new PayCallbackEvent(1));
        ToolsUtil2.showShortToast("支付成功");
        refreshUserData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open guide overlay takes the first back press and is dropped, so the next press
            // works normally.
            if (this.guideController != null && this.guideController.isShowing()) {
                this.guideController.remove();
                this.guideController = null;
                return true;
            }
            // Web history is walked before the activity handles back, the same way as the
            // title-bar button.
            if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
        }
        // Reached for every key that the checks above do not consume, not only back, so the result
        // is set before default handling runs.
        setResult(RESULT_PAID);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared right after use, so a single trip to WeChat causes only one reload of the VIP
        // level.
        if (needRefresh) {
            refreshUserData();
            needRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Every method here is called by page script on the WebView's JavaScript thread, not on the
     * main thread. That is why the UI work goes through runOnUiThread, post or alertDialog.
     */
    public class JsBridge extends AndroidToJS {

        /**
         * Lets the page ask whether the Alipay package is installed before it offers that option.
         */
        @JavascriptInterface
        public boolean hasAliPay() {
            return isMobile_spExist();
        }

        @JavascriptInterface
        public void alipayCollection(String url) {
            // An installed app opens the URL as a VIEW intent and then asks the page to show its
            // waiting prompt. An empty URL shows a failure toast instead.
            Log.i("pay_sigin", url);
            if (!TextUtils.isEmpty(url)) {
                if (isMobile_spExist()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    alertDialog();
                } else {
                    ToolsUtil.showToast("对不起，请您安装支付宝");
                }
            } else {
                ToolsUtil.showToast("支付宝免密支付失败");
                Log.i("xwt activity", "url = " + url);
            }
        }

        @JavascriptInterface
        public void toast(String msg, String switchVal) {
            // "1" shows the message and closes the screen, "0" only shows it, and any other value,
            // or an empty one, does nothing.
            if (!TextUtils.isEmpty(switchVal) && switchVal.equals("1")) {
                ToolsUtil2.showShortToast(msg);
                //自动退出
                finish();
            } else if (!TextUtils.isEmpty(switchVal) && switchVal.equals("0")) {
                //不用自动退出
                ToolsUtil.showToast(msg);
            }
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void choosePay(String payOrderResponse) {
            // An empty order string is ignored silently. Malformed JSON, or JSON that parses to
            // null, throws inside the try and ends in the "订单失败" toast.
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(payOrderResponse)) {
                try {
                    GetOrderIDRespnse respnse = gson.fromJson(payOrderResponse, GetOrderIDRespnse.class);
                    // Only status 1 starts the payment. The result object is handed to PayManager
                    // together with payHandler, and this class reacts to that handler's messages
                    // in handleMessage.
                    if (respnse.getStatus() == 1) {
                        PayManager.payV2(PayInterceptH5Activity.this, payHandler, respnse.getResult());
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
        public void chooseBrineTec(String getOrderIdResultStr) {
            // The payment starts only when RetCode is present and exactly "0000". For example,
            // {"RetCode":"0001"} or a missing key shows the failure toast, and unparseable text
            // goes through the catch block to the same toast.
            if (!TextUtils.isEmpty(getOrderIdResultStr)) {
                try {
                    JSONObject object = new JSONObject(getOrderIdResultStr);
                    boolean isSuccess = object.has("RetCode") && "0000".equals(object.getString("RetCode"));
                    if (isSuccess) {
                        // Passes the original JSON string on, not the parsed object.
                        PayManager.payByEco(PayInterceptH5Activity.this, payHandler, getOrderIdResultStr);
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
        public void alert(String msg, final String url) {
            // The dialog is built on the bridge thread but shown through runOnUiThread. Confirming
            // runs the url argument as a javascript: URL in the page, and cancelling does nothing.
            Bundle args = new Bundle();
            args.putString("ARG_OK", "好的");
            args.putString("ARG_CONTENT_TXT", msg);
            final ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(args);
            dialog.setConfirmListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    fragment.dismiss();
                    // An empty url only dismisses the dialog.
                    if (!TextUtils.isEmpty(url)) {
                        mBinding.webView.loadUrl("javascript:" + url);
                    }
                }

                @Override
                public void onCancel(DialogFragment fragment) {

                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show(getSupportFragmentManager());
                }
            });
        }

        @JavascriptInterface
        public void confirm(String msg, final String url) {
            // Builds the same one-button dialog as alert, with the same confirm and cancel
            // behavior.
            Bundle args = new Bundle();
            args.putString("ARG_OK", "好的");
            args.putString("ARG_CONTENT_TXT", msg);
            final ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(args);
            dialog.setConfirmListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    fragment.dismiss();
                    if (!TextUtils.isEmpty(url)) {
                        mBinding.webView.loadUrl("javascript:" + url);
                    }
                }

                @Override
                public void onCancel(DialogFragment fragment) {

                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show(getSupportFragmentManager());
                }
            });
        }

        @JavascriptInterface
        public void choosePayWx(String payOrderResponse) {

            Log.i(TAG, "weixin payinfo == " + payOrderResponse);

            // Parsed the same way as choosePay. Status 1 also needs WeChat to be usable through
            // wxApi, or only the install toast is shown.
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(payOrderResponse)) {
                try {
                    GetOrderIDRespnse respnse = gson.fromJson(payOrderResponse, GetOrderIDRespnse.class);
                    if (respnse.getStatus() == 1) {
                        boolean hasWX = PayManager.canPayByWX(wxApi);
                        if (hasWX) {
                            PayManager.payByWX(respnse.getResult(), wxApi);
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
        public String getClientVersion() {
            // Returns the version name and package name so the page can decide what it offers this
            // client.
            return ToolsUtil2.getVersionName();
        }

        @JavascriptInterface
        public String getPackageName() {
            return UIUtils.getContext().getPackageName();
        }

        @JavascriptInterface
        public boolean hasWeChat() {
            return weixin_isMobile_spExist();
        }

        @JavascriptInterface
        public void startMsgList() {

        }

        @JavascriptInterface
        public void weiXinPayCollection(final String url) {
            if (!TextUtils.isEmpty(url)) {
                // Uses the installed-package scan rather than PayManager.canPayByWX. When WeChat
                // is present it sends an OpenWebview request for the URL through wxApi, then
                // triggers the page prompt.
                boolean is_exist = weixin_isMobile_spExist();
                if (is_exist) {
                    OpenWebview.Req req = new OpenWebview.Req();
                    req.url = url;
                    wxApi.sendReq(req);
                    alertDialog();
                } else {
                    ToolsUtil2.showShortToast("对不起，请您安装微信");
                }
            } else {
                ToolsUtil2.showShortToast("微信支付失败");
                Log.i("xwt activity", "url = " + url);
            }
        }

        @JavascriptInterface
        public void xqPayChoose(String choose) {
            // Both methods only forward page choices to analytics; xqPayWay adds fromSource.
            UmsAgentApiManager.trackXqPayChoose(choose);
        }

        @JavascriptInterface
        public void xqPayWay(int way) {
            UmsAgentApiManager.trackXqPayWay(way, fromSource);
        }
    }

    /**
     * Created during construction of the activity, so this no-argument Handler is bound to the
     * main thread, and its handleMessage can touch the UI and post events.
     */
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_1:
                    // A true obj means success: it posts PayCallbackEvent(2) and reloads the VIP
                    // level, so the level observer can open the success page. False shows the
                    // failure toast.
                    if ((Boolean) msg.obj) {
                        EventBus.getDefault().post(new PayCallbackEvent(2));
                        refreshUserData();
                    } else {
                        ToolsUtil.showToast("支付失败");
                    }
                    break;
                // Shows whether the checked item exists, then falls into default, which does
                // nothing more.
                case CODE_2:
                    boolean isExist = (boolean) msg.obj;
                    if (isExist) {
                        ToolsUtil.showToast("存在");
                    } else
                        ToolsUtil.showToast("不存在");
                default:
                    break;
            }
        }
    };

}
