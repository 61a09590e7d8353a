/*
 * Hosts the in-app payment web page for VIP purchase, diamond top-up and buying or giving a car,
 * and bridges it to native WeChat, Alipay and other payment flows. The static open methods pack
 * intent extras. onCreate reads vip_diamond, then checkData and getUrl turn the extras into a page
 * URL, and loadUrl loads it and registers the JsOpration bridge. The page starts payments through
 * that bridge. Results return through mHandler, PaySuccessEvent, onResume after a WeChat hand-off
 * or onActivityResult, and each calls refreshUserData, whose VIP-level observer either opens a
 * success page or offers the retention dialog. vip_diamond and isShowInterceptDialog are shared by
 * these paths, and decide which URL loads, what a finished payment does and whether leaving the
 * page is intercepted.
 */
package com.yy.leopard.business.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.main.MainModel;
import com.yy.leopard.business.msg.chat.event.GiveCarSuccEvent;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.UserVipLevelResponse;
import com.yy.leopard.business.space.TabMeFragment;
import com.yy.leopard.business.webview.AndroidToJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivityPayInterceptViewBinding;
import com.yy.leopard.http.APIUtil;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.multiproduct.videoline.activity.VideoLineActivity;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import com.yy.qxqlive.pay.GetOrderIDRespnse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.yy.util.util.CollectionUtils;

public class PayInterceptH5Activity extends BaseActivity<ActivityPayInterceptViewBinding> {
    public static final String PID = "PID";
    private static final int REQUESTCODE_BIND_WXSERVICE = 1001;
    /**
     * Page keys arrive through PAGE_KEY and getUrl maps each one to a server path; any key not
     * listed there, RECHARGEABLE_VALUE included, falls back to /pay/newInfo.
     */
    public static final String PAGE_GETVIPPAGE = "PAGE_GETVIPPAGE";
    public static final String PAGE_BAOYUE = "PAGE_BAOYUE";
    public static final String PAY_BUY_CAR = "PAY_BUY_CAR";
    public static final String PAY_GIVE_CAR = "PAY_GIVE_CAR";
    public static final String PAGE_SIGNINGENTRANCE = "PAGE_SIGNINGENTRANCE";
    public static final String PAGE_VIP = "PAGE_VIP";
    public static final String PAGE_DIAMOND = "PAGE_DIAMOND";
    public static final String PAY_DISCOUNT_PAY = "PAY_DISCOUNT_PAY";
    public static final String PAY_NO_VIP_DIAMOND = "PAY_NO_VIP_DIAMOND";
    public static final String PAY_VIP_CL_DIAMOND = "PAY_VIP_CL_DIAMOND";
    public static final String RECHARGEABLE_VALUE = "rechargeable_value";
    public static final String KEY_VIDEO = "fromVideo";//从视频聊录制视频进来的；区别于其他途径
    /**
     * Source ids arrive as KEY_FROM, are sent to the page as &from= and to analytics, and a few
     * change behaviour: 13 to 15 swallow the back button, 1, 5, 9, 11 and 17 to 19 call payLimit
     * when a target user is set, 2 and 36 leave the target user out of the retention dialog, and
     * 3, 52 and 53 can force the diamond service page.
     */
    public static final int SOURCE_BUY_VIP_CHAT = 1;//聊聊
    public static final int SOURCE_BUY_VIP_GIFTLIST = 2;//礼物列表
    public static final int SOURCE_BUY_VIP_MEMBER = 3;//会员信息
    public static final int SOURCE_BUY_VIP_RETRY_SEND = 4;// 重复发送接口
    public static final int SOURCE_BUY_VIP_LOCATION = 5;// 现在你在哪
    public static final int SOURCE_BUY_VIP_VOTE_DIALOG = 0;// 红娘活动投票弹窗
    public static final int SOURCE_BUY_VIP_SQUARE_AD = 6;// 广场顶部banner
    public static final int SOURCE_BUY_VIP_TAB_ME_AD = 7;// 个人中心-我的VIP
    public static final int SOURCE_BUY_VIP_TAB_H5_AD = 8;// 我的VIP从广场和聊聊
    public static final int SOURCE_BUY_VIP_CHAT_MATCHGO = 9;// 聊聊界面我的VIP
    public static final int SOURCE_BUY_VIP_PAY_INTERCEPT = 10;//未开通vip半价拦截高级点的
    public static final int SOURCE_BUY_VIP_PAY_ASSISTANT = 11;//付费拦截小助手vip购买
    public static final int SOURCE_PHONE_BILL = 12;//保底话费
    public static final int SOURCE_INTERCEPT_1V1 = 13;//折扣特权累积浏览人数
    public static final int SOURCE_INTERCEPT_LIKE = 14;//折扣特权点赞
    public static final int SOURCE_INTERCEPT_COMMENT = 15;//折扣特权评论
    public static final int SOURCE_INTERCEPT_PAY_WELFARE = 16;//付费拦截尝试vip福利
    public static final int SOURCE_INTERCEPT_PAY_CHATGUIDE_ONE = 17;//【开通VIP即可向Ta打招呼】去开通按钮
    public static final int SOURCE_INTERCEPT_PAY_CHATGUIDE_TWO = 18;//【了解VIP特权】
    public static final int SOURCE_INTERCEPT_PAY_CHATGUIDE_BANNER = 19;//【付费拦截】 开通VIP尽享聊天（banner）
    public static final int SOURCE_VIP_REPEAT_BUY_DIALOG = 20;//【开通VIP 重复购买】
    public static final int SOURCE_VIP_REPEAT_BUY_HAS_DIALOG = 21;//【开通VIP 复购金额大于7000】
    public static final int SOURCE_VIP_REPEAT_BUY_HALF = 22;//【重复购买折扣50%免单特权】
    public static final int SOURCE_SPACE_CONTACT_INFORMATION = 23;//【个人空间 联系方式】
    public static final int SOURCE_VIDEO_LINE_MATCH = 24;//视频聊点击推荐
    public static final int SOURCE_VIDEO_LINE_CALL_RECORD = 25;//通话记录界面直接加入视频直播间
    public static final int SOURCE_VIDEO_LINE_CALL_FLOAT = 26;//悬浮框仅做监控当前当前价格的作用，进入视频聊显示男生列表
    public static final int SOURCE_VIDEO_LINE_TIMEOVER = 27;//视频聊时间结束
    public static final int SOURCE_VIDEO_LINE_EXCHANGE = 28;//视频聊点击交换联系方式
    public static final int SOURCE_VIDEO_LINE_FAKE = 29;//使用假视频聊
    public static final int SOURCE_VIDEO_LINE_REAL = 30;//使用真视频聊
    public static final int SOURCE_VIDEO_LINE_MYTAB = 31;//视频聊me tab支付vip
    public static final int SOURCE_CHAT_PRIVACY_PIC = 32;//聊聊三张以上加密图片
    public static final int SOURCE_CHAT_PRIVACY_VIDEO = 33;//聊聊三张以上加密视频
    public static final int SOURCE_FRIEND_VISITOR = 34;//【关注 特权说明】
    public static final int SOURCE_CHAT_WX_CARD = 35;//【聊聊  免费交换微信】免费获取Ta的微信
    public static final int SOURCE_OTHERZONE_PRIVACY_TOP = 36;//上方密友属性
    public static final int SOURCE_OTHERZONE_PRIVACY_BOTTOM = 37;//下方密友属性
    public static final int SOURCE_COSE_SHELL_VOICE_CHAT = 38;//fate语音聊天
    public static final int SOURCE_AUDIO_LINE = 39;//fate语音聊天
    public static final int SOURCE_TASK_VOICE_CHAT = 40;//语音聊天 （任务助手）
    public static final int SOURCE_DISCOUNT_PAY = 42;//欢迎vip x 聊天列表 添加通知常驻 --> 点击通知直接进行支付流程
    public static final int SOURCE_AUDIO_LINE_DIAMOND_LESS = 43;//音频聊->未开通VIP，钻石余额不足，进入聊豆购买页
    public static final int SOURCE_AUDIO_LINE_FREE_VIP = 44;//音聊VIP优惠浮层
    public static final int SOURCE_BECKONING_CARD_FREE_DIAMOND = 45;//招手卡入口
    public static final int SOURCE_VIP_OPEN_EXPOSURE = 46;//开通VIP男士获得更多曝光量
    public static final int SOURCE_GIFT_MAN_RELATION_DEVELOP = 47;//礼物专区界面生理 & 情感弹窗
    public static final int SOURCE_TAB_ME_BUY_DIAMOND = 48;//个人中心tab 聊豆余额 –》XX元购买1000聊充
    public static final int SOURCE_CHAT_BUY_DIAMOND = 49;//聊聊tab 聊豆余额 –》XX元购买1000聊充
    public static final int SOURCE_OTHER_SPACE_BUY_DIAMOND = 50;//空间联系方式充值聊充下单
    public static final int SOURCE_TAB_PHONE_BILL = 51;//tab-设置-免提取现
    public static final int SOURCE_GIFT_PANEL_BOARD = 52;//免费领取礼物面板
    public static final int SOURCE_TAB_VIP_PAY = 53;//tab-设置-下单激进版VIP
    public static final int SOURCE_CHATROOM_TOP_MAG = 54;//已开通VIP列表点击VIP推荐
    public static final int SOURCE_CHAT_ROOM_RED_PACKET = 55;//群聊操场领取红包
    public static final int SOURCE_LUCKY_GUY = 56;//开通VIP抽超额金额红包操场
    public static final int SOURCE_GIFT_STORE = 57;//礼品商城申请单独注册流程
    public static final int SOURCE_NO_VIP_TALK_COSE = 58;//非VIP态聊聊任务栏
    public static final int SOURCE_NO_VIP_TALK_SPACE = 59;//非VIP态空间点击密友引导
    public static final int SOURCE_NO_VIP_TALK_ACTIVE_STORE = 60;//非VIP态聊聊通知入口 去活动中心 去开通VIP
    public static final int SOURCE_NO_VIP_TALK_FATE_RECOMMEND = 61;//非VIP态聊聊 点击运营位去开通VIP
    public static final int SOURCE_CELEBRATIONS_GIFT = 62;//开通VIP赠送高级坐驾活动界面
    public static final int SOURCE_H5_HALLOWEEN = 63;//万圣节活动弹窗
    /**
     * Page mode read from KEY_VIP_DIAMOND at the start of onCreate: 0 VIP page, 1 diamond top-up,
     * 3 buy car and 4 give car (both set by openCarShop); it picks the URL, what a successful
     * payment does, whether back navigates and whether the retention dialog can appear.
     */
    private int vip_diamond;// 0 vip 1 钻石
    public static final String CHECK_TAB = "check_tab";
    public static final String PAGE_KEY = "page_key";
    public static final String EXTRA_PARAM = "extra_param";
    public static final String FROM_PAGE = "FROM_PAGE";
    public static final String SHARE_BASICID_KEY = "share_basicid_key";//好友信息
    public static final String FROM_AUDIOLINE = "FROM_AUDIOLINE";//语音聊录制视频进来的；区别于其他途径
    public static final String FROM_VIDEOLINE = "FROM_VIDEOLINE";//视频聊录制视频进来的；区别于其他途径
    private static String KEY_FROM = "KEY_FROM";//跳转来源
    private static String KEY_TO_USERID = "KEY_TO_USERID";
    private static String KEY_MSG_TYPE_ID = "KEY_MSG_TYPE_ID";
    private static String KEY_MSG_DRAMA_ID = "KEY_MSG_DRAMA_ID";
    private static String KEY_VIP_DIAMOND = "KEY_VIP_DIAMOND";//标识从VIP购买还是钻石充值进入

    private static String KEY_SOURCEID = "KEY_SOURCEID";
    private static String KEY_PARAMS = "KEY_PARAMS";

    /**
     * Sent to the page only when non-zero; openDiamond passes 1 and the other openers 0.
     */
    private int checkTab; // 0 vip 1 钻充
    private String mUrl;
    private String toUserId;
    private int from;
    private int pid;//内容预留位参数
    private int fromPage;// 从哪页进来
    /**
     * Set by the page through noPassPaySuccess or noPassPayWay; once true, a VIP level change is
     * only tracked and no longer opens the success page or closes this activity.
     */
    private boolean noPassPay;// 通过折扣弹窗支付

    private MainModel mainModel;
    private SettingUserInfoModel mUserModel;
    /**
     * Turns true on the first fully loaded page and stays true, so later loads reaching 100 only
     * close the loading dialog.
     */
    public boolean uploadState;//上传
    private IWXAPI iwxapi;

    private long stayTime;

    private String mTypeId;
    private String mDramaid;
    /**
     * While true, showInterceptDialong returns false at once; the page sets it through
     * noShowInterceptDialog and noPassPaySuccess, showInterceptDialong sets it when it shows the
     * dialog, and refreshUserData clears it when interceptDialogSource is 2.
     */
    private boolean isShowInterceptDialog;//是否显示过付费拦截弹窗
    private String mUrlTag;
    private com.app.hubert.guide.core.Controller mController;
    /**
     * JSON handed over by the page through giveCarInfo and forwarded in GiveCarSuccEvent after a
     * paid car gift in mode 4.
     */
    private String mCarInfoJson;//赠送座驾接口数据
    //微信支付回到本页面 刷新用户信息
    private boolean isWXPayByH5;


    /**
     * Runs the page's mySweetAlert after an external signing app is opened; posting to the WebView
     * moves the loadUrl call onto the UI thread, which is needed because the bridge methods that
     * call this run on a WebView background thread.
     */
    private void alertDialog() {
        if (mBinding.webView != null) {


            mBinding.webView.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.webView.loadUrl("javascript:mySweetAlert('','1')");
                }
            });
        }
    }

    /**
     * Reads the launch extras and builds mUrl as the base path from getUrl followed by
     * "&name=value" pairs, then makes the WebView transparent under a hidden title bar. For
     * example from 13 with no target user, checkTab 0 and pid 0 gives the base path plus
     * &from=13&fromVideo=0&channel=..., then imei, mac, oaid and contactWayTag.
     */
    private void checkData() {
        mUrlTag = getIntent().getStringExtra(PAGE_KEY);
        checkTab = getIntent().getIntExtra(CHECK_TAB, 0);
        pid = getIntent().getIntExtra(PID, 0);
        fromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        toUserId = getIntent().getStringExtra(KEY_TO_USERID);
        int sourceId = getIntent().getIntExtra(KEY_SOURCEID, 0);
        from = getIntent().getIntExtra(KEY_FROM, 0);
        Log.e("TAG", "进入付费拦截页面哈哈哈哈：" + from);
        // getUrl reads vip_diamond, so onCreate must assign it before this call.
        mUrl = getUrl(mUrlTag);
        StringBuilder sbRequestPath = new StringBuilder(mUrl);
        if (!TextUtils.isEmpty(toUserId)) {
            sbRequestPath.append("&toUserId=").append(toUserId);
            // 加好友关系的basicid，不影响H5使用原来1v1接口
            String basicId = PreferenceUtil.getStringFrom(UserUtil.getUidString() + "_" + toUserId, SHARE_BASICID_KEY);
            // The basic id saved for this user pair under SHARE_BASICID_KEY is added only when one
            // is stored.
            if (!TextUtils.isEmpty(basicId)) {
                sbRequestPath.append("&basicid=").append(basicId);
            }
        }
        if (sourceId > 0) {
            sbRequestPath.append("&sourceId=").append(sourceId);
        }
        // from and fromVideo are always appended, even as 0, while sourceId, checkTab and pid are
        // left out at 0.
        sbRequestPath.append("&from=").append(from);
        if (checkTab != 0) {
            sbRequestPath.append("&checkTab=").append(checkTab);
        }
        if (pid != 0) {
            sbRequestPath.append("&pid=").append(pid);
        }
        int fromVideo = getIntent().getIntExtra(KEY_VIDEO, 0);
        sbRequestPath.append("&fromVideo=").append(fromVideo);
        if (fromPage == 1) {
            sbRequestPath.append("&fromPage=").append(1);
        }
        sbRequestPath.append("&channel=" + AppNetHelper.getPlatformInfo().getFid());
        sbRequestPath.append("&imei=" + AppNetHelper.getPlatformInfo().getImei());
        sbRequestPath.append("&mac=" + AppNetHelper.getPlatformInfo().getMac());
        sbRequestPath.append("&oaid=" + Constant.oaid);
        sbRequestPath.append("&contactWayTag=" + Constant.contactWayTag);
        // KEY_PARAMS already holds "&key=value" pairs built by open(), so it is appended unchanged
        // at the very end.
        String params = getIntent().getStringExtra(KEY_PARAMS);
        if (!TextUtils.isEmpty(params)) {
            sbRequestPath.append(params);
        }
        mUrl = sbRequestPath.toString();
        mBinding.titleBar.setVisibility(View.GONE);
        StatusBarUtil.setTranslucentStatus(this, false); // 设置状态栏透明字体颜色为黑色
        mBinding.webView.setBackgroundColor(Color.parseColor("#00000000"));
        if (!TextUtils.isEmpty(toUserId)) {
            // Runs only with a target user; mainModel must already be assigned by initDataObserver
            // when this is reached.
            noticeServerPayInterceptFromChat();
        }
    }

    // 从聊天相关入口进入时通知服务端付费拦截
    private void noticeServerPayInterceptFromChat() {
        // Only these chat-related sources report the interception, through payLimit with the
        // target user; any other source does nothing.
        switch (from) {
            case SOURCE_BUY_VIP_CHAT:
            case SOURCE_BUY_VIP_LOCATION:
            case SOURCE_BUY_VIP_CHAT_MATCHGO:
            case SOURCE_BUY_VIP_PAY_ASSISTANT:
            case SOURCE_INTERCEPT_PAY_CHATGUIDE_ONE:
            case SOURCE_INTERCEPT_PAY_CHATGUIDE_TWO:
            case SOURCE_INTERCEPT_PAY_CHATGUIDE_BANNER:
                mainModel.payLimit(toUserId);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the page path. For example mode 1 with from 3 returns /pay/diamondService whatever
     * the tag is; mode 0 with no tag and baoyuePageSwitch 1 returns /pay/baoyue, and with the
     * switch at any other value returns /pay/newInfo.
     */
    private String getUrl(String tag) {
        // The diamond override is checked before the tag, so it wins over any page key openDiamond
        // chose; source 52 qualifies only for users who have bought VIP.
        if (vip_diamond == 1) {
            //直接进入充值聊豆页面H5
            if (from == SOURCE_TAB_VIP_PAY || from == SOURCE_BUY_VIP_MEMBER || (Constant.isBoughtVip() && from == SOURCE_GIFT_PANEL_BOARD)) {
                return APIUtil.getApiUrl("/pay/diamondService");
            }
        }
        // Without a page key, mode 0 gets a VIP page and every other mode gets a diamond page,
        // each chosen by baoyuePageSwitch.
        if (TextUtils.isEmpty(tag)) {
            if (vip_diamond == 0) {
                return APIUtil.getApiUrl(Constant.baoyuePageSwitch == 1 ? "/pay/baoyue" : "/pay/newInfo");
            } else {
                return APIUtil.getApiUrl(Constant.baoyuePageSwitch == 1 ? "/pay/diamondNoPay" : "/pay/diamondService");
            }
        }
        // Used only when a tag is present; a tag not matched here gets /pay/newInfo.
        switch (tag) {
            case PAGE_GETVIPPAGE:
                return APIUtil.getApiUrl("/pay/getVipPage");
            case PAGE_BAOYUE:
                return APIUtil.getApiUrl("/pay/baoyue");
            case PAY_BUY_CAR:
                return APIUtil.getApiUrl("/h5/release/#/cars/index");
            case PAY_GIVE_CAR:
                return APIUtil.getApiUrl("/h5/release/#/moreGifts/index");
            case PAGE_SIGNINGENTRANCE:
                return APIUtil.getApiUrl("/pay/signingEntrance");
            case PAY_DISCOUNT_PAY:
                return APIUtil.getApiUrl("/pay/discountPay");
            case PAY_VIP_CL_DIAMOND:
                return APIUtil.getApiUrl("/pay/noVipDiamond");
            case PAY_NO_VIP_DIAMOND:
                return APIUtil.getApiUrl("/pay/diamondService");
            default:
                return APIUtil.getApiUrl("/pay/newInfo");
        }
    }

    /**
     * Shows the loading dialog, starts loading mUrl and installs the bridge and both clients; the
     * dialog is closed by the chrome client once progress reaches 100. isNewUrl does not change
     * what this does, and each call adds a fresh bridge object under the same name.
     */
    private void loadUrl(boolean isNewUrl) {
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        LogUtil.debug(TAG, "url=" + mUrl);
        mBinding.webView.loadUrl(mUrl);
        AndroidToJS androidToJS = new JsOpration();
        androidToJS.setActivity(PayInterceptH5Activity.this);
        androidToJS.setWebView(mBinding.webView);
        // Page scripts reach the bridge under the name match, for example match.choosePay(json).
        mBinding.webView.addJavascriptInterface(androidToJS, "match");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading tel: and weixin: links itself;
                // they go to the system, while every other URL, and an empty one, loads in place.
                if (!(TextUtils.isEmpty(url))) {
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("weixin:")) {
                        //启动微信
                        if (PayManager.canPayByWX(iwxapi)) {
                            // Remembered so that onResume reloads the VIP level once the user
                            // comes back from WeChat.
                            isWXPayByH5=true;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            ToolsUtil.showToast("请安装微信客户端");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a complete load closes the loading dialog; partial progress leaves it up.
                if (newProgress == 100) {
                    LoadingDialogUitl.closeProgressFragment();
                    if (uploadState) {
                        return;
                    }
                    uploadState = true;


                }
            }

        });
        // No cache, so every load fetches the current prices and state from the server.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        mUserModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        // Fires after each reloadVipLevel started by refreshUserData, so it is the common end
        // point of every payment path.
        mUserModel.getUserLevelData().observe(this, new Observer<UserVipLevelResponse>() {

            @Override
            public void onChanged(@Nullable UserVipLevelResponse response) {
                // A raised VIP level means the payment went through: unless the page paid through
                // the no-password flow, it shows the success page and closes this one.
                if (response.isVipLevelChanged()) {
                    if (!noPassPay) {
                        CommonWebViewActivity.openActivity(PayInterceptH5Activity.this, "", H5PageUrlUtils.getH5Url("/h5/release/#/vipSuccess"));
                        finish();
                    }
                    // Tracked for both outcomes, with the ids captured in initViews.
                    UmsAgentApiManager.trackXqPaysuccess(toUserId, mTypeId, mDramaid, from);
                } else {
                    // Level unchanged: the page is asked whether a VIP package is still selected,
                    // and the reply comes back JSON-encoded, so "1" matches a script returning the
                    // number 1; that case offers the retention dialog through source 2.
                    mBinding.webView.evaluateJavascript("javascript:isSelectedVipServer()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            if ("1".equals(s)) {
                                showInterceptDialong(2);
                            }
                        }
                    });
                }
            }
        });
        mainModel = ViewModelFactory.get(this, MainModel.class);
    }


    /**
     * Receives the results the payment calls post back, since loadUrl's bridge passes this handler
     * to PayManager. what 1 carries a Boolean payment outcome and what 2 a Boolean item check.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // boolean 标识是否成功
                    if ((Boolean) msg.obj) {
                        // Posted on every success before the mode is checked, so the rest of the
                        // app refreshes user data whatever was bought.
                        EventBus.getDefault().post(new RefreshUserDataEvent(2));
                        if (vip_diamond == 1) {
                            finish();
                        } else if (vip_diamond == 3) {
                            loadUrl(false);//重新加载当前 除现在你在哪，其他都进入支付前的H5逻辑
                        } else if (vip_diamond == 4) {//赠送坐驾
                            // Closes first, then posts the gift event with the car JSON stored by
                            // giveCarInfo and the target user id.
                            finish();
                            EventBus.getDefault().post(new GiveCarSuccEvent(mCarInfoJson, toUserId));
                        }
                        // The page is notified of success in every mode, including those that just
                        // asked to finish.
                        paySucessCallback();//支付成功通知H5弹窗

                    } else {
                        ToolsUtil.showToast("支付失败");
                    }
                    // Runs on failure too, so the VIP level observer can still react, for example
                    // by offering the retention dialog.
                    refreshUserData();

                }
                break;
                case 2: {
                    // checkout item id检查是否有该item
                    if ((Boolean) msg.obj) {
                        ToolsUtil.showToast("存在");
                    } else ToolsUtil.showToast("不存在");
                }
            }
        }


    };

    /**
     * Starts a VIP level reload whose answer reaches the observer in initDataObserver, and asks
     * MainModel for the repeat-buy dialog data. Each step is skipped while its model is still
     * null.
     */
    private void refreshUserData() {
        //重新拉取下VIP信息
        if (mUserModel != null) {
            mUserModel.reloadVipLevel();
            // With interceptDialogSource 2 the dialog belongs to the after-payment check, so the
            // shown flag is cleared to let the observer offer it again.
            if (Constant.interceptDialogSource == 2) {
                isShowInterceptDialog = false;
            }
        }
        if (mainModel != null) {
            mainModel.vipRepeatBuyDialog(null, 1);
        }


    }

    private String gatValue(String info, String key) {
        String valueKey = key + "={";
        int start = info.indexOf(valueKey);
        int begin = start + valueKey.length();
        int end = info.lastIndexOf("}");
        String value = info.substring(begin, end);
        return value;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebview() {
        // Configures the WebView once from initViews; JavaScript must be on for the bridge and for
        // the evaluateJavascript calls in this class.
        WebSettings settings = mBinding.webView.getSettings();

        //支持js
        settings.setJavaScriptEnabled(true);

        // Fixed at 100 so the system font size setting does not rescale the payment page.
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The mixed content setting only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容采用兼容模式（https页面中仅允许http图片等被动资源）
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
    }


    /**
     * 检测是否安装支付宝
     */
    public boolean isMobile_spExist() {
        // Walks the full installed package list and compares each name, ignoring case, with the
        // Alipay package; an empty list gives false.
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
     * 检测是否安装微信
     */
    public boolean weixin_isMobile_spExist() {
        // Same scan as isMobile_spExist, matched against the WeChat package name.
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.tencent.mm"))
                return true;
        }
        return false;
    }

    /**
     * Calls the page's paySucessCallback; the returned value is not used.
     */
    public void paySucessCallback() {
        mBinding.webView.evaluateJavascript("paySucessCallback()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the page after the WeChat service binding screen returns, whatever its result
        // code.
        if (requestCode == REQUESTCODE_BIND_WXSERVICE) {
            loadUrl(true);
        }
        // Request code 202 counts as a paid result: it is passed back to the caller with the same
        // 202 code used on the back paths, and the page closes.
        if (requestCode == 202) {
            ToolsUtil.showToast("支付成功");
            setResult(202);
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_intercept_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before anything else so getUrl, reached through checkData, sees the right mode.
        vip_diamond = getIntent().getIntExtra(KEY_VIP_DIAMOND, 0);
        // The transparent theme has to be set before super.onCreate creates the window and views.
        setTheme(R.style.MyTransparent);
        super.onCreate(savedInstanceState);
        // Needed for the PaySuccessEvent handler below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Created before loadUrl because both the link interception and the bridge's WeChat calls
        // use iwxapi.
        iwxapi = WXAPIFactory.createWXAPI(this, ToolsUtil.getWeixinId());
        iwxapi.registerApp(ToolsUtil.getWeixinId());
        checkData();
        loadUrl(false);
    }

    @Override
    public void initViews() {
        // Analytics ids passed in by openVIP, later sent with the payment success event.
        mTypeId = getIntent().getStringExtra(KEY_MSG_TYPE_ID);
        mDramaid = getIntent().getStringExtra(KEY_MSG_DRAMA_ID);
        // Start time; onDestroy turns it into the time spent on the page.
        stayTime = System.currentTimeMillis();
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title back button steps back through page history first and closes with
                // result 202 only when there is none.
                if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    setResult(202);
                    finish();
                }
            }
        });
        if (RECHARGEABLE_VALUE.equals(mUrlTag)) {//只是后台手动调整聊币，针对vip开通半价的
            mBinding.titleBar.setmCenterTitleText("送百元话费活动");
        }
        setWebview();
    }

    /**
     * Returns true when back was consumed. Car modes 3 and 4 swallow back without moving, and
     * other modes step back through page history, since payment redirects add entries to it.
     */
    public boolean gobackPage() {
        if (vip_diamond == 3 || vip_diamond == 4) {
            return true;
        } else if (mBinding.webView != null && mBinding.webView.canGoBack()) {//重定向H5支付鉴权 会影响返回键语义
            mBinding.webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A guide overlay that is showing is removed first and takes the whole back press.
            if (mController != null) {
                if (mController.isShowing()) {
                    mController.remove();
                    mController = null;
                    return true;
                }
            }
            if (gobackPage()) {
                return true;
            }
        }
        // Reached for any key that was not consumed, so result 202 is set before the default
        // handling, which for back goes on to onBackPressed.
        setResult(202);
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {
        // Entries from the discount privilege sources 13, 14 and 15 cannot leave with the system
        // back button at all.
        if (from == SOURCE_INTERCEPT_1V1 || from == SOURCE_INTERCEPT_LIKE ||
                from == SOURCE_INTERCEPT_COMMENT) {
            return;
        }
        // A retention dialog that was just shown cancels this back press; isShowInterceptDialog is
        // set, so the next one passes.
        if (showInterceptDialong(1)) {
            return;
        }
        // Raises the global return flags before closing; super.onBackPressed calls finish, which
        // sets them again, and setting them twice changes nothing.
        isGotoVideoLine();
        isGotoAudioLine();
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        // Every close request passes through here, including the bridge's close and toast and the
        // payment handler, so a non-VIP man on the VIP page is offered the retention dialog once
        // before the page actually closes.
        if (showInterceptDialong(1)) {
            return;
        }
        isGotoVideoLine();
        isGotoAudioLine();
        super.finish();
    }


    /**
     * Only ever sets the global flag to true, when this page was opened from the video line
     * screen; nothing here clears it.
     */
    public void isGotoVideoLine() {
        boolean fromVideoLine = getIntent().getBooleanExtra(FROM_VIDEOLINE, false);
        if (fromVideoLine) {
            Constant.gotoVideoLine = fromVideoLine;
        }
    }

    public void isGotoAudioLine() {
        boolean fromVideoLine = getIntent().getBooleanExtra(FROM_AUDIOLINE, false);
        if (fromVideoLine) {
            Constant.gotoAudioLine = fromVideoLine;
        }
    }


    @Override
    public void onDestroy() {
        // Tells listeners the payment page is gone, then unregisters from EventBus and reports how
        // long it was open.
        super.onDestroy();
        EventBus.getDefault().post(new VipEvent(2));
        EventBus.getDefault().post(new ClosePayInterceptEvent());
        EventBus.getDefault().unregister(this);
        // Elapsed milliseconds since initViews recorded the start time.
        stayTime = System.currentTimeMillis() - stayTime;
        UmsAgentApiManager.trackXqPayTime(stayTime);
    }

    private String getExtraParam() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_PARAM)) {
                return intent.getStringExtra(EXTRA_PARAM);
            }
        }
        return null;
    }

    /**
     * Methods exposed to page scripts as match; each annotated one runs on a WebView background
     * thread, so anything touching views has to go through runOnUiThread or a post.
     */
    public class JsOpration extends AndroidToJS {

        /**
         * Private, so only loadUrl creates it.
         */
        private JsOpration() {
        }

        @JavascriptInterface
        public void toast(String txt, String status) {
            // Status "1" shows the text and closes (through the finish override), "0" only shows
            // it, and any other value, empty included, does nothing.
            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                ToolsUtil.showToast(txt);
                finish();
            } else if (!TextUtils.isEmpty(status) && status.equals("0")) {
                ToolsUtil.showToast(txt);
            }
        }

        @JavascriptInterface
        public void noShowInterceptDialog() {
            // Lets the page turn off the retention dialog for the rest of this visit.
            isShowInterceptDialog = true;
        }

        @JavascriptInterface
        public void confirm(String txt, String callbackFnName) {
            // The dialog is built with its listener set and shown on the UI thread.
            Bundle bundle = new Bundle();
            bundle.putString("ARG_OK", "好的");
            bundle.putString("ARG_CONTENT_TXT", txt);
            ContentOneButtonDialog newInstance = ContentOneButtonDialog.newInstance(bundle);
            newInstance.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {

                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    // The callback string is run as script exactly as given, so the page must pass
                    // a full call such as done(); an empty one just closes the dialog.
                    if (!TextUtils.isEmpty(callbackFnName)) {
                        mBinding.webView.loadUrl("javascript:" + callbackFnName);
                    }
                }
            });
            PayInterceptH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    newInstance.show(PayInterceptH5Activity.this.getSupportFragmentManager(), "ContentOneButtonDialog");
                }
            });
        }

        @JavascriptInterface
        public void alert(String txt, String callbackFnName) {
            // Same one-button dialog as confirm, with the same callback handling.
            Bundle bundle = new Bundle();
            bundle.putString("ARG_OK", "好的");
            bundle.putString("ARG_CONTENT_TXT", txt);
            ContentOneButtonDialog newInstance = ContentOneButtonDialog.newInstance(bundle);
            newInstance.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {

                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(callbackFnName)) {
                        mBinding.webView.loadUrl("javascript:" + callbackFnName);
                    }
                }
            });
            PayInterceptH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    newInstance.show(PayInterceptH5Activity.this.getSupportFragmentManager(), "ContentOneButtonDialog");
                }
            });
        }

        @JavascriptInterface
        public void close() {
            // Goes through the finish override, so it can be turned into the retention dialog.
            finish();
        }

        @JavascriptInterface
        public String getClientVersion() {
            return ToolsUtil.getVersionName();
        }

        @JavascriptInterface
        public String getPackageName() {
            return UIUtils.getContext().getPackageName();
        }

        @JavascriptInterface
        public void choosePayWx(String paySign) {
            LogUtil.debug(PayInterceptH5Activity.this.TAG, "weixin payinfo == " + paySign);
            // The page passes the server's order reply as JSON; status 1 means an order was
            // created and its result is handed to the WeChat SDK.
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(paySign)) {
                GetOrderIDRespnse orderIDRespnse;
                try {
                    orderIDRespnse = gson.fromJson(paySign, GetOrderIDRespnse.class);
                    if (orderIDRespnse.getStatus() == 1) {
                        // A missing or unusable WeChat client only shows a hint; no order call is
                        // made.
                        if (PayManager.canPayByWX(iwxapi)) {
                            PayManager.payByWX(orderIDRespnse.getResult(), iwxapi);
                        } else {
                            ToolsUtil.showToast("请安装微信");
                        }
                    } else {
                        ToolsUtil.showToast("订单失败");
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing field ends up here and is reported to the user
                    // as an order failure.
                    e.printStackTrace();
                    ToolsUtil.showToast("订单失败");
                }
            }
        }

        //花呗的支付结果返回和原有支付宝的返回格式是一样的只是多了一个花呗分期的参数
        @JavascriptInterface
        public void choosePayHuaBei(String payInfo) {
            // The string is passed to payV2 without JSON parsing, unlike choosePay, because it
            // already is the order string.
            if (!TextUtils.isEmpty(payInfo)) {
                try {
                    PayManager.payV2(PayInterceptH5Activity.this, mHandler, payInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolsUtil.showToast("订单失败");
                }
            }
        }

        @JavascriptInterface
        public void choosePay(String payInfo) {
            // Same reply format as choosePayWx, but the result goes to payV2 with mHandler, so the
            // outcome comes back as a what 1 message.
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(payInfo)) {
                GetOrderIDRespnse orderIDRespnse;
                try {
                    orderIDRespnse = gson.fromJson(payInfo, GetOrderIDRespnse.class);
                    if (orderIDRespnse.getStatus() == 1) {
                        PayManager.payV2(PayInterceptH5Activity.this, mHandler, orderIDRespnse.getResult());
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
        public void newChoosePay(String orderInfo) {
            if (!TextUtils.isEmpty(orderInfo)) {
                // Takes an order string directly; any exception thrown by payV2 is not caught
                // here.
                PayManager.payV2(PayInterceptH5Activity.this, mHandler, orderInfo);
            }
        }

        @JavascriptInterface
        public void chooseBrineTec(String paySign) {
            if (!TextUtils.isEmpty(paySign)) {
                try {
                    // RetCode "0000" marks a created order; the whole JSON text, not a single
                    // field, is then passed to payByEco.
                    JSONObject jsonObject = new JSONObject(paySign);
                    if (jsonObject.has("RetCode") && "0000".equals(jsonObject.getString("RetCode"))) {
                        PayManager.payByEco(PayInterceptH5Activity.this, mHandler, paySign);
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
        public boolean hasAliPay() {
            // Lets the page hide the Alipay option when the app is not installed.
            return isMobile_spExist();
        }

        @JavascriptInterface
        public boolean hasWeChat() {
            return weixin_isMobile_spExist();
        }

        @JavascriptInterface
        public void goToPhoneBill() {// 去提取话费页面
            TabMeFragment.goToPhoneBill(mActivity);
        }

        @JavascriptInterface
        public void weiXinPayCollection(String url) {//微信代扣
            // Opens the signing URL inside WeChat through the SDK's web view request, then shows
            // the page prompt; it needs a non-empty URL and an installed WeChat.
            if (!TextUtils.isEmpty(url)) {
                if (weixin_isMobile_spExist()) {
                    OpenWebview.Req request = new OpenWebview.Req();
                    request.url = url;
                    iwxapi.sendReq(request);
                    alertDialog();
                } else {
                    ToolsUtil.showToast("对不起，请您安装微信");
                }
            } else {
                ToolsUtil.showToast("微信支付失败");
                Log.i("xwt activity", "url = " + url);
            }
        }

        @JavascriptInterface
        public void alipayCollection(String sign) {//支付宝代扣
            LogUtil.debug("pay_sigin", sign);
            // Same guard order as weiXinPayCollection: empty sign, then app presence, then signing
            // and the page prompt.
            if (!TextUtils.isEmpty(sign)) {
                if (isMobile_spExist()) {
                    alipayIndieSign(sign);
                    alertDialog();
                } else {
                    ToolsUtil.showToast("对不起，请您安装支付宝");
                }
            } else {
                ToolsUtil.showToast("支付宝免密支付失败");
                Log.i("xwt activity", "url = " + sign);
            }
        }

        /**
         * 支付宝代扣签约
         *
         * @param resultParams 签约参数
         */
        public void alipayIndieSign(String resultParams) {
            // Not annotated, so scripts cannot call it; alipayCollection reaches it after its own
            // checks.
            if (!TextUtils.isEmpty(resultParams)) {
                Map<String, String> params = new HashMap<>();
                params.put("sign_params", resultParams);
                WeakReference<Context> ctxRef = new WeakReference<Context>(PayInterceptH5Activity.this);
                OpenAuthTask task = new OpenAuthTask(PayInterceptH5Activity.this);
                // Starts Alipay's deduct authorisation with the sign string under the sign_params
                // key.
                task.execute("renmevo", OpenAuthTask.BizType.Deduct,
                        params, new OpenAuthTask.Callback() {
                            @Override
                            public void onResult(int status, String result, Bundle extra) {
                                Context ctx = ctxRef.get();
                            }
                        }, false);
            } else {
                ToolsUtil.showToast("签约信息为空");
            }
        }

        @JavascriptInterface
        public void xqPayChoose(String source) {// 支付二次天弹窗点击
            UmsAgentApiManager.trackXqPayChoose(source);
        }

        @JavascriptInterface
        public void noPassPaySuccess() {// 支付成功
            // Marks the no-password flow, reloads the VIP level, blocks the retention dialog and
            // tells the app to refresh user data.
            noPassPay = true;
            refreshUserData();
            isShowInterceptDialog = true;
            EventBus.getDefault().post(new RefreshUserDataEvent(2));
        }

        @JavascriptInterface
        public void noPassPayWay() {
            // Only sets the flag, so a later VIP change is tracked without opening the success
            // page.
            noPassPay = true;
        }

        @JavascriptInterface
        public void xqPayWay(int way) {// 选择支付方式
            // Reports the chosen payment method together with the source id.
            UmsAgentApiManager.trackXqPayWay(way, from);
        }

        @JavascriptInterface
        public void giveCarInfo(String carInfoJson) {
            mCarInfoJson = carInfoJson;
        }
    }

    /**
     * 有得聊弹窗
     *
     * @param content          服务器下发的弹窗内容
     * @param dialogTipContent 弹窗提示内容
     */
    public void createPayInterceptDialog(String content, String dialogTipContent) {
        // Builds the retention dialog from the two page strings; sources 2 and 36 pass an empty
        // user id instead of the target user.
        PayInterceptDialog dialog = PayInterceptDialog.newInstance(PayInterceptDialog.createBundle(from == SOURCE_BUY_VIP_GIFTLIST || from == SOURCE_OTHERZONE_PRIVACY_TOP ? "" : toUserId, content, dialogTipContent));
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel_pay:
                        // Cancel closes through the finish override, which lets the close through
                        // because isShowInterceptDialog was set when the dialog was offered.
                        finish();
                        break;
                    case R.id.btn_continue_pay:
                        UmsAgentApiManager.trackXqStayAlertClick(from);
                        // Continue keeps the user on the page and asks it to resume the payment.
                        mBinding.webView.evaluateJavascript("javascript:continuePay()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                        break;
                }
            }
        });
        // The show event is tracked before the dialog is displayed.
        UmsAgentApiManager.trackXqStayAlertShow(from);
        dialog.show(getSupportFragmentManager());
    }

    public static void open(Activity context, int arg_from, String arg_page_key) {
        // Opens the VIP page without extra URL parameters.
        open(context, arg_from, arg_page_key, null);
    }

    /**
     * @param context
     * @param arg_from
     * @param arg_page_key
     * @param params       用来区分跳转路径的参数
     */
    public static void open(Activity context, int arg_from, String arg_page_key,
                            HashMap<String, String> params) {
        // Clears the user id ChatActivity keeps for VIP payment; openVIP sets it.
        ChatActivity.vipPayUserid = "";
        Intent intent = new Intent(context, PayInterceptH5Activity.class);
        intent.putExtra(CHECK_TAB, 0);
        intent.putExtra(KEY_FROM, arg_from);
        intent.putExtra(KEY_TO_USERID, "");
        intent.putExtra(PAGE_KEY, arg_page_key);
        intent.putExtra(KEY_VIP_DIAMOND, 0);
        // Reuses an existing instance in the task instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context instanceof VideoLineActivity) {
            intent.putExtra(FROM_VIDEOLINE, true);
        }
        if (context instanceof AudioLineActivity) {
            // The audio line flag is set only while the calling screen is not finishing.
            if (!context.isFinishing()) {
                intent.putExtra(FROM_AUDIOLINE, true);
            }
        }
        // Joined as "&key=value" in the map's own order, for example {a=1} gives "&a=1", and
        // appended to the page URL by checkData.
        if (!CollectionUtils.isEmpty(params)) {
            Set<String> set = params.keySet();
            StringBuilder sbParams = new StringBuilder();
            for (String key : set) {
                sbParams.append("&");
                sbParams.append(key);
                sbParams.append("=");
                sbParams.append(params.get(key));
            }
            intent.putExtra(KEY_PARAMS, sbParams.toString());
        }
        context.startActivity(intent);
    }

    public static String getSchemUrl(int checkTab, int arg_from, String arg_page_key, String arg_toUserId) {
        // Builds an in-app link whose query names match the intent extra keys this activity reads:
        // check tab, page key, source id and target user.
        return "ydd://jump:8888/com.yy.leopard.business.pay.PayInterceptH5Activity?i.check_tab=" + checkTab + "&s.page_key=" + arg_page_key
                + "&i.KEY_FROM=" + arg_from + "&s.KEY_TO_USERID=" + arg_toUserId;
    }

    public static void openDiamond(Activity context, int arg_from) {
        // Opens the diamond page with no target user.
        openDiamond(context, arg_from, null);
    }

    /**
     * @param context
     * @param arg_from
     * @param arg_toUserId 用来标识送礼物通知列表，跳转回来刷新用的
     */
    public static void openDiamond(Activity context, int arg_from, String arg_toUserId) {
        // Diamond mode always sets checkTab 1 and vip_diamond 1.
        Intent intent = new Intent(context, PayInterceptH5Activity.class);
        intent.putExtra(CHECK_TAB, 1);
        intent.putExtra(KEY_FROM, arg_from);
        intent.putExtra(KEY_VIP_DIAMOND, 1);
        intent.putExtra(KEY_TO_USERID, arg_toUserId);
        // noVipDiamondSwitch 1 wins and picks the plain diamond page.
        if (Constant.noVipDiamondSwitch == 1) {
            intent.putExtra(PAGE_KEY, PAY_NO_VIP_DIAMOND);
        } else if (Constant.vipDiamondPageSwitch == 1 && UserUtil.isVip()
                || Constant.vipDiamondPageSwitch == 1 && Constant.diamondPageConfig == 1 || !UserUtil.isMan()) {//后台钻充页和个人中心的VIP特权一样的配置|| 女用户 都是进第二版钻充界面
            // Reached by VIPs or when diamondPageConfig is 1, each while vipDiamondPageSwitch is
            // 1, and by every woman; any other case sets no page key, so getUrl picks the path
            // from its own switches.
            intent.putExtra(PAGE_KEY, PAY_VIP_CL_DIAMOND);
        }
        // Clears the activities above an existing instance, as open() does.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context instanceof VideoLineActivity) {
            intent.putExtra(FROM_VIDEOLINE, true);
        }
        if (context instanceof AudioLineActivity) {
            intent.putExtra(FROM_AUDIOLINE, true);
        }
        context.startActivity(intent);
    }

    public static void openVIP(Activity context, int arg_from) {
        openVIP(context, arg_from, "");
    }

    /**
     * @param context
     * @param arg_from
     * @param arg_page_key 作为目标用户id传入
     */
    public static void openVIP(Activity context, int arg_from, String arg_page_key) {
        // The third argument is used as the target user id, with empty tracking ids.
        openVIP(context, arg_from, arg_page_key, "", "");
    }

    /**
     * @param context
     * @param arg_from
     * @param toUserId   跳转回来刷新用
     * @param mTypeId
     * @param mDrmaid
     */
    public static void openVIP(Activity context, int arg_from, String toUserId, String mTypeId, String mDrmaid) {
        // Women, and everyone while noVipDiamondSwitch is 1, are sent to the diamond page instead;
        // the target user and tracking ids are dropped on that path.
        if (Constant.noVipDiamondSwitch == 1 || !UserUtil.isMan()) {
            openDiamond(context, arg_from);
        } else {
            // Remembered for ChatActivity, where it stays until open() clears it.
            ChatActivity.vipPayUserid = toUserId;
            Intent intent = new Intent(context, PayInterceptH5Activity.class);
            intent.putExtra(CHECK_TAB, 0);
            intent.putExtra(KEY_FROM, arg_from);
            intent.putExtra(KEY_TO_USERID, toUserId);
            intent.putExtra(KEY_VIP_DIAMOND, 0);
            intent.putExtra(KEY_MSG_TYPE_ID, mTypeId);
            intent.putExtra(KEY_MSG_DRAMA_ID, mDrmaid);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (context instanceof VideoLineActivity) {
                intent.putExtra(FROM_VIDEOLINE, true);
            }
            if (context instanceof AudioLineActivity) {
                if (!context.isFinishing()) {
                    intent.putExtra(FROM_AUDIOLINE, true);
                }
            }
            context.startActivity(intent);
        }
    }


    /**
     * 坐驾购买
     *
     * @param context
     * @param toUserid
     * @param buyCarLink true 购买坐驾，false 赠送坐驾
     */
    public static void openCarShop(Activity context, String toUserid, boolean buyCarLink) {
        // Car pages carry no source id, so from is 0, and they do not set FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = new Intent(context, PayInterceptH5Activity.class);
        intent.putExtra(KEY_TO_USERID, toUserid);
        // true picks mode 3 and the car shop page, false picks mode 4 and the gift page.
        intent.putExtra(KEY_VIP_DIAMOND, buyCarLink ? 3 : 4);
        intent.putExtra(PAGE_KEY, buyCarLink ? PAY_BUY_CAR : PAY_GIVE_CAR);
        context.startActivity(intent);
    }

    public static final int MEMBER_INFO_BUY_DIAMONDS = 100;


    /**
     * 关闭支付页时的付费拦截弹窗
     *
     * @param source 触发来源
     * @return true 弹窗拦截 false无弹窗拦截
     */
    private boolean showInterceptDialong(int source) {
        // Returns true when closing was turned into the retention dialog. It returns false at once
        // for VIPs, women, any mode other than the VIP page and once the dialog was already shown.
        boolean intercept = false;
        if (UserUtil.isVip()) {
            return false;
        }
        if (!UserUtil.isMan()) {// 女用户不管vip还是非vip状态过来都给直接拦截钻充页面
            return false;
        }
        if (vip_diamond != 0) {//跳钻充或购买会员信息男士都别去做任何拦截
            return false;
        }
        if (isShowInterceptDialog) {
            return false;
        }
        // When either server setting is 0 nothing is offered and the shown flag keeps its value.
        if (Constant.interceptDialogSource != 0 && Constant.interceptDialogSwitch != 0) {
            if (Constant.interceptDialogSource == source) {//显示vip引导弹窗
                // The two page strings are fetched one after the other, the second inside the
                // first callback, so the dialog is created only after both arrive; each value is
                // the JSON form of what the script returned.
                mBinding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.evaluateJavascript("javascript:getDialogTipContent()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(final String dialogTipContent) {
                                mBinding.webView.evaluateJavascript("javascript:getServerContent()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String content) {
                                        // 服务器来改变文字内容
                                        createPayInterceptDialog(content, dialogTipContent);
                                    }
                                });
                            }
                        });
                    }
                });
                // true is returned at once, before the dialog exists, so the caller stops closing
                // while the page is still queried.
                intercept = true;
            }
            // A source mismatch stores false here, so a later call with the matching source can
            // still show the dialog.
            isShowInterceptDialog = intercept;
        }
        return intercept;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent paySuccessEvent) {
        // Payment success reported elsewhere in the app: user data listeners are told to refresh
        // with type 1 and the user sees a toast.
        if (paySuccessEvent.isSuccess()) {
            EventBus.getDefault().post(new RefreshUserDataEvent(1));
            ToolsUtil.showToast("支付成功");
        }
        // The VIP level is reloaded for failed events too.
        refreshUserData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set when a weixin: link was handed to WeChat; the level is reloaded once when the user
        // comes back, and the flag is cleared so later resumes skip it.
        if(isWXPayByH5){
            refreshUserData();
            isWXPayByH5=false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initEvents() {

    }

}
