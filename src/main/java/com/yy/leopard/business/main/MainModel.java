/*
 * Acts as the main screen's view model: it fires one-off HTTP requests through HttpApiManger and
 * sends each answer to one of three places. These are its own LiveData fields (built in onCreate
 * and exposed by getters), static settings holders such as Constant, AppConfig and
 * UserStateConfig, or EventBus events. onCreate has to run before any request whose callback
 * writes a field, because those fields start out null. Several methods instead return a fresh
 * LiveData per call, so each caller observes only its own request. arrival is the main startup
 * path: it fills dozens of static switches, posts refresh events and calls vipRepeatBuyDialog,
 * which decides whether a renewal popup is shown at most once per day or once per stored flag.
 * Many requests are skipped for one gender through UserUtil.isMan.
 */
package com.yy.leopard.business.main;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareSdkUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioCallInEvent;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.cose.event.AudioLineSwitcherEvent;
import com.yy.leopard.business.cose.event.LocationSwitchChangeEvent;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.main.bean.WelcomeVip;
import com.yy.leopard.business.main.event.ShowVipRepeatBuyEvent;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.business.main.response.EmptyAudioConfigResponse;
import com.yy.leopard.business.main.response.GetPopupParamsResponse;
import com.yy.leopard.business.main.response.GetTaskGradeListResponse;
import com.yy.leopard.business.main.response.GiftAudioTipsResponse;
import com.yy.leopard.business.main.response.LoginActivityResponse;
import com.yy.leopard.business.main.response.MemberTipsResponse;
import com.yy.leopard.business.main.response.PayWelfareResponse;
import com.yy.leopard.business.main.response.PrivacyImageListResponse;
import com.yy.leopard.business.main.response.RedDotResponse;
import com.yy.leopard.business.main.response.RegisterPopResponse;
import com.yy.leopard.business.main.response.RoseFloatResponse;
import com.yy.leopard.business.main.response.SayHelloPopResponse;
import com.yy.leopard.business.main.response.UpgradeResponse;
import com.yy.leopard.business.msg.chat.bean.ManVipInterceptConfigBean;
import com.yy.leopard.business.setting.bean.GetAutoReceiveGiftStatusResponse;
import com.yy.leopard.business.space.bean.Drama1V1LimitInfoBean;
import com.yy.leopard.business.space.bean.NewUserGuideBean;
import com.yy.leopard.business.user.response.InterceptResponse;
import com.yy.leopard.business.usergrow.utils.LevelWealUtiils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.EmptyAudioConfig;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.live.response.LiveLineSwitcherResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.YYKit;
import com.yy.util.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * LiveData.setValue may only be called on the main thread, so every callback below that calls
 * setValue depends on the thread HttpApiManger delivers results on.
 */
public class MainModel extends BaseViewModel {

    //拦截类型
    public static final int INTERCEPT_1V1 = 0;
    /**
     * Values passed as the type argument of intercept. Per its javadoc, 0 is one-to-one, 1 is like
     * and 2 is comment interception, so the declaration order here is not numeric order.
     */
    public static final int INTERCEPT_COMMENT = 2;
    public static final int INTERCEPT_LIKE = 1;
    //问答提示来源
    public static final int SOURCE_GET_QA_PROMPT_DEFAULT = 0;
    /**
     * QA prompt source codes: 0 default, 1 register, 2 login.
     */
    public static final int SOURCE_GET_QA_PROMPT_LOGIN = 2;
    public static final int SOURCE_GET_QA_PROMPT_REGISTER = 1;

    /**
     * Each holder is null until onCreate assigns it. Request callbacks mostly publish only
     * successful answers, so on failure observers keep the last value they saw.
     */
    private MutableLiveData<MemberTipsResponse> memberTipsResponseData;
    private MutableLiveData<UpgradeResponse> mUpgradeData;
    private MutableLiveData<Integer> mUnUpgradeData;
    private MutableLiveData<RedDotResponse> redDotData;
    private MutableLiveData<LoginActivityResponse> loginActivityResponseData;
    private MutableLiveData<NewUserGuideBean> newUserGuideBeanData;
    private MutableLiveData<InterceptResponse> interceptResponseData;
    private MutableLiveData<PayWelfareResponse> payWelfareResponseData;
    private MutableLiveData<GetPopupParamsResponse> getPopupParamsResponseData;
    private MutableLiveData<GetTaskGradeListResponse> getTaskGradeListData;
    private MutableLiveData<ArrivalResponse> mArrivalResponseData;

    //是否展示了会员到期挂续费弹框
    private boolean isShowVipRepeatDialog;

    /**
     * Publishes the login activity answer only when it is non-null and has status 0. Other answers
     * and failures leave the observed value unchanged.
     */
    public void getEverydayGoodDialog() {
        HttpApiManger.getInstance().requestWithoutParams("/login/loginActivity", new GeneralRequestCallBack<LoginActivityResponse>() {
            @Override
            public void onSuccess(LoginActivityResponse userBaseInfoResponse) {
                if (userBaseInfoResponse != null) {
                    if (userBaseInfoResponse.getStatus() == 0) {
                        loginActivityResponseData.setValue(userBaseInfoResponse);
                    }

                }
            }
        });
    }

    /**
     * Publishes any non-null guide bean without checking its status; failures are ignored.
     */
    public void requestNewUserGuideData() {
        HttpApiManger.getInstance().requestWithoutParams("/newUser/guide", new GeneralRequestCallBack<NewUserGuideBean>() {
            @Override
            public void onSuccess(NewUserGuideBean newUserGuideBean) {
                if (null != newUserGuideBean) {
                    newUserGuideBeanData.setValue(newUserGuideBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 男性，拉取1v1剧本限制信息
     */
    public void requestDrama1V1LimitInfo() {
        // Only men fetch these limits. Results go into two static Constant fields rather than
        // LiveData, so readers see whatever was last fetched, or what the fields held before any
        // success.
        if (UserUtil.isMan()) {
            HttpApiManger.getInstance().requestWithoutParams("/drama1v1/drama1V1LimitInfo", new GeneralRequestCallBack<Drama1V1LimitInfoBean>() {
                @Override
                public void onSuccess(Drama1V1LimitInfoBean drama1V1LimitInfoBean) {
                    if (drama1V1LimitInfoBean != null) {
                        Constant.drama1V1LimitImageUrl = drama1V1LimitInfoBean.getImnageUrl();
                        Constant.drama1V1LimitTimes = drama1V1LimitInfoBean.getTimes();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    /**
     * 进入首页请求接口
     */
    public void arrival(String clientId, Activity activity) {

        // The request carries the client id plus this app's package name and the SHA1 value
        // computed by ToolsUtil.getSha1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("packageName", YYKit.getApp().getPackageName());
        map.put("sha1", ToolsUtil.getSha1(YYKit.getApp()));
        // Two independent requests start here, the arrival call and the privacy image list.
        // Neither waits for the other, so their callbacks may run in either order.
        HttpApiManger.getInstance().request("/system/arrival", map, new GeneralRequestCallBack<ArrivalResponse>() {
            @Override
            public void onSuccess(ArrivalResponse arrivalResponse) {

                // Everything below runs only on status 0. Any other status leaves every static
                // setting from the previous arrival in place.
                if (arrivalResponse.getStatus() == 0) {
                    int lbsSwitch = arrivalResponse.getLbsSwitch();
                    // The change event is posted only when the value differs. For example, stored
                    // 0 and received 1 posts once, and a second arrival that also returns 1 posts
                    // nothing.
                    if (Constant.locationSwitch != lbsSwitch) {
                        Constant.locationSwitch = lbsSwitch;
                        EventBus.getDefault().post(new LocationSwitchChangeEvent());
                    }
                    Constant.isShowDeleteUserBtn = arrivalResponse.getIsShowDeleteUserBtn();
                    Constant.boutiqueUsers = arrivalResponse.getBoutiqueUsers();
                    Constant.gameChangeAnimation = arrivalResponse.getGameChangeAnimation();
                    Constant.gameVideoDelayTime = arrivalResponse.getGameVideoDelayTime();
                    AppConfig.likeYouLimit = arrivalResponse.getLikeYouLimit();
                    // Posted on every successful arrival, so inbox listeners reload after each
                    // one.
                    EventBus.getDefault().post(new RefreshMessageInboxEvent());
                    // from 0 is the app-entry case, the only one in which vipRepeatBuyDialog can
                    // post a popup event. That method issues its own member tips request.
                    vipRepeatBuyDialog(arrivalResponse.getWelcomeVip(), 0);
                    Constant.sendMoneySwitch = arrivalResponse.getSendMoneySwitch();//是否开启发送钻石开关
                    Constant.isRealPayContanctDisplay = arrivalResponse.getIsRealPayContanctDisplay();
                    AppConfig.payLimit = arrivalResponse.getPayLimit();
                    Constant.isShowNewPayPage = arrivalResponse.getIsShowNewPayPage();
                    Constant.isShowCancelButton = arrivalResponse.getIsShowCancelButton();
                    AppConfig.mStrategyNumConf = arrivalResponse.getStrategyNumConfObject();
                    // Stores the date of the latest successful arrival in the DateTimeUtils short
                    // format.
                    Constant.lastArriveDate = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);

                    //启动时请求下邀请码信息
                    Constant.showInvitationCode = (arrivalResponse.getShowInvitationCode() == 1);
                    // The invite code is stored upper-cased (for example abc12 becomes ABC12),
                    // along with its URLs and the share app id, in ShareUtil storage.
                    ShareUtil.putString(ShareUtil.KEY_INVITE_CODE, arrivalResponse.getInviteCode().toUpperCase());
                    ShareUtil.putString(ShareUtil.KEY_INVITE_CODE_URL, arrivalResponse.getInviteCodeUrl());
                    ShareUtil.putString(ShareUtil.KEY_INVITE_BANNER_URL, arrivalResponse.getInviteBannerUrl());
                    ShareUtil.putString(ShareUtil.KEY_SHARE_APP_ID, arrivalResponse.getAppId());
                    // The id from getQqId is written only when it is non-empty, so an empty value
                    // keeps the previously stored one.
                    if (!TextUtils.isEmpty(arrivalResponse.getQqId())) {
                        ShareUtil.putString(ShareUtil.KEY_QQ_ID, arrivalResponse.getQqId());
                    }

                    //初始化分享appid
                    ShareUtil.putString(ShareSdkUtils.shareAppKeyName, "");
                    // The share key is reset to empty first and overwritten only when the server
                    // sends one, so an old key does not carry over. The secret, by contrast, keeps
                    // its old stored value when the answer has none.
                    if (!TextUtils.isEmpty(arrivalResponse.getShareSdkApp())) {
                        ShareUtil.putString(ShareSdkUtils.shareAppKeyName, arrivalResponse.getShareSdkApp());
                    }
                    if (!TextUtils.isEmpty(arrivalResponse.getShareSdkSecret())) {
                        ShareUtil.putString(ShareSdkUtils.shareAppSecretName, arrivalResponse.getShareSdkSecret());
                    }

                    // Placed after the key and secret writes, so initialisation runs with this
                    // arrival's stored values already in place.
                    ShareSdkUtils.initShareSdk();

                    // Rebuilds serviceUserIds from scratch on each arrival: first the keys of
                    // serviceUserMap, then, if present, the ids from getCsdUserIds.
                    Constant.serviceUserIds.clear();
                    Set<String> keySet = Constant.serviceUserMap.keySet();
                    Constant.serviceUserIds.addAll(keySet);
                    if (!CollectionUtils.isEmpty(arrivalResponse.getCsdUserIds())) {
                        for (String userId : arrivalResponse.getCsdUserIds()) {
                            // A csd user that already has an inbox relation is skipped. For the
                            // others, each chat in getCsdChatList that involves that user is
                            // passed to MessageChatHandler.handleChat.
                            if (!MessagesInboxDaoUtil.hasRelation(userId)) {
                                for (Chat chat : arrivalResponse.getCsdChatList()) {
                                    // A chat matches when its sender ends with the id or its
                                    // recipient equals it. Because the sender test uses endsWith,
                                    // a sender x123 also matches id 123.
                                    if (chat.getFrom().endsWith(userId) || chat.getToUser().equals(userId)) {
                                        MessageChatHandler.handleChat(chat);
                                    }
                                }
                            }
                        }
                        Constant.serviceUserIds.addAll(arrivalResponse.getCsdUserIds());
                    }
                    Constant.inProperty = arrivalResponse.getInProperty();

                    Constant.videoMatchSwitch = arrivalResponse.getVideoMatchSwitch();
                    Constant.backCallSwitch = arrivalResponse.getBackCallSwitch();
                    // Level popup data is stored only for non-male users.
                    if (!UserUtil.isMan()) {
                        LevelWealUtiils.setLevelBeansJson(arrivalResponse.getGradeFeedPop());
                    }
                    Constant.lbsSwitch = arrivalResponse.getLbsSwitch();
                    Constant.audioBeckoningSwitch = arrivalResponse.getAudioBeckoningSwitch();
                    Constant.audioBeckoningPushSwitch = arrivalResponse.getAudioBeckoningPushSwitch();
                    //音视频停留挽界说道开关
                    Constant.payStayChanceSwitch = arrivalResponse.getPayStayChanceSwitch();
                    Constant.payStayStyleSwitch = arrivalResponse.getPayStayStyleSwitch();
                    Constant.userType = arrivalResponse.getUserType();
                    Constant.isShowPrivateChatSwitch = arrivalResponse.getIsShowPrivateChatSwitch();
                    UserStateConfig.privateChatSwitch = arrivalResponse.getPrivateChatSwitch();
                    UserStateConfig.superExposureStatus = arrivalResponse.getSuperExposureStatus();
                    UserStateConfig.audioCallAuthStatus = arrivalResponse.getCallBackPowerStatus();
                    Constant.chatFreeMode = arrivalResponse.getChatFreeMode();
                    Constant.roseTabIsShow = arrivalResponse.getRoseTabIsShow();
                    // setValue notifies active observers synchronously. Observers therefore run
                    // before the fields assigned after this line, from isFreeTalkMale onwards,
                    // hold this arrival's values.
                    mArrivalResponseData.setValue(arrivalResponse);
                    Constant.isFreeTalkMale = arrivalResponse.getIsFreeTalkMale();
                    Constant.noVipPhoneBill = arrivalResponse.getNoVipPhoneBill();
                    Constant.smallVipFreeTalk = arrivalResponse.getSmallVipFreeTalk();
                    // Converts seconds to milliseconds; a server value of 30 becomes 30000.
                    Constant.audioNotifyTime = arrivalResponse.getAudioNotifyTime() * 1000;
                    Constant.audioNotifySendTimes = arrivalResponse.getAudioNotifySendTimes();
                    Constant.vipBuyTimes = arrivalResponse.getVipBuyTimes();
                    Constant.vipClFid = arrivalResponse.getVipClFid();
                    String minuteMsgNum = arrivalResponse.getMinuteMsgNum();
                    // Parses a comma list into minuteMsgNums, so 1,3,5 gives {1,3,5}. A bad entry
                    // throws after the new array is already assigned, so 1,a,5 leaves {1,0,0}. A
                    // null string throws before assignment and keeps the old array. Both cases are
                    // printed and caught.
                    try {
                        String[] split = minuteMsgNum.split(",");
                        if (split != null && split.length > 0) {
                            int length = split.length;
                            Constant.minuteMsgNums = new int[length];
                            for (int i = 0; i < length; i++) {
                                Constant.minuteMsgNums[i] = Integer.parseInt(split[i]);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Constant.msgNumSwitch = arrivalResponse.getMsgNumSwitch();
                    Constant.luckyPacketExpireTime = arrivalResponse.getLuckyPacketExpireTime();
                    Constant.turntableLotterySwitch = arrivalResponse.getTurntableLotterySwitch();
                    Constant.midAutumnStatus = arrivalResponse.getMidAutumnStatus();
                    Constant.kefuAccount = arrivalResponse.getKefuAccount();
                }

            }
        });
        // On a non-null status 0 answer, the static list is created the first time and cleared on
        // later calls, then refilled. It then holds just the latest images, and failures keep the
        // old content.
        HttpApiManger.getInstance().requestWithoutParams("/privacy/imageList", new GeneralRequestCallBack<PrivacyImageListResponse>() {
            @Override
            public void onSuccess(PrivacyImageListResponse privacyImageListResponse) {
                if (privacyImageListResponse != null && privacyImageListResponse.getStatus() == 0) {
                    if (Constant.privacyImageList == null)
                        Constant.privacyImageList = new ArrayList<>();
                    else
                        Constant.privacyImageList.clear();

                    Constant.privacyImageList.addAll(privacyImageListResponse.getImageList());
                }
            }
        });
    }


    //视频线路开关
    private void videoLineSwitcher() {
        // Private and called only from audioLineSwitcher. The match entry flag goes into both
        // videoLineSwitch and isShowVideoMatchEntry through a chained assignment, and
        // AudioLineSwitcherEvent is then posted.
        HttpApiManger.getInstance().requestWithoutParams("/ddline/switcher", new GeneralRequestCallBack<LiveLineSwitcherResponse>() {
            @Override
            public void onSuccess(LiveLineSwitcherResponse liveLineSwitcherResponse) {
                Constant.videoLineSwitch = Constant.isShowVideoMatchEntry = liveLineSwitcherResponse.getIsShowMatchEntry();

                Constant.isShowVideoGuideDialog = liveLineSwitcherResponse.getIsShowGuideDialog();
                EventBus.getDefault().post(new AudioLineSwitcherEvent());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the cached longitude,latitude pair. For example, 116.4,39.9 sends longitude 116.4 and
     * latitude 39.9. An empty value or one with no comma sends nothing, parts after the second are
     * ignored, and the answer is not inspected.
     */
    public void location() {
        if (TextUtils.isEmpty(Constant.locationLngLat)) {
            return;
        }
        String[] split = Constant.locationLngLat.split(",");
        if (null == split || split.length < 2) {
            return;
        }
        String longitude = split[0];//经度
        String latitude = split[1];//纬度
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        HttpApiManger.getInstance().request("/position/location", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

        });
    }

    /**
     * These getters return the MutableLiveData itself, so callers can set values too. They return
     * null before onCreate.
     */
    public MutableLiveData<MemberTipsResponse> getMemberTipsResponseData() {
        return memberTipsResponseData;
    }

    public MutableLiveData<NewUserGuideBean> getNewUserGuideBeanData() {
        return newUserGuideBeanData;
    }

    public MutableLiveData<LoginActivityResponse> getLoginActivityResponseData() {
        return loginActivityResponseData;
    }

    public MutableLiveData<UpgradeResponse> getUpgradeData() {
        return mUpgradeData;
    }

    public MutableLiveData<Integer> getUnUpgradeData() {
        return mUnUpgradeData;
    }

    public MutableLiveData<RedDotResponse> getRedDotData() {
        return redDotData;
    }

    /**
     * Manual upgrade check. Status 0 with a non-zero r publishes to mUpgradeData. Anything else,
     * including status 0 with r 0, shows an already-latest toast. Failures go to the base callback
     * and publish nothing; unlike upgrade, this method never touches mUnUpgradeData.
     */
    public void chueckUpgrade() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("productName", ToolsUtil.getAppName());
        HttpApiManger.getInstance().request("/system/client/upgrade", map, new GeneralRequestCallBack<UpgradeResponse>() {
            @Override
            public void onSuccess(UpgradeResponse userBaseInfoResponse) {
                if (userBaseInfoResponse.getStatus() == 0 && userBaseInfoResponse.getR() != 0) {
                    mUpgradeData.setValue(userBaseInfoResponse);
                } else {//不需要升级
                    ToolsUtil.showToast("当前已是最新版本～");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    /**
     * Must run before any request method whose callback writes one of these fields.
     */
    @Override
    public void onCreate() {
        memberTipsResponseData = new MutableLiveData<>();
        mUpgradeData = new MutableLiveData<>();
        mUnUpgradeData = new MutableLiveData<>();
        redDotData = new MutableLiveData<>();
        // MediatorLiveData extends MutableLiveData, so these three holders accept setValue like
        // the others.
        loginActivityResponseData = new MediatorLiveData<>();
        newUserGuideBeanData = new MediatorLiveData<>();
        interceptResponseData = new MutableLiveData<>();
        payWelfareResponseData = new MutableLiveData<>();
        getPopupParamsResponseData = new MutableLiveData<>();
        getTaskGradeListData = new MutableLiveData<>();
        mArrivalResponseData = new MediatorLiveData<>();
    }

    /**
     * Asks for red dots with an empty tag. Only a non-null status 0 answer is published, so a
     * failed refresh keeps the last dots shown.
     */
    public void refreshBottomRedDot() {
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("tag", "");
        HttpApiManger.getInstance().request("/task/getTagRedList", hashMap,
                new GeneralRequestCallBack<RedDotResponse>() {
                    @Override
                    public void onSuccess(RedDotResponse response) {
                        if (response == null || response.getStatus() != 0) {
                            return;
                        }
                        redDotData.setValue(response);
                    }

                    @Override
                    public void onFailure(int r, String msg) {

                    }
                });
    }


    /**
     * 男性，获取活动拦截弹窗 参数
     *
     * @param type 拦截类型 0一对一拦截 1点赞拦截 2留言拦截
     */
    public void intercept(int type) {
        // Non-male users return at once and send no request.
        if (!UserUtil.isMan()) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("type", type);
        HttpApiManger.getInstance().request("/dialog/intercept", hashMap, new GeneralRequestCallBack<InterceptResponse>() {
            @Override
            public void onSuccess(InterceptResponse InterceptResponse) {
                if (InterceptResponse == null) {
                    return;
                }
                // Status 0 publishes the popup parameters; any other status shows the server's
                // toast message instead.
                if (InterceptResponse.getStatus() == 0) {

                    interceptResponseData.setValue(InterceptResponse);
                } else {
                    ToolsUtil.showToast(InterceptResponse.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * @param status 状态（0：拒绝 1：同意）
     */
    public void invitationStatus(int status) {
        // Sends the user's choice, 0 refuse or 1 agree, and ignores the answer.
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("status", status);
        HttpApiManger.getInstance().request("/liveInvitation/invitationStatus", hashMap, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

        });
    }


    public MutableLiveData<GetTaskGradeListResponse> getGetTaskGradeListData() {
        return getTaskGradeListData;
    }

    /**
     * Swaps the holder itself. Observers attached to the previous holder will not see values from
     * later getTaskGradeList calls.
     */
    public void setGetTaskGradeListData(MutableLiveData<GetTaskGradeListResponse> getTaskGradeListData) {
        this.getTaskGradeListData = getTaskGradeListData;
    }

    /**
     * 男性，请求支付福利
     */
    public void payWelfare() {
        if (!UserUtil.isMan()) {
            return;
        }

        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> hashMap = new HashMap<>(2);
        HttpApiManger.getInstance().request("/dialog/payWelfare", hashMap, new GeneralRequestCallBack<PayWelfareResponse>() {
            @Override
            public void onSuccess(PayWelfareResponse response) {
                if (response == null) {
                    return;
                }
                if (response.getStatus() == 0) {
                    //秒转成毫秒
                    response.setCountDown(response.getCountDown() * 1000L);
                    payWelfareResponseData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * 男性，支付福利拦截
     */
    public void payLimit(String targetId) {
        // Only men tell the server about a paid interception for targetId. Success only logs;
        // other statuses show the server toast.
        if (!UserUtil.isMan()) {
            return;
        }

        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("targetId", targetId);
        HttpApiManger.getInstance().request("/interactive/payLimit", hashMap, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response == null) {
                    return;
                }
                if (response.getStatus() == 0) {
                    Log.e("TAG", "告知服务端，付费拦截成功");
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 拉取等级配置参数
     */
    public void getPopupParams() {
        // Only non-male users fetch level popup parameters.
        if (!UserUtil.isMan()) {
            HashMap<String, Object> map = new HashMap<>(2);
            HttpApiManger.getInstance().request("/grade/getPopupParams", map, new GeneralRequestCallBack<GetPopupParamsResponse>() {
                @Override
                public void onSuccess(GetPopupParamsResponse getPopupParamsResponse) {
                    if (getPopupParamsResponse == null) {
                        return;
                    }

                    if (getPopupParamsResponse.getStatus() == 0) {
                        //秒转毫秒
                        getPopupParamsResponse.setIntervalTime(getPopupParamsResponse.getIntervalTime() * 1000);
                        getPopupParamsResponseData.setValue(getPopupParamsResponse);
                    } else {
                        ToolsUtil.showToast(getPopupParamsResponse.getToastMsg());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    /**
     * 拉取等级任务列表信息
     */
    public void getTaskGradeList() {
        // Non-male only. Publishes into whichever holder getTaskGradeListData holds when the
        // answer arrives.
        if (!UserUtil.isMan()) {
            HashMap<String, Object> map = new HashMap<>(2);
            HttpApiManger.getInstance().request("/task/getTaskGradeList", map, new GeneralRequestCallBack<GetTaskGradeListResponse>() {
                @Override
                public void onSuccess(GetTaskGradeListResponse getTaskGradeListResponse) {
                    if (getTaskGradeListResponse == null) {
                        return;
                    }
                    if (getTaskGradeListResponse.getStatus() == 0) {
                        getTaskGradeListData.setValue(getTaskGradeListResponse);
                    } else {
                        ToolsUtil.showToast(getTaskGradeListResponse.getToastMsg());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    public MutableLiveData<InterceptResponse> getInterceptResponseData() {
        return interceptResponseData;
    }

    public MutableLiveData<PayWelfareResponse> getPayWelfareResponseData() {
        return payWelfareResponseData;
    }

    public MutableLiveData<GetPopupParamsResponse> getGetPopupParamsResponseData() {
        return getPopupParamsResponseData;
    }

    /**
     * vip重复购买首页弹框
     *
     * @param from 0：进入app时 1：会员即将到期时
     */
    public void vipRepeatBuyDialog(WelcomeVip welcomeVip, int from) {
        // Logs the tips cached by the previous call before requesting new ones.
        Log.e("TAG", "Constant.memberTipsResponse:" + Constant.memberTipsResponse);
        HashMap<String, Object> map = new HashMap<>(1);
        // Every call fetches member tips. On status 0, the renew flag and the whole response are
        // cached in AppConfig and Constant for both sources.
        HttpApiManger.getInstance().request("/global/member/tips", map, new GeneralRequestCallBack<MemberTipsResponse>() {
            @Override
            public void onSuccess(MemberTipsResponse memberTipsResponse) {
                if (memberTipsResponse == null) {
                    return;
                }
                if (memberTipsResponse.getStatus() == 0) {
                    AppConfig.memberRenew = memberTipsResponse.getMemberRenew();
                    Constant.memberTipsResponse = memberTipsResponse;
                    // from 1 (membership about to expire) stops here after caching; only from 0,
                    // as passed by arrival, goes on to decide about a popup.
                    if (from != 0) {
                        return;
                    }
                    // A popup is considered only when memberRenew is 1 and a popup view is
                    // present.
                    if (memberTipsResponse.getMemberRenew() == 1) {
                        //如果弹框内容为空，认为没有弹框
                        if (memberTipsResponse.getPopupView() == null) {
                            return;
                        }
                        // For vipStatus 1, the popup is shown at most once per day, tracked by
                        // storing today's short-format date. If the stored date equals today it is
                        // skipped; otherwise today is stored and the event posted.
                        if (memberTipsResponse.getVipStatus() == 1) {
                            //会员即将过期弹框
                            //校验是否已经展示该弹框，用户登录退出，多次进入首页时，需要判断是否已经展示过该弹框
                            String today = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
                            if (!ShareUtil.getString("VIP_REPEAT_BUY_DIALOG", "").equals(today)) {
                                ShareUtil.putString("VIP_REPEAT_BUY_DIALOG", today);
                                EventBus.getDefault().post(new ShowVipRepeatBuyEvent(memberTipsResponse.getPopupView()));
                                // Records that this model posted a renewal popup event.
                                isShowVipRepeatDialog = true;
                            }
                        } else {
                            //vip续费弹框
                            boolean isShowed = ShareUtil.getBoolean("VIP_REPEAT_BUY_DISCOUNT_DIALOG", false);
                            if (!isShowed) {   //首页app启动时，如果登录状态启动，并且会员到期，则弹出弹框，则设置状态已经展示过该弹框
                                ShareUtil.putBoolean("VIP_REPEAT_BUY_DISCOUNT_DIALOG", true);
                                EventBus.getDefault().post(new ShowVipRepeatBuyEvent(memberTipsResponse.getPopupView()));
                                isShowVipRepeatDialog = true;
                            }
                        }
                    }
                } else {
                    // A non-zero status shows the server's toast and caches nothing.
                    ToolsUtil.showToast(memberTipsResponse.getToastMsg());
                }
            }
        });

    }

    /**
     * Caches the one-to-one pay interception config in Constant on status 0; other statuses keep
     * the previous config.
     */
    public void getPayInterKeptConfig() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpApiManger.getInstance().request("/system/one2onePayInterceptConfig", hashMap, new GeneralRequestCallBack<ManVipInterceptConfigBean>() {
            @Override
            public void onSuccess(ManVipInterceptConfigBean response) {
                if (response.getStatus() == 0) {
                    Constant.manVipInterceptConfig = response;
                }
            }
        });
    }

    /**
     * Non-male only. Copies the authorize status into UserStateConfig.autoReceiveGift without
     * checking the response status.
     */
    public void getAutoReceiveGiftStatus() {
        if (!UserUtil.isMan()) {
            HttpApiManger.getInstance().requestWithoutParams("/power/getAutoReceiveGiftStatus", new GeneralRequestCallBack<GetAutoReceiveGiftStatusResponse>() {
                @Override
                public void onSuccess(GetAutoReceiveGiftStatusResponse response) {
                    UserStateConfig.autoReceiveGift = response.getAuthorizeStatus();
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }


    }

    /**
     * 邀请新人，开启领取新人红包
     */
    public void openRegNewUserRedpacket() {
        // Only a non-zero status gives visible feedback, a toast with the server message.
        HttpApiManger.getInstance().requestWithoutParams("/integralRedPacket/openRegNewUserRedpacket", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    /**
     * @desc 空音线路开关
     */
    public void emptyAudioConfig() {
        // Hands a status 0 response to EmptyAudioConfig.setData; otherwise the earlier config
        // stays.
        HttpApiManger.getInstance().requestWithoutParams("/app/emptyAudioConfig", new GeneralRequestCallBack<EmptyAudioConfigResponse>() {
            @Override
            public void onSuccess(EmptyAudioConfigResponse emptyAudioConfigResponse) {
                if (emptyAudioConfigResponse != null && emptyAudioConfigResponse.getStatus() == 0) {
                    EmptyAudioConfig.setData(emptyAudioConfigResponse);
                }
            }
        });
    }

    /**
     * @desc 拉去入口弹窗
     */
    public LiveData<RegisterPopResponse> newHand() {

        // A new LiveData is made on each call. On success it receives the response, even if null
        // or with a non-zero status; on failure it receives null. Observers must therefore handle
        // a null value.
        MutableLiveData<RegisterPopResponse> liveData = new MutableLiveData<>();

        HttpApiManger.getInstance().requestWithoutParams("/register/registerPop", new GeneralRequestCallBack<RegisterPopResponse>() {
            @Override
            public void onSuccess(RegisterPopResponse registerPopResponse) {
                liveData.setValue(registerPopResponse);
            }

            @Override
            public void onFailure(int r, String msg) {
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    /**
     * 视频通话 音频通话开关
     */
    public void audioLineSwitcher() {
        // Starts the video switch request first, then this one, without waiting. Each posts
        // AudioLineSwitcherEvent on success, so listeners may get two events per call in either
        // order.
        videoLineSwitcher();
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/switcher", new GeneralRequestCallBack<LiveLineSwitcherResponse>() {
            @Override
            public void onSuccess(LiveLineSwitcherResponse response) {
                // Chained assignment: audioLineSwitch and isShowAudioMatchEntry get the same
                // value.
                Constant.audioLineSwitch = Constant.isShowAudioMatchEntry = response.getIsShowMatchEntry();
                EventBus.getDefault().post(new AudioLineSwitcherEvent());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 询问玫瑰按钮开关
     */

    public LiveData<RoseFloatResponse> getRoseFloat() {
        // A fresh LiveData per call, set only for status 0; other results leave it with no value.
        MutableLiveData<RoseFloatResponse> liveDataActivityList = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/roseLive/getRoseFloat", new GeneralRequestCallBack<RoseFloatResponse>() {
            @Override
            public void onSuccess(RoseFloatResponse response) {
                if (response.getStatus() == 0) {
                    liveDataActivityList.setValue(response);
                }
            }
        });
        return liveDataActivityList;
    }

    public LiveData<LoginActivityResponse> getLimitTimeGift() {
        // Uses LoginActivityResponse for the limited-time gift answer. Any non-null response is
        // published, whatever its status.
        MutableLiveData<LoginActivityResponse> liveDataActivityList = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/dialog/limitTimeGift", new GeneralRequestCallBack<LoginActivityResponse>() {
            @Override
            public void onSuccess(LoginActivityResponse response) {
                if (response != null) {
                    liveDataActivityList.setValue(response);
                }
            }
        });
        return liveDataActivityList;
    }

    /**
     * @desc sayHello 菜单 显示开关
     */
    public LiveData<BaseResponse> canEditSayHello() {
        // The returned LiveData gets a value only for a non-null status 0 answer, so observers
        // hear nothing in other cases.
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/sayHello/canEditSayHello", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (null != response && response.getStatus() == 0) {
                    liveData.setValue(response);
                }
            }
        });
        return liveData;
    }

    /**
     * @desc sayHello 弹窗信息
     */
    public LiveData<SayHelloPopResponse> sayHelloPop() {
        // Publishes whatever arrives on success, including null; failures leave the LiveData with
        // no value.
        MutableLiveData<SayHelloPopResponse> toastSayHello = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/sayHello/sayHelloPop", new GeneralRequestCallBack<SayHelloPopResponse>() {
            @Override
            public void onSuccess(SayHelloPopResponse sayHelloPopResponse) {
                toastSayHello.setValue(sayHelloPopResponse);
            }
        });
        return toastSayHello;
    }

    /**
     * 听音频相关音频提示文本列表
     */
    public void getGiftReceivedAudios() {

        // Replaces the static list of audio tip texts on a non-null status 0 answer. Because the
        // list is created once and cleared after that, old entries are not mixed with new ones.
        HttpApiManger.getInstance().requestWithoutParams("/global/sms/giftReceievd", new GeneralRequestCallBack<GiftAudioTipsResponse>() {
            @Override
            public void onSuccess(GiftAudioTipsResponse response) {
                if (response == null || response.getStatus() != 0) {
                    return;
                }

                if (Constant.giftReceivedAudios == null) {
                    Constant.giftReceivedAudios = new ArrayList<>();
                } else {
                    Constant.giftReceivedAudios.clear();
                }
                Constant.giftReceivedAudios.addAll(response.getGiftReceivedAudio());
            }
        });
    }

    /**
     * 音频通话唯一标识日志上报
     */
    public void audioUniqueIdLog(AudioUniqueIdLog log, AudioCallInEvent event, int status) {
        // Forwards the log's code and message with the call event's caller, channel, sex and
        // unique id plus the given status to the analytics manager. Both log and event must be
        // non-null.
        UmsAgentApiManager.postAudioUniqueIdLog(log.getCode(), log.getMsg(),
                event.getFromUid(), event.getChannelId(), status, event.getFromSex(), event.getUniqueId());
    }

    /**
     * @desc 请求升级信息（未升级的情况）
     */
    public void upgrade() {
        // Unlike chueckUpgrade, this reports a no-upgrade result without a toast. Status 0 with
        // non-zero r publishes the upgrade; other answers and failures set mUnUpgradeData to 1, so
        // observers get a signal in every outcome.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productName", ToolsUtil.getAppName());

        HttpApiManger.getInstance().request("/system/client/upgrade", map, new GeneralRequestCallBack<UpgradeResponse>() {
            @Override
            public void onSuccess(UpgradeResponse userBaseInfoResponse) {
                if (userBaseInfoResponse.getStatus() == 0 && userBaseInfoResponse.getR() != 0) {
                    mUpgradeData.setValue(userBaseInfoResponse);
                } else {//不需要升级
                    mUnUpgradeData.setValue(1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mUnUpgradeData.setValue(1);
            }
        });
    }

    /**
     * Holds only successful, status 0, arrival answers.
     */
    public MutableLiveData<ArrivalResponse> getArrivalResponseData() {
        return mArrivalResponseData;
    }
}
