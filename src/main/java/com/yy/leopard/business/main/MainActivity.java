package com.yy.leopard.business.main;

import com.renmevo.engine.core.session.AppSession;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.gift.bean.Gift;
import com.example.gift.event.BlindBoxDoubleEvent;
import com.example.gift.event.LightUpGiftSuccessDialogEvent;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.renmevo.upgrade.UpgradeActivity2;
import com.renmevo.upgrade.UpgradeBean;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.app.LocationUtils;
import com.yy.leopard.app.TouTiaoAppLogUtils;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.RetainHandler;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.VisitorNumberUtils;
import com.yy.leopard.bizutils.WelfareRedDotUtil;
import com.yy.leopard.bizutils.singleclick.SingleClick;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.audioline.activity.AudioCalledActivity;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.audioline.activity.AudioMatchActivity;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.audioline.activity.SystemAudioCalledActivity;
import com.yy.leopard.business.audioline.bean.AudioCallInEvent;
import com.yy.leopard.business.audioline.bean.AudioCallSelectEvent;
import com.yy.leopard.business.audioline.bean.AudioCallSelectUser;
import com.yy.leopard.business.audioline.bean.AudioLineLog;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.bean.GrowSystemUpgradeEvent;
import com.yy.leopard.business.audioline.dialog.AudioCallSelectDialog;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.cose.event.CoseLiveStatusChangedEvent;
import com.yy.leopard.business.cose.fragment.CoseShellFragment;
import com.yy.leopard.business.cose.fragment.CoseVipShowFragment;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.dialog.BeckoningInviteDialog;
import com.yy.leopard.business.dialog.InviteJoinFamilyDialog;
import com.yy.leopard.business.dialog.NewMsgNotifyDialog;
import com.yy.leopard.business.dialog.WelcomeDialog;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.girl.activity.ReSubmitTaskCollectionActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskCollectionActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity;
import com.yy.leopard.business.fastqa.girl.dialog.LiveInvitationDialog;
import com.yy.leopard.business.fastqa.girl.dialog.PrivateChatDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskLiveInviteDialog;
import com.yy.leopard.business.fastqa.girl.event.AssistantAuthInterceptEvent;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.PrivateDialogEvent;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.friends.RefreshUnReadEvent;
import com.yy.leopard.business.friends.event.FullBarrageAnimeEvent;
import com.yy.leopard.business.friends.event.RefreshLuckyGuyEvent;
import com.yy.leopard.business.friends.event.ShowNewFriendGuideEvent;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.adapter.MainContactPagerAdapter;
import com.yy.leopard.business.main.bean.RedDot;
import com.yy.leopard.business.main.dialog.GrowSystemUpgradeDialog;
import com.yy.leopard.business.main.dialog.MakeFriendRequestDialog;
import com.yy.leopard.business.main.dialog.NewHandWelfareDialog;
import com.yy.leopard.business.main.dialog.OneKeyResponseDialog;
import com.yy.leopard.business.main.dialog.VideoCallGuideDialog;
import com.yy.leopard.business.main.dialog.WomanGrowLevelDialog;
import com.yy.leopard.business.main.event.BeckoningUserInviteEvent;
import com.yy.leopard.business.main.event.LiveInvitationEvent;
import com.yy.leopard.business.main.event.LiveMaterialInviteEvent;
import com.yy.leopard.business.main.event.LocationReadyEvent;
import com.yy.leopard.business.main.event.MakeFriendRequestEvent;
import com.yy.leopard.business.main.event.OneKeyResponseEvent;
import com.yy.leopard.business.main.event.PlayGiftAudioEvent;
import com.yy.leopard.business.main.event.ShowVipRepeatBuyEvent;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.business.main.response.GetPopupParamsResponse;
import com.yy.leopard.business.main.response.LoginActivityResponse;
import com.yy.leopard.business.main.response.RegisterPopResponse;
import com.yy.leopard.business.main.response.SayHelloPopResponse;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.bean.SignStatusResponse;
import com.yy.leopard.business.msg.chat.model.ChatRoomModel;
import com.yy.leopard.business.msg.chat.ui.AdminChatActivity;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.msg.chat.utils.ChatGiftWalletDaoUtil;
import com.yy.leopard.business.msg.favor.AdEvent;
import com.yy.leopard.business.msg.favor.PullExposureEvent;
import com.yy.leopard.business.msg.favor.ShowCoseEvent;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.business.msg.notice.bean.ForcePopEvent;
import com.yy.leopard.business.msg.notice.bean.NotiExtObj;
import com.yy.leopard.business.msg.notice.bean.RefreshNoticeEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.recommend.RecommendGirlActivity;
import com.yy.leopard.business.space.activity.FamilyListFragment;
import com.yy.leopard.business.space.activity.GiftWallDetailActivity;
import com.yy.leopard.business.space.bean.NewUserGuideBean;
import com.yy.leopard.business.space.dialog.AutoChatGuideDialog;
import com.yy.leopard.business.space.dialog.FateRecommendDialog;
import com.yy.leopard.business.space.dialog.LightUpGiftSuccessDialog;
import com.yy.leopard.business.space.dialog.ManSignDialog;
import com.yy.leopard.business.space.dialog.RegisteredRewardDialog;
import com.yy.leopard.business.space.dialog.WomanOrVipSignDialog;
import com.yy.leopard.business.space.holder.FullBarrageHolder;
import com.yy.leopard.business.space.holder.FullScreenRadioGiftHolder;
import com.yy.leopard.business.space.model.LuckyGuyModel;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.model.SignInModel;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.FamilyRecommendResponse;
import com.yy.leopard.business.space.response.FateRecommendResponse;
import com.yy.leopard.business.space.response.SignInViewResponse;
import com.yy.leopard.business.square.SquareListFragment;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.square.event.SquareGoToTopEvent;
import com.yy.leopard.business.square.event.TalkGoToTopEvent;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.business.square.response.GetAdsResponse;
import com.yy.leopard.business.user.activity.LoginActivity;
import com.yy.leopard.business.user.activity.UploadPortraitActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.business.user.dialog.FateAssistantAuthDialog;
import com.yy.leopard.business.user.dialog.HomePageTaskDialog;
import com.yy.leopard.business.user.dialog.PrivacyDialog;
import com.yy.leopard.business.user.dialog.VipRepeatBuyDialog;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.business.user.model.UploadPortraitModel;
import com.yy.leopard.business.user.response.RegisterTask;
import com.yy.leopard.business.user.response.UploadPortraitResponse;
import com.yy.leopard.business.usergrow.activity.InputInvideCodeActivity;
import com.yy.leopard.business.usergrow.event.WomanGrowLevelEvent;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.PermissionsUtil;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.comutils.crash.CrashReportProxy;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.databinding.AMainBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.entities.User;
import com.yy.leopard.event.OpenLiveRoomEvent;
import com.yy.leopard.event.RedDotEvent;
import com.yy.leopard.event.SetUserIconStateEvent;
import com.yy.leopard.event.ShowQuickTaskEvent;
import com.yy.leopard.event.StopTimeLimitRewardEvent;
import com.yy.leopard.event.TimeLimitRewardEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.interceptor.ResponseInterceptor;
import com.yy.leopard.multiproduct.event.AppBackgroundStateEvent;
import com.yy.leopard.multiproduct.event.CloseVideoCallGuideEvent;
import com.yy.leopard.multiproduct.event.NofaceEvent;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.activity.VideoCallActivity;
import com.yy.leopard.multiproduct.videoline.activity.VideoCalledActivity;
import com.yy.leopard.multiproduct.videoline.activity.VideoLineActivity;
import com.yy.leopard.multiproduct.videoline.bean.FullScreenRadioGiftEndEvent;
import com.yy.leopard.multiproduct.videoline.bean.FullScreenRadioGiftEvent;
import com.yy.leopard.multiproduct.videoline.bean.ShowNoviceTaskDialogEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallInEvent;
import com.yy.leopard.multiproduct.videoline.model.VideoCallModel;
import com.yy.leopard.online.OnlineStateService;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.reddot.tipsview.TipsView;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.event.LiveRoomCloseEvent;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.NumberUtils;
import com.yy.util.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import com.renmevo.upgrade.UpgradeEvent;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.UiInitHelper;

import com.yy.util.util.CollectionUtils;

/**
 * Home screen hosting the bottom tab pager; it subscribes to EventBus in initViews and unregisters
 * in onDestroy, and it turns many global events (calls, live invites, gift banners, barrages) into
 * dialogs or screens on whatever activity is on top, not only on itself.
 */
public class MainActivity extends BaseActivity<AMainBinding> implements View.OnClickListener, LeopardApp.AppBackToFrontCallBack {

    public static final int POSITION_TALK = 0;
    public static final int POSITION_SQUARE = 1;
    public static final int POSITION_MSG = 2;
    public static final int POSITION_MINE = 3;
    public static final int POSITION_FAMILY = 4;

    public static final String TAB = "TAB";
    public static final String RED_DOT = "RED_DOT";
    public static final String SOURCE = "source";
    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_NEW_INTENT_MSG_TYPE = "KEY_NEW_INTENT_MSG_TYPE";

    public static final String DATA = "DATA";
    public static final String TASK = "TASK";
    public static final String IS_GETFREE_GIFT = "IS_GETFREE_GIFT";
    public static final String KEY_INVITE_DESCRIBE = "KEY_INVITE_DESCRIBE";
    public static final String KEY_INVITE_USERID = "KEY_INVITE_USERID";
    public static final String KEY_INVITE_BTN_CONTENT = "KEY_INVITE_BTN_CONTENT";

    private final int UPLOAD_PORTRAIT = 100;
    private static final int UPLOAD_AVATAR_CODE = 101;
    private static final int UPLOAD_INVIDE_CODE = 102;

    private final int HANDLER_WHAT_ONE_CLICK = 1;
    private final int HANDLER_WHAT_DOUBLE_CLICK = 2;
    private final int HANDLER_WHAT_GET_GIFT = 3;
    private final int HANDLER_WHAT_SHOW_GUIDE_GIRL_LIKE = 6;

    public static int showPosition;
    public Disposable mDisposable;
    private MainModel model;
    private MainContactPagerAdapter mAdapter;
    private boolean isVisible;
    private ChatModel chatModel;
    public HashSet<String> normalDynamicItemIdSet = new HashSet<>();
    public HashSet<String> dynamicItemIdSet = new HashSet<>();
    private String mUnReadMsgCount = "";
    private boolean isShowedSign = false;
    private boolean showUploadActivity = false;
    private LiveModel qxqModel;//直播相关请求
    private AuthModel authModel;
    private long mLastTime = 0;
    private long mCurTime = 0;
    private AudioLineModel audioLineModel;
    private Handler mHandler;
    private SignInModel signInModel;
    private SquareRecommendListModel squareRecommendListModel;
    private LuckyGuyModel luckyGuyModel;
    private int coseThemeMode = -1;
    private ChatRoomModel chatRoomModel;
    private TipsView tipsView;
    private VideoCallModel videoCallModel;
    private OtherSpaceModel otherSpaceModel;
    private NewUserGuideBean newUserGuideBean;

    public Disposable timeLimitedDisposable;
    public Disposable recommendDispoable;

    private AudioPlayer mAudioPlayer;
    private String iconUrl;
    private UploadPortraitModel uploadPortraitModel;
    private TaskModel taskModel;
    private AudioCallSelectDialog mCallSelectDialog;
    private PrivacyDialog privacyDialog;

    public int from = 0;
    private String[] numbers = {"501-550", "551-590", "591-630", "631-690", "691-740", "741-790", "791-830",
            "831-890", "891-950"};
    /**
     * Picks a random index into numbers, giving a value from 0 to numbers.length - 1, which is 0
     * to 8.
     */
    private long interval = NumberUtils.getRandomNumber(0L, numbers.length - 1);

    @Override
    public void initDataObserver() {
        otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        authModel = ViewModelFactory.get(this, AuthModel.class);
        audioLineModel = ViewModelFactory.get(this, AudioLineModel.class);
        videoCallModel = ViewModelFactory.get(this, VideoCallModel.class);
        chatModel = ViewModelFactory.get(this, ChatModel.class);
        model = ViewModelFactory.get(this, MainModel.class);
        uploadPortraitModel = ViewModelFactory.get(this, UploadPortraitModel.class);
        signInModel = ViewModelFactory.get(this, SignInModel.class);
        chatRoomModel = ViewModelFactory.get(this, ChatRoomModel.class);
        qxqModel = ViewModelFactory.get(this, LiveModel.class);
        squareRecommendListModel = ViewModelFactory.get(this, SquareRecommendListModel.class);
        luckyGuyModel = ViewModelFactory.get(this, LuckyGuyModel.class);
        luckyGuyModel.awardList();

        model.getUpgradeData().observe(this, upgradeResponse -> {
            UmsAgentApiManager.onEvent("xqUpdateNoticeShow");
            UpgradeBean upgradeBean = new UpgradeBean(upgradeResponse.getDesc(),
                    upgradeResponse.getR(), upgradeResponse.getUrl(), upgradeResponse.getTitle(),
                    upgradeResponse.getProductName());
            UpgradeActivity2.Companion.start(this, upgradeBean);
        });

        model.getUnUpgradeData().observe(this, integer -> signTask());

        taskModel = ViewModelFactory.get(this, TaskModel.class);
        taskModel.getmReceiveTaskData().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 0) {
                ShareUtil.putBoolean("RECEIVE_NOTICE_TASK", true);
            } else {
                ToolsUtil.showToast(baseResponse.getToastMsg());
            }
        });

        model.getRedDotData().observe(this, redDotResponse -> setRedDot(redDotResponse.getTagList()));
        // Both branches post the gift message after 500 ms; registered users also store the reward
        // coin first. The handler reads the value back from the LiveData and clears it afterwards,
        // so each response is shown once.
        model.getLoginActivityResponseData().observe(this, new Observer<LoginActivityResponse>() {
            @Override
            public void onChanged(@Nullable LoginActivityResponse loginActivityResponse) {
                if (loginActivityResponse != null) {
                    Message message = mHandler.obtainMessage();
                    message.what = HANDLER_WHAT_GET_GIFT;
                    if (loginActivityResponse.getIsRegist() == 1) {
                        ShareUtil.putInt(ShareUtil.REWARD_COIN_KEY, loginActivityResponse.getRewardCoin());
                        mHandler.sendMessageDelayed(message, 500);
                    } else {
                        mHandler.sendMessageDelayed(message, 500);
                    }
                }
            }
        });

        if (!UserUtil.isMan()) {
            model.getGiftReceivedAudios();
        }
        model.getNewUserGuideBeanData().observe(this, new Observer<NewUserGuideBean>() {
            @Override
            public void onChanged(@Nullable NewUserGuideBean newUserGuideBean) {
                MainActivity.this.newUserGuideBean = newUserGuideBean;
                //如果没有弹上传头像页面，则弹出新用户优聊引导
                if (!showUploadActivity) {
                    showNewUserGuide();
                }
            }
        });
        uploadPortraitModel.getUploadPortraitLiveData().observe(this, new Observer<UploadPortraitResponse>() {
            @Override
            public void onChanged(@Nullable UploadPortraitResponse uploadPortraitResponse) {
                // The response is read without a null check, so this observer expects a non-null
                // value.
                if (uploadPortraitResponse.getStatus() == 0) {
                    ToolsUtil.showToast("头像上传成功，审核结果稍后通知");
                    MainActivity.this.setResult(Activity.RESULT_OK);
                    //单独更新本地用户头像数据
                    User user = new User();
                    user.setUserIcon(iconUrl);
                    //设置头像审核状态
                    user.setIconStatus(0);
                    UserUtil.syncUser(user);
                    //抛出事件给个人Fragment 更改，状态；
                    EventBus.getDefault().post(new SetUserIconStateEvent());
                } else {
                    //如果服务器返回值为空，则提示：网络不佳，请检查网络设置，不为空则显示服务器返回值
                    ToolsUtil.showToast(TextUtils.isEmpty(uploadPortraitResponse.getToastMsg()) ? "网络不佳，请检查网络设置" : uploadPortraitResponse.getToastMsg());
                }
            }
        });
        model.location();
        if (UserUtil.isMan()) {
            LocationUtils.uploadLocation(UserUtil.getUid());
        }

        // 请求活动弹窗参数
        requestGuideLike();
        model.getGetPopupParamsResponseData().observe(this, new Observer<GetPopupParamsResponse>() {
            @Override
            public void onChanged(@Nullable GetPopupParamsResponse baseResponse) {
                if (baseResponse != null && baseResponse.getStatus() == 0) {
                    //活动弹窗参数
                    mGetPopupParamsResponse = baseResponse;
                }
            }
        });

        //返回签到月视图信息
        signInModel.getSignInViewResponseData().observe(this, new Observer<SignInViewResponse>() {
            @Override
            public void onChanged(@Nullable SignInViewResponse signInViewResponse) {
                if (signInViewResponse == null) {
                    return;
                }
                // A response is skipped only when it has no sign-in days and no diamonds; either
                // one alone is enough to show the dialog.
                if (CollectionUtils.isEmpty(signInViewResponse.getSignInDayList()) && signInViewResponse.getDiamondNum() <= 0) {
                    return;
                }
                showSignDialog(signInViewResponse);
            }
        });

        signInModel.getNewSignInViewResponseData().observe(this, new Observer<SignInViewResponse>() {
            @Override
            public void onChanged(SignInViewResponse signInViewResponse) {
                if (signInViewResponse == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(signInViewResponse.getSignInDayList())) {
                    return;
                }
                // The new-format sign-in response is only kept here; it is shown later, when the
                // user selects tab 1.
                showNewSignDialog = true;
                newSignView = signInViewResponse;
            }
        });

        model.getAutoReceiveGiftStatus();

        if (UserUtil.isMan()){
            chatModel.getSignStatusLiveData().observe(this, new Observer<SignStatusResponse>() {
                @Override
                public void onChanged(@Nullable SignStatusResponse signStatusResponse) {
                    if (signStatusResponse == null) {
                        return;
                    }
                    ShareUtil.putBoolean("sign_Alipay",  signStatusResponse.getSignAlipay() == 1);
                    ShareUtil.putBoolean("sign_Huabei", signStatusResponse.getSignHuabei() == 1);
                }
            });
        }

        qxqModel.getCheckLiveOnlineUserSuccessData().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse audJoinRoomResponse) {
                if (LeopardApp.getInstance().getTopActivity() == null) {
                    return;
                }
                // Opens the live room only when audio, camera and storage permissions are granted
                // and the room has at least one online user; the first user matching the current
                // user opens the room in host mode.
                if (checkSelfPermissions()) {
                    WorkThreadUtil.getInstance().initWorkerThread(MainActivity.this);
                    if (audJoinRoomResponse.getRoomOnlineUserList().size() > 0) {
                        EventBus.getDefault().post(new CoseLiveStatusChangedEvent(0));
                        if (audJoinRoomResponse.getRoomOnlineUserList().get(0).getUserId().equals(UserInfoCache.getInstance().getUserInfo().getUserId() + "")) {
                            Live1Activity.openActivity(LeopardApp.getInstance().getTopActivity(), audJoinRoomResponse.getRoomId(), audJoinRoomResponse.getRtcToken(), audJoinRoomResponse.getRtmToken(), audJoinRoomResponse.getAgoraBindUserId(), true, audJoinRoomResponse.getRoomOnlineUserList(), audJoinRoomResponse.getDuration(), true, 3);
                        } else {
                            Live1Activity.openActivity(LeopardApp.getInstance().getTopActivity(), audJoinRoomResponse.getRoomId(), audJoinRoomResponse.getRtcToken(), audJoinRoomResponse.getRtmToken(), audJoinRoomResponse.getAgoraBindUserId(), false, audJoinRoomResponse.getRoomOnlineUserList(), audJoinRoomResponse.getDuration(), true, 3);
                        }
                    }
                }
            }
        });

        qxqModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse audJoinRoomResponse) {
                if (LeopardApp.getInstance().getTopActivity() == null) {
                    return;
                }
                EventBus.getDefault().post(new CoseLiveStatusChangedEvent(0));
                Live1Activity.openActivity(LeopardApp.getInstance().getTopActivity(), audJoinRoomResponse.getRoomId(), audJoinRoomResponse.getRtcToken(), audJoinRoomResponse.getRtmToken(), audJoinRoomResponse.getAgoraBindUserId(), false, audJoinRoomResponse.getRoomOnlineUserList(), audJoinRoomResponse.getDuration(), false, 0,false);
            }
        });

        // Arrival is the point where unread counts, sign-in, video square flags and message
        // reminders start, so those values are not ready before this observer fires.
        model.getArrivalResponseData().observe(this, new Observer<ArrivalResponse>() {
            @Override
            public void onChanged(ArrivalResponse arrivalResponse) {
                //新用户福利
                newHand();
                if (Constant.isBoughtVip()) {
                    mBinding.flHomeTab4.setVisibility(View.VISIBLE);
                } else {
                    mBinding.flHomeTab4.setVisibility(View.GONE);
                }

                //通知发现页刷新曝光数据
                EventBus.getDefault().post(new PullExposureEvent());
                //到达接口调成功之后再刷新未读消息数量
                handleUnReadCount();
                //语音代呼授权弹窗
                if (arrivalResponse.getCallBackPowerIsShow() == 1) {
                    showAuddioFakeCallAuth();
                }
                //聊天免费模式引导(登录，到达)
                showChatFreeModeFunction("CHAT_FREE_MODE_GUIDE_LOGIN");

                //新签到策略
                if (Constant.signInMode == 1 && UserUtil.isMan() && !UserUtil.isVip()) {
                    requestSignIn();
                }
                // 视频广场入口开关
                Constant.videoSquareShow = arrivalResponse.getVideoSquareIsShow();
                // 首次友谊值是否达标
                Constant.firstFriendShipReached = arrivalResponse.getFirstFriendShipValReach();

                // mAdapter is created in initViews, so this observer assumes initViews ran before
                // the arrival response arrives.
                if (mAdapter.getItem(0) instanceof CoseShellFragment) {
                    ((CoseShellFragment) mAdapter.getItem(0)).setVideoSquareEnter();
                }
                //新消息提醒
                msgRemindStep();
            }
        });

        squareRecommendListModel.getGetAdsLiveData().observe(this, new Observer<GetAdsResponse>() {
            @Override
            public void onChanged(@Nullable GetAdsResponse getAdsResponse) {
                if (getAdsResponse != null) {
                    Constant.bannerStayTime = getAdsResponse.getBannerStayTime();
                    adList = getAdsResponse.getAdList();
                    EventBus.getDefault().post(new AdEvent(adList));
                }
            }
        });

        //请求广告数据
        squareRecommendListModel.getAds();

        otherSpaceModel.getFateRecommendLiveData().observe(this, new Observer<FateRecommendResponse>() {
            @Override
            public void onChanged(FateRecommendResponse response) {
                if (response.getStatus() == 0) {
                    // The dialog only opens when the server returns at least one recommendation.
                    if(!CollectionUtils.isEmpty(response.getInfoViewList())){
                        FateRecommendDialog.newInstance(JsonUtils.toJson(response)).show(getSupportFragmentManager());
                    }
                }
            }
        });
    }

    public static List<AdBean> adList = new ArrayList<>();
    private SignInViewResponse newSignView;
    private boolean showNewSignDialog;
    private String todayStr;


    /**
     * 首页任务弹窗
     */
    private void signTask() {
        // isShowedSign makes this run once per activity; it is set even when no task dialog is
        // shown.
        if (isShowedSign) {
            return;
        }
        final Bundle data = getIntent().getBundleExtra(DATA);
        if (data == null) {
            return;
        }
        final RegisterTask task = data.getParcelable(TASK);
        final int isGetFreeGift = data.getInt(IS_GETFREE_GIFT);
        //延迟显示任务弹窗
        if (task != null && UserUtil.isMan()) {
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomePageTaskDialog taskDialog = new HomePageTaskDialog();
                    taskDialog.setTask(task);
                    taskDialog.setIsGetFreeGift(isGetFreeGift);
                    taskDialog.show(getSupportFragmentManager());
                }
            }, 500);
        }


        isShowedSign = true;
    }

    /**
     * Intercepts the header for 5 seconds after start, then releases it unless the pager is on tab
     * 2, the message tab.
     */
    private void technologyArrive() {
        setInterceptHeader(true);
        mDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mBinding.nsvpHome.getCurrentItem() != POSITION_MSG) {
                            setInterceptHeader(false);
                        }
                    }
                });
    }

    /**
     * Process-wide state (heartbeat timestamp, arrive date, flags, quick replies, gift wallet
     * cache) is reset for each MainActivity, so a new login does not inherit the previous session.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorNumberUtils.loadVisitors();
        TouTiaoAppLogUtils.setUserId(UserUtil.getUidString());
        OnlineStateService.lastReportTime = 0L;
        OnlineStateService.setCallback(null);
        Constant.lastArriveDate = null;
        Constant.mainPageState = 0;
        ChatModel.quickReplyMsgList.clear();
        ChatGiftWalletDaoUtil.cleanData();
        Constant.initFlags();
        technologyArrive();
        CrashReportProxy.updateUserId(UserUtil.getUidString());
        String currentUserId = SystemUserLocProvider.getInstance().getCurrentUserId();
        //切换用户后清理位置缓存
        if (!UserUtil.getUidString().equals(currentUserId)) {
            SystemUserLocProvider.getInstance().clearUserCache();
        }
        checkLocationPermission();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.tv_home_tab0, R.id.tv_home_tab1,
                R.id.tv_home_tab2, R.id.tv_home_tab3, R.id.tv_home_tab4,
                R.id.iv_publish_act_dynamic, R.id.cl_auto_accept_audio_line);
        //检查更新
        model.upgrade();
        //未开启推送通知时请求领取通知任务
        if(!NotificationUtil.isNotificationEnabled(this)) {
            taskModel.requestReceiveTask("3");
            UmsAgentApiManager.notificationEnabledState(1);
        }else{
            UmsAgentApiManager.notificationEnabledState(0);
        }
        //初始化小红点
        redDotDisappear();

        if(!UserUtil.isMan() && !UserUtil.isRegisteredArrive()){
            requestLimitTimeGift();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.a_main;
    }

    @Override
    public void initViews() {
        todayStr = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
        StatusBarUtil.setTranslucentStatus(this, false);
        showPosition = POSITION_TALK;
        OnlineStateService.startHeartbeat();
        PreferenceUtil.putBoolean("is_exit", false);
        EventBus.getDefault().register(this);
        mAdapter = new MainContactPagerAdapter(getSupportFragmentManager());
        mBinding.nsvpHome.setAdapter(mAdapter);
        mBinding.nsvpHome.setOffscreenPageLimit(4);
        mBinding.tvHomeTab0.setSelected(true);
        mBinding.vDotTab2.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleUnReadCount();
            }
        }, 500);

        Bundle data = getIntent().getBundleExtra(DATA);
        if (data != null) {
            LogUtil.info(MainActivity.KEY_FROM, data.getInt(MainActivity.KEY_FROM) + "");//获取上一级来源,默认为0
            int pos = data.getInt(TAB, -1);
            if (pos != -1) {
                setCurrentItem(pos);
                showPosition = pos;
            }
            ArrayList<RedDot> dots = data.getParcelableArrayList(RED_DOT);
            setRedDot(dots);
        }

        privacyDialog = new PrivacyDialog();
        mHandler = new MyHandler(this);
        //从推送过来的，获取推送action
        if (getIntent().getStringExtra("FROM") != null) {
            getPushAction(getIntent());
        }

        if (Constant.limitedMode == 1) {
            mBinding.flHomeTab0.setVisibility(View.GONE);
            mBinding.flHomeTab1.setVisibility(View.GONE);
            setCurrentItem(POSITION_MSG);
        }

        UiInitHelper.init();
    }

    /**
     * 主页Tab 红点检测
     */
    private int attendRedCount;
    private int tabMeTagRedCount;

    /**
     * An empty or missing list changes nothing; otherwise each tab's dot follows its count.
     */
    private void setRedDot(List<RedDot> dots) {
        if (Constant.limitedMode == 1) {
            return;
        }
        if (CollectionUtils.isEmpty(dots)) {
            return;
        }
        attendRedCount = NoticeBeanDaoUtil.getUnReadAttendNoticeCount();
        //女用户福利红点状态为true时给tab_me红点加一
        if (!UserUtil.isMan() && WelfareRedDotUtil.getWelfareRedDotState()) {
            if (dots != null) {
                for (RedDot redDot : dots) {
                    if ("tab_me".equals(redDot.getTag())) {
                        redDot.setRedCount(redDot.getRedCount() + 1);
                        break;
                    }
                }
            } else {
                dots = new ArrayList<>();
                RedDot redDot = new RedDot();
                redDot.setRedCount(redDot.getRedCount() + 1);
                redDot.setTag("tab_me");
                dots.add(redDot);
            }
        }

        // Each tag's view is removed from the map once it has been made visible; the views still
        // in the map afterwards are hidden, so a tab absent from the list loses its dot.
        Map<String, View> tags = new HashMap<>(3);
        tags.put("tab_cose", mBinding.vDotTab0);
        tags.put("tab_square", mBinding.vDotTab1);
        tags.put("tab_me", mBinding.vDotTab3);
        for (RedDot dot : dots) {
            if (dot.getTag().equals("tab_me")) {
                tabMeTagRedCount = dot.getRedCount();
                // The me-tab dot counts unread attend notices as well as the server count, for
                // example 2 + 0 still shows the dot.
                if (attendRedCount + tabMeTagRedCount > 0) {
                    tags.remove(dot.getTag()).setVisibility(View.VISIBLE);
                }
                continue;
            }
            if (dot.getRedCount() > 0) {
                tags.remove(dot.getTag()).setVisibility(View.VISIBLE);
            }
        }
        if (!CollectionUtils.isEmpty(tags)) {
            for (View dot : tags.values()) {
                dot.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 检查是否需要上传头像，不需要则正常进入首页
     */
    private void checkUploadHead() {
        // A positive avatarInterceptCode sends the user to avatar upload; the arrival, welcome and
        // sign-in steps then run from onActivityResult with UPLOAD_AVATAR_CODE.
        if (AppConfig.avatarInterceptCode > 0) {
            UploadPortraitActivity.openActivity(MainActivity.this, UPLOAD_AVATAR_CODE, from);
            UmsAgentApiManager.uploadPortraitShow(6);
            showUploadActivity = true;
        } else {
            if (!ShareUtil.getBoolean("FIRST_ENTER_MAIN", false)) {
                ShareUtil.putBoolean("FIRST_ENTER_MAIN", true);
                // from - 1 is reported, so the default source 0 is sent as -1.
                UmsAgentApiManager.firstEnterMain(from - 1);
            }
            if (Constant.welcomeFlag == 0) {
                showWelcome();
            } else {
                requestSignIn();

            }
            userArrive();
            showUploadActivity = false;
            if (!UserUtil.isMan()) {
                model.emptyAudioConfig();
            }
        }
    }

    /**
     * tab 单击与双击处理
     */
    private void handleTabClick(int position) {
        // A tap on a different tab goes through the handler as a single click; a second tap on the
        // same tab within 500 ms counts as a double click and drops any pending single click.
        if (showPosition != position) {
            Message message = new Message();
            message.arg1 = position;
            message.what = HANDLER_WHAT_ONE_CLICK;
            mHandler.sendMessageDelayed(message, 0);
        } else {
            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();
            // mLastTime starts at 0, so the first tap on the current tab never counts as a double
            // click; after a double click both times are reset so a third tap starts over.
            if (mCurTime - mLastTime < 500) {
                // 双击事件
                if (showPosition == position) {
                    mCurTime = 0;
                    mLastTime = 0;
                    mHandler.removeMessages(HANDLER_WHAT_ONE_CLICK);
                    Message message = new Message();
                    message.arg1 = position;
                    message.what = HANDLER_WHAT_DOUBLE_CLICK;
                    mHandler.sendMessageDelayed(message, 0);
                }
            }
        }
    }

    /**
     * The entry flow runs here, not in onCreate: women who have not been through the invite screen
     * and have no inviter go to the invite code screen first, everyone else goes to the avatar
     * check.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Bundle data = getIntent().getBundleExtra(DATA);
        if (data != null) {
            from = data.getInt(KEY_FROM);//获取上一级来源,默认为0
        }
        if (!UserUtil.isMan() && !ShareUtil.getBoolean("HAS_REPEAT_INVIDE_VIEW", false) && Constant.showInvitationCode) {
            // 女用户没有邀请人时打开填写邀请码页面
            if (data != null) {
                long invideId = data.getLong(KEY_INVITE_USERID, 0);
                if (invideId == 0) {
                    InputInvideCodeActivity.openActivityForResult(this, UPLOAD_INVIDE_CODE);
                } else {
                    checkUploadHead();
                }
            }
        } else {
            checkUploadHead();
        }

        requestNewUserGuideData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled avatar or invite screen leaves the
        // arrival flow unstarted.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UPLOAD_AVATAR_CODE) {
                Constant.avatarUploaded = true;
                if (!ShareUtil.getBoolean("FIRST_ENTER_MAIN", false)) {
                    Bundle bundle = getIntent().getBundleExtra(DATA);
                    int keyFrom = bundle != null ? bundle.getInt(KEY_FROM) : 0;
                    ShareUtil.putBoolean("FIRST_ENTER_MAIN", true);
                    UmsAgentApiManager.firstEnterMain(keyFrom - 1);
                }
                if (Constant.welcomeFlag == 0) {
                    showWelcome();
                } else {
                    requestSignIn();
                }
                userArrive();
                showNewUserGuide();
                startRecommendTimer();
                if (!UserUtil.isMan()) {
                    model.emptyAudioConfig();
                }
            } else if (requestCode == UPLOAD_INVIDE_CODE) {
                checkUploadHead();
            }
            if (UserUtil.isMan() && requestCode == UPLOAD_PORTRAIT && data != null) {
                // Only the first picked image is uploaded; the result must carry a non-empty
                // "ImageBeans" list.
                iconUrl = ((ImageBean) data.getParcelableArrayListExtra("ImageBeans").get(0)).getPath();
                uploadPortraitModel.upload(8, iconUrl);
            }
        }
    }

    /**
     * 请求新用户优聊引导数据
     */
    private void requestNewUserGuideData() {
        //如果是女用户，或不需要显示优聊引导，则不请求
        if (!UserUtil.isMan() || !ShareUtil.getBoolean("SHOW_REGISTER_ONE_VS_ONE", true)) {
            return;
        }
        model.requestNewUserGuideData();
    }

    /**
     * 新用户优聊引导
     */
    private void showNewUserGuide() {
        if (UserUtil.isMan() && ShareUtil.getBoolean("SHOW_REGISTER_ONE_VS_ONE", true)) {
            if (newUserGuideBean != null && newUserGuideBean.getSimpleUserInfoView() != null
                    && newUserGuideBean.getIsNewUser() == 1) {
                SimpleUserInfo userInfo = newUserGuideBean.getSimpleUserInfoView();
                FastQaActivity.openActivity(this, "" + userInfo.getUserId(), userInfo.getNickName(),
                        userInfo.getUserIcon(), 100, 6, newUserGuideBean.getTemptationOfMindImg(),
                        newUserGuideBean.getGuideBgUrl31(), newUserGuideBean.getGuideBtnUrl212(),
                        newUserGuideBean.getMatchTime(), newUserGuideBean.getGuideTitle());
                ShareUtil.putBoolean("SHOW_REGISTER_ONE_VS_ONE", false);
            }
        }
    }

    private static GetPopupParamsResponse mGetPopupParamsResponse;


    /**
     * 请求活动弹窗参数
     */
    private void requestGuideLike() {
        // The popup parameters are held in a static field, so they are requested once per process,
        // not once per activity.
        mHandler.removeMessages(HANDLER_WHAT_SHOW_GUIDE_GIRL_LIKE);
        if (mGetPopupParamsResponse == null) {
            model.getPopupParams();
        }
    }


    /**
     * 请求签到
     */
    private void requestSignIn() {
        // Vips, women, and everyone when signInMode is 1 use the new sign-in view; only non-vip
        // men in the old mode get the month view.
        if (UserUtil.isVip() || !UserUtil.isMan() || Constant.signInMode == 1) {
            signInModel.newSignInView();
        } else {
            signInModel.signInView();
        }
    }

    private void showSignDialog(@NonNull SignInViewResponse response) {
        if (!UserUtil.isMan()) {
            return;
        }
        BaseDialogFragment signDialog = ManSignDialog.newInstance(response);
        signDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showVideoCallGuide();
            }
        });
        signDialog.show(getSupportFragmentManager());
    }

    private void showNewSignDialog(@NonNull SignInViewResponse response) {
        if (showNewSignDialog) {
            WomanOrVipSignDialog.newInstance(response).show(getSupportFragmentManager());
            showNewSignDialog = false;
        }
    }

    private void showWelcome() {
        if (!UserUtil.isMan()) {
            return;
        }
        Bundle data = getIntent().getBundleExtra(DATA);
        // data is not null-checked; this path expects the DATA bundle that the login flow
        // supplies.
        WelcomeDialog.newInstance(data.getString(KEY_INVITE_DESCRIBE), data.getString(KEY_INVITE_BTN_CONTENT))
                .show(getSupportFragmentManager());
    }

    /**
     * 新用户福利弹窗
     */
    private void newHand() {
        // The new-user welfare check runs only for men opening from source 1 who are vip; when no
        // welfare dialog is shown, vip buyers go straight to the one-key talk detail.
        if (from == 1 && UserUtil.isMan() && UserUtil.isVip()) {
            model.newHand().observe(this, new Observer<RegisterPopResponse>() {
                @Override
                public void onChanged(RegisterPopResponse response) {
                    if (response != null && response.getStatus() == 0
                            && (response.getDiamondNum() > 0 || response.getVedioFreeTimes() > 0)) {
                        BaseDialog welfareDialog = NewHandWelfareDialog.newInstance(response);
                        welfareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (UserUtil.isMan() && Constant.isBoughtVip()) {
                                    otherSpaceModel.onekeyTalkDetail();
                                }
                            }
                        });
                        welfareDialog.show(getSupportFragmentManager());
                    } else if (UserUtil.isMan() && Constant.isBoughtVip()) {
                        otherSpaceModel.onekeyTalkDetail();
                    }
                }
            });
        }
    }

    /**
     * 用户到达
     */
    private void userArrive() {
        //通知权限
        UmsAgentApiManager.arriveNotificationState(NotificationUtil.isNotificationEnabled(this) ? 1 : 0);
        checkFateAssistantAuth();
        model.getPayInterKeptConfig();
        model.arrival(Constant.arriveSource, this);
        model.requestDrama1V1LimitInfo();
        // 请求语音电话开关
        model.audioLineSwitcher();
        if (!UserUtil.isMan()) {
            model.sayHelloPop().observe(this, new Observer<SayHelloPopResponse>() {
                @Override
                public void onChanged(SayHelloPopResponse sayHelloPopResponse) {
                    if (sayHelloPopResponse != null && sayHelloPopResponse.getStatus() == 0 && sayHelloPopResponse.getIsPop() == 1) {
                        showAutoChatGuideDialog(sayHelloPopResponse);
                    }
                }
            });
        }
    }

    /**
     * 打开自动聊天引导弹窗
     */
    private void showAutoChatGuideDialog(SayHelloPopResponse response) {

        //当天已弹出的次数
        String daysNum = ShareUtil.getString("SHOW_AUTO_CHAT_GUIDE_COUNT", "");
        String saveDays = "";
        int dayNum = 0;
        if (TextUtils.isEmpty(daysNum)) {
            daysNum = DateTimeUtils.getDaysFormat();
            saveDays = daysNum;
        } else {
            saveDays = daysNum.substring(0, daysNum.indexOf(","));
            dayNum = Integer.parseInt(daysNum.substring(daysNum.indexOf(",") + 1));
            daysNum = DateTimeUtils.getDaysFormat();
        }

        //不是同一天则之前弹出的次数清0，再判断弹出次数是否达到最大次数
        if (!saveDays.equals(daysNum)) {
            dayNum = 0;
        }
        if (dayNum >= response.getTodayMaxPopCount()) {
            return;
        }
        AutoChatGuideDialog.createDialog(response.getIntegralNum()).show(getSupportFragmentManager());
        ShareUtil.putString("SHOW_AUTO_CHAT_GUIDE_COUNT",daysNum + "," + (dayNum + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        showForcePop();
        // A recommend timer that has already fired while the activity was away is acted on at the
        // next resume.
        if (recommendDispoable != null && recommendDispoable.isDisposed()) {
            startRecommendActivity();
        }
        // Men get a fresh arrival call when the app comes back on a later day than the last
        // arrival.
        if (!TextUtils.isEmpty(Constant.lastArriveDate) && UserUtil.isMan()) {
            String todayStr = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
            if (!Constant.lastArriveDate.equals(todayStr)) {
                userArrive();
                UmsAgentApiManager.onEvent("xqManuallyArrive");
            }
        }
        onReceiveGift(null);
        if (UserUtil.isMan() && chatModel != null) {
            chatModel.signStatus();
        }


    }

    /**
     * 女用户未授权缘分助手时弹授权弹窗，否则请求登录弹窗
     */
    private void checkFateAssistantAuth() {
        if (UserUtil.isMan()) {
            return;
        }
        if (UserStateConfig.assistantAuthState == 0) {
            openAuthDialog(new AssistantAuthInterceptEvent(4));
        } else {
            requestWomanLoginDialog();
        }
    }

    private void showFriendGuide() {
        EventBus.getDefault().post(new ShowNewFriendGuideEvent());
    }

    private void showQuickTask(boolean show) {
        if (!UserUtil.isMan()) {
            EventBus.getDefault().post(new ShowQuickTaskEvent(show));
        }
    }

    private void showChatFreeModeFunction(String type) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void privateDialogEvent(PrivateDialogEvent event) {
        PrivateChatDialog.createInstance(event.getUid(), event.getUserName(), event.getUserIcon()).show(getSupportFragmentManager());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void growSystemUpgrade(GrowSystemUpgradeEvent event) {
        Activity activity = LeopardApp.getInstance().getTopActivity();
        if(activity == null) {
            return;
        }
        BaseDialog baseDialog = GrowSystemUpgradeDialog.newInstance(event);
        if(activity instanceof BaseActivity){
            baseDialog.show(((BaseActivity) activity).getSupportFragmentManager());
        }

    }


    /*
        当用户切换到"家族tab",满足条件弹出家族邀请提示
     */

    public void handleInviteAddFamilyOnEnterTab() {

        // A stored id below 1 means nobody has been paid for, so there is no invite.
        long forWhoPayedId = Long.valueOf(ShareUtil.getString("FOR_WHO_PAYED_USERID", "0"));
        //没有付费对象时不弹
        if (forWhoPayedId < 1) {
            return;
        }
        //已弹过家族邀请则不再弹
        if (ShareUtil.getInt("FAMILY_TAB_INVITE_DAY_SHOW",0)>0){
            return;
        }

        if (ShareUtil.getInt("FAMILY_TAB_ENTER_TIMES",0)>0){
            return;
        }
        // This writes the counter back unchanged, so FAMILY_TAB_ENTER_TIMES stays 0 and the check
        // above never stops the request; only FAMILY_TAB_INVITE_DAY_SHOW, set after a shown
        // dialog, does.
        ShareUtil.putInt("FAMILY_TAB_ENTER_TIMES", ShareUtil.getInt("FAMILY_TAB_ENTER_TIMES", 0));

        if (ToolsUtil.isDebug()) {
            ToolsUtil.showDebugToast("客户端判定逻辑放行，获取邀请家族弹窗数据");
        }

        handleRecommendFamilyData(2);
    }

    private void handleRecommendFamilyData(int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", "");
        params.put("source", source);
        HttpApiManger.getInstance().request("/family/familyRecommend", params, new GeneralRequestCallBack<FamilyRecommendResponse>() {
            @Override
            public void onSuccess(FamilyRecommendResponse response) {
                if (response.getStatus() == 0) {
                    if (response.getFamilyInfo() == null) {
                        return;
                    }
                    InviteJoinFamilyDialog.newInstance("" + source, response.getFamilyInfo().getChatRoomId(),
                            response.getFamilyInfo().getIcon(), response.getFamilyInfo().getName(), UserUtil.getUserNickname())
                            .show(getSupportFragmentManager());
                    UmsAgentApiManager.familyInviteShow("" + source, response.getFamilyInfo().getChatRoomId(), "");

                    ShareUtil.putInt("FAMILY_TAB_INVITE_DAY_SHOW", 1);
                }
            }
        });
    }


    /**
     * 双返回键退出程序
     */
    private void doubleBackQuit() {
        //陪聊引导显示时不处理返回
        Fragment fragment = getCurrentFragment();
        // Back does nothing while the chat guide is showing on the current tab.
        if (fragment != null && fragment instanceof CoseVipShowFragment && ((CoseVipShowFragment) fragment).isShowGuide()) {
            return;
        }

        // Back within 2 seconds of the last recorded back press exits; vip buyers see a stay
        // dialog first and women go through the retain check.
        if (UserUtil.isMan() && Constant.isBoughtVip()) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                NewMsgNotifyDialog newMsgNotifyDialog = NewMsgNotifyDialog.newInstance(NewMsgNotifyDialog.TYPE_EXIT);
                newMsgNotifyDialog.setStayListener(new NewMsgNotifyDialog.StayListener() {
                    @Override
                    public void leave() {
                        finish();
                    }

                    @Override
                    public void none() {
                        ToolsUtil.showToast("再按一次退出程序");
                        exitTime = System.currentTimeMillis();
                    }
                });
                newMsgNotifyDialog.show(getSupportFragmentManager());
            } else {
                finish();
            }
        } else if (!UserUtil.isMan()) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                new RetainHandler(this, new RetainHandler.HandleRetain() {
                    @Override
                    public void continueHandleExitLogin() {
                        finish();
                    }
                }).handleExitLogin();
            } else {
                finish();
            }
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToolsUtil.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
    }

    private CommonDialogListener audioLister = new CommonDialogListener() {
        @Override
        public void onCancel(DialogFragment dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(DialogFragment dialog) {
            dialog.dismiss();
            Fragment fragment = mAdapter.getItem(0);
            //设置语音通话状态接口
            if (fragment instanceof CoseVipShowFragment) {
                ((CoseVipShowFragment) fragment).audioSet();
            }
            UmsAgentApiManager.audioLineSwitcherEvent(2);
        }
    };

    private void autoAcceptAudioLineSwitcher() {
        String dialogTitle = "关闭语音";
        String dialogCancel = "取消";
        String dialogContent = "关闭后将不可被呼叫";
        UmsAgentApiManager.audioLineSwitcherEvent(1);
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle(dialogTitle,
                dialogCancel, dialogContent));
        dialog.setTitle("");
        dialog.setCloseVisibility(false);
        dialog.setListener(audioLister);
        dialog.show(getSupportFragmentManager());
    }

    public void changeAudioLineSwitcher() {
        if (Constant.audioLineSwitchOn) {
            if (mBinding.clAutoAcceptAudioLine.getVisibility() != View.VISIBLE) {
                mBinding.clAutoAcceptAudioLine.setVisibility(View.VISIBLE);
                mBinding.tvHopAudioNotify.playAnimation();
                UmsAgentApiManager.audioLineSwitcherEvent(0);
            }
        } else {
            mBinding.tvHopAudioNotify.cancelAnimation();
            mBinding.clAutoAcceptAudioLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Timers, static flags and the chat login are torn down before super.onDestroy; the
        // handler is emptied after it so delayed tab or gift messages do not arrive late.
        stopMsgRemindTimer();
        VisitorNumberUtils.saveVisitors();
        SystemUserLocProvider.getInstance().saveUserLocations();
        Constant.recommendDelay = 0;
        EmClientHelper.getInstance().logout();
        Constant.avatarUploaded = false;
        LocationUtils.colorEggEnabled = false;
        Constant.cachedUserId = null;
        Constant.lastArriveDate = null;
        if (recommendDispoable != null && !recommendDispoable.isDisposed()) {
            recommendDispoable.dispose();
        }
        if (timeLimitedDisposable != null && !timeLimitedDisposable.isDisposed()) {
            timeLimitedDisposable.dispose();
        }

        Constant.clearFlags();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mBinding.tvHopAudioNotify.cancelAnimation();
        AppSession.current = null;
    }

    public boolean isLimitTimeGift = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeLimitRewardEvent event) {
        requestLimitTimeGift();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopTimeLimitRewardEvent event) {
        //停止倒计时
        if (timeLimitedDisposable != null) {
            if (!timeLimitedDisposable.isDisposed()) {
                timeLimitedDisposable.dispose();
            }
        }
    }

    private void requestLimitTimeGift() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forcePopupEvent(ForcePopEvent event) {
        showForcePop();
    }

    private void showForcePop() {

        // Force popups are shown only while resumed; if any DialogFragment is on screen, the
        // method waits for a fragment to be destroyed and tries again through
        // mLifecycleCallbacksIm.
        if (!isResume) {
            return;
        }

        //有弹窗显示时，等弹窗销毁后再弹
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof DialogFragment) {
                    getSupportFragmentManager().registerFragmentLifecycleCallbacks(mLifecycleCallbacksIm, false);
                    return;
                }
            }
        }
        try {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mLifecycleCallbacksIm);
            String extForcePopup = ShareUtil.getString("ext_force_pop", "");
            JSONObject jsonObject = JSON.parseObject(extForcePopup);
            if (jsonObject != null) {
                String forcePop = jsonObject.getString("forcePop");
                String popContent = jsonObject.getString("popContent");
                // forcePop is read without a null check; the catch below swallows any failure, so
                // a missing or bad value simply shows nothing. The stored value is cleared only
                // when the dialog is dismissed.
                if (forcePop.equals("1")) {
                    ContentOneButtonDialog forceDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "去看管理员通知", popContent));
                    forceDialog.setContentGravity(Gravity.CENTER);
                    forceDialog.setCancelBtnVisible(true);
                    forceDialog.setDismissListener(new ContentOneButtonDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ShareUtil.putString("ext_force_pop", "");
                        }
                    });
                    forceDialog.setListener(new CommonDialogListener() {
                        @Override
                        public void onConfirm(DialogFragment dialog) {
                            UmsAgentApiManager.onEvent("xqForcePopup");
                            forceDialog.dismiss();
                            AdminChatActivity.openActivity(MainActivity.this);
                        }

                        @Override
                        public void onCancel(DialogFragment dialog) {

                        }
                    });
                    forceDialog.show(getSupportFragmentManager());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts the girl recommendation after recommendDelay seconds for men who have never opened
     * another user's space; a delay of 0 or less turns it off.
     */
    private void startRecommendTimer() {
        int recommendDelay = Constant.recommendDelay;
        if (!UserUtil.isMan() || recommendDelay <= 0) {
            return;
        }
        if (ShareUtil.getBoolean("has_enter_other_space", false)) {
            return;
        }
        //开启计时器
        recommendDispoable = Observable.timer(recommendDelay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        startRecommendActivity();
                    }
                });
    }

    private void startRecommendActivity() {
        // recommendDelay is cleared first, so a later timer start is a no-op even if this call
        // returns early.
        Constant.recommendDelay = 0;
        if (!UserUtil.isMan()) {
            return;
        }
        if (ShareUtil.getBoolean("has_enter_other_space", false)) {
            return;
        }
        if (LeopardApp.getInstance().getFrontTask() <= 0) {
            return;
        }
        if (ToolsUtil.isActivityUnavailable(LeopardApp.getInstance().getTopActivity())) {
            return;
        }

        // recommendDispoable is set to null only when the screen actually opens, so onResume can
        // retry a fired timer that found nothing to show.
        if (Constant.recommendGirls != null && Constant.recommendGirls.size() > 0) {
            RecommendGirlActivity.openActivity(MainActivity.this, Constant.recommendGirls);
            recommendDispoable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void blindBoxDoubleEvent(BlindBoxDoubleEvent event) {
        // Only one blind box banner at a time; the flag is cleared when the slide-out animation
        // ends.
        if (isShowBlindBoxDouble) {
            return;
        }
        if (event != null) {
            isShowBlindBoxDouble = true;

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.mipmap.icon_blind_box_double_bg);
            textView.setPadding(UIUtils.dp2px(60), 0, 0, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(event.getMsg());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

            View view = LeopardApp.getInstance().getTopActivity().findViewById(android.R.id.content);
            if (view instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(UIUtils.dp2px(336), UIUtils.dp2px(56));
                params.topMargin = UIUtils.dp2px(84);
                params.leftMargin = UIUtils.dp2px(13);
                final ViewGroup frameLayout = (ViewGroup) view;
                frameLayout.addView(textView, params);
                ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", -UIUtils.getScreenWidth(), 0);
                animator.setDuration(500);
                animator.start();
                // The banner slides in over 500 ms, stays for 3 s, then slides out over 500 ms,
                // 4.5 s in all.
                ObjectAnimator downAnimator = ObjectAnimator.ofFloat(textView, "translationX", 0, -UIUtils.getScreenWidth());
                downAnimator.setDuration(500);
                downAnimator.setStartDelay(3500);
                downAnimator.addListener(new SimpleAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isShowBlindBoxDouble = false;
                        if (frameLayout != null) {
                            frameLayout.removeView(textView);
                        }
                    }
                });
                downAnimator.start();
            }
        }
    }


    //视频通话引导已关闭
    private boolean isPlayVideoLine;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVideocallGuideEvent(CloseVideoCallGuideEvent event) {
        isPlayVideoLine = true;
    }

    private void showVideoCallGuide(){
        // The video call guide needs both flags set, the guide enabled, a man, and the guide not
        // closed in this activity.
        if (Constant.videoGuideFlagA == 0 || Constant.videoGuideFlagB == 0) {
            return;
        }
        if (isPlayVideoLine) {
            return;
        }
        if (Constant.videoGuideEnabled != 1) {
            return;
        }
        if (!UserUtil.isMan()) {
            return;
        }
        new VideoCallGuideDialog().show(getSupportFragmentManager());
    }

    /**
     * 语音代呼授权弹窗
     */
    private void showAuddioFakeCallAuth() {
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("小仙女，你好~",
                "授权同意",
                "为了让你吸引更多小哥哥的关注，获得更多收礼物的机会，平台将代替你用语音呼叫引起小哥哥的注意~"));
        dialog.setShieldingBack(true);
        dialog.setCancelBtnVisible(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment fragment) {
                fragment.dismiss();
                authModel.callBack1v1(1);
            }

            @Override
            public void onCancel(DialogFragment fragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 盲盒翻倍提示是否正在展示
     */
    private boolean isShowBlindBoxDouble;
    private FragmentLifecycleCallbacksIm mLifecycleCallbacksIm = new FragmentLifecycleCallbacksIm() {
        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            showForcePop();
        }
    };

    public static class FragmentLifecycleCallbacksIm extends FragmentManager.FragmentLifecycleCallbacks {
    }

    @Override
    public void onAppBackToFront() {
        OnlineStateService.sendHeartbeat("btof");
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        doubleBackQuit();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (XClickUtil.isFastDoubleClick(v, 1000)) {
            return;
        }
        Log.e("singleclick", "click : " + v.getId());
        switch (v.getId()) {
            case R.id.tv_home_tab0:
                UmsAgentApiManager.onEvent("xqClickShowYeTag");//点击发现tab
                handleTabClick(POSITION_TALK);
                setRedDotDisappearCanNotUse(true);//点击tab 让出拦截事件
                break;
            case R.id.tv_home_tab1:
                handleTabClick(POSITION_SQUARE);
                setRedDotDisappearCanNotUse(true);//点击tab 让出拦截事件
                break;
            case R.id.tv_home_tab2:
                toMsgPage();
                break;
            case R.id.tv_home_tab3:
                setCurrentItem(POSITION_MINE);
                showPosition = POSITION_MINE;
                UmsAgentApiManager.mineTabClick();
                setRedDotDisappearCanNotUse(true);//点击tab 让出拦截事件
                break;
            case R.id.tv_home_tab4:
                setCurrentItem(POSITION_FAMILY);
                showPosition = POSITION_FAMILY;
                UmsAgentApiManager.familyTabClick();
                setRedDotDisappearCanNotUse(true);
                break;
            case R.id.cl_auto_accept_audio_line:
                autoAcceptAudioLineSwitcher();
                break;
            default:

        }
    }

    private void toMsgPage() {
        showFriendGuide();
        setCurrentItem(POSITION_MSG);
        UmsAgentApiManager.msgTabClick();
        showPosition = POSITION_MSG;
        setRedDotDisappearCanNotUse(false);
    }

    /**
     * 处理 tab 单击、双击以及注册奖励弹窗消息
     */
    public class MyHandler extends Handler {

        private WeakReference<MainActivity> activityWeakReference;

        /**
         * Keeps only a weak reference; messages for a collected activity are dropped.
         */
        public MyHandler(MainActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_WHAT_ONE_CLICK:
                    Log.e("TAG", "oneClick");
                    int position = msg.arg1;
                    if (position == POSITION_TALK) {
                        Log.e("TAG", "找人聊");
                        setCurrentItem(POSITION_TALK);
                        showPosition = POSITION_TALK;
                    } else if (position == POSITION_SQUARE) {
                        Log.e("TAG", "活动页");
                        setCurrentItem(POSITION_SQUARE);
                        UmsAgentApiManager.squareTabClick();
                        showPosition = POSITION_SQUARE;
                    }
                    break;

                case HANDLER_WHAT_DOUBLE_CLICK:

                    int position2 = msg.arg1;
                    if (position2 == POSITION_TALK) {
                        showPosition = POSITION_TALK;
                        EventBus.getDefault().post(new TalkGoToTopEvent());
                    } else if (position2 == POSITION_SQUARE) {
                        showPosition = POSITION_SQUARE;
                        EventBus.getDefault().post(new SquareGoToTopEvent());
                    }
                    break;

                case HANDLER_WHAT_GET_GIFT:
                    // Reads from the enclosing activity, not the referenced one; from is taken but
                    // not used.
                    Bundle data = getIntent().getBundleExtra(DATA);
                    int from = 0;
                    if (data != null) {
                        from = data.getInt(KEY_FROM);
                    }
                    LoginActivityResponse loginActivityResponse = model.getLoginActivityResponseData().getValue();
                    if (loginActivityResponse == null) {
                        return;
                    }
                    if (!StringUtils.isEmpty(loginActivityResponse.getRedpacketCost())) {
                        NotiExtObj taskNoticeExtObj = new NotiExtObj();
                        taskNoticeExtObj.setTaskRedPacketCount(loginActivityResponse.getRedpacketCost());
                        taskNoticeExtObj.setTaskTitle("萌新福利红包");
                        taskNoticeExtObj.setTaskValue("积分已存入账户,快去聊天吧");
                        taskNoticeExtObj.setTaskRewardUnit("元");
                        taskNoticeExtObj.setTaskId("-1");
                        RegisteredRewardDialog registeredRewardDialog = RegisteredRewardDialog.newInstance(taskNoticeExtObj);
                        registeredRewardDialog.show(getSupportFragmentManager());
                        UmsAgentApiManager.registerRewardShow();
                    }

                    model.getLoginActivityResponseData().setValue(null);
                    break;
            }
        }
    }


    public void darkMode() {
        if (coseThemeMode == 1) {
            return;
        }
        coseThemeMode = 1;
        mBinding.llHomeBottom.setBackgroundColor(Color.parseColor("#E609010C"));
        mBinding.bottomLine.setBackgroundColor(Color.parseColor("#E609010C"));
        mBinding.tvHomeTab1.setCompoundDrawablesWithIntrinsicBounds(0,
                R.mipmap.icon_home_tab1_normal_dart_mode, 0, 0);
        mBinding.tvHomeTab2.setCompoundDrawablesWithIntrinsicBounds(0,
                R.mipmap.icon_home_tab2_normal_dark_mode, 0, 0);
        mBinding.tvHomeTab3.setCompoundDrawablesWithIntrinsicBounds(0,
                R.mipmap.icon_home_tab3_normal_dark_mode, 0, 0);
        mBinding.tvHomeTab4.setCompoundDrawablesWithIntrinsicBounds(0,
                R.mipmap.icon_home_tab4_normal_dark_mode, 0, 0);
    }


    public void whiteMode() {
        if (coseThemeMode == 0) {
            return;
        }
        coseThemeMode = 0;
        mBinding.llHomeBottom.setBackgroundColor(Color.WHITE);
        mBinding.bottomLine.setBackgroundColor(Color.parseColor("#e0e0e0"));
        mBinding.tvHomeTab1.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.selector_home_tab_1, 0, 0);
        mBinding.tvHomeTab2.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.selector_home_tab_2, 0, 0);
        mBinding.tvHomeTab3.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.selector_home_tab_3, 0, 0);
        mBinding.tvHomeTab4.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.selector_home_tab_4, 0, 0);
    }

    /**
     * Returns early when the pager is already on position, so none of the side effects below
     * (quick task, family invite, header intercept, theme, sign dialog) run again for a repeat
     * selection.
     */
    public void setCurrentItem(int position) {
        if (position == mBinding.nsvpHome.getCurrentItem()) {
            return;
        }
        mBinding.tvHomeTab0.setSelected(position == POSITION_TALK);
        mBinding.tvHomeTab1.setSelected(position == POSITION_SQUARE);
        mBinding.tvHomeTab2.setSelected(position == POSITION_MSG);
        mBinding.tvHomeTab3.setSelected(position == POSITION_MINE);
        mBinding.tvHomeTab4.setSelected(position == POSITION_FAMILY);
        if (position == POSITION_MSG) {
            if (mBinding.tvReceiveGiftTips.getVisibility() == View.VISIBLE) {
                mBinding.tvReceiveGiftTips.setVisibility(View.GONE);
            }
        }

        // tab 切换时快捷任务的显示与隐藏
        if (position == POSITION_TALK || position == POSITION_SQUARE) {
            showQuickTask(true);
        } else if (position == POSITION_FAMILY) {
            handleInviteAddFamilyOnEnterTab();
        } else {
            showQuickTask(false);
        }

        // Only once the startup timer from technologyArrive has fired does the tab decide the
        // header intercept; before that the timer owns it.
        if (mDisposable != null && mDisposable.isDisposed()) {
            if (position == POSITION_MSG) {
                setInterceptHeader(true);
            } else {
                setInterceptHeader(false);
            }
        }

        if (position == POSITION_MSG) {
            setInterceptInvited(true);
            // 聊天免费模式引导
            showChatFreeModeFunction("CHAT_FREE_MODE_GUIDE_MSG_TAB");
        } else {
            setInterceptInvited(false);
        }
        mBinding.nsvpHome.setCurrentItem(position);


        // Dark or white bar theme applies to men only; on tab 0 it follows the CoseShellFragment
        // theme, on every other tab it goes back to white.
        if (UserUtil.isMan()) {
            //陪聊交友tab
            if (position == POSITION_TALK) {
                Fragment item = getCurrentFragment();
                if (item instanceof CoseShellFragment) {
                    if (((CoseShellFragment) item).getThemeMode() == 1) {
                        darkMode();
                    } else {
                        whiteMode();
                    }
                }
            } else {
                whiteMode();
            }
        }

        // A pending registration reward message is dropped when the user leaves tab 0, so that
        // dialog only appears while tab 0 is shown.
        if(position != POSITION_TALK && mHandler != null){
            if(mHandler.hasMessages(HANDLER_WHAT_GET_GIFT)){
                mHandler.removeMessages(HANDLER_WHAT_GET_GIFT);
            }
        }
        // The new sign-in dialog waits for the square tab and shows at most once per stored
        // response, because showNewSignDialog is cleared after showing.
        if(position == POSITION_SQUARE){
            showNewSignDialog(newSignView);
        }
    }

    /**
     * @param position tab 位置
     * @return 广场页当前子页面为 0 时返回 2，为 1 时返回 3，其余返回 0
     */

    public int getCurrentFragmentPage(int position) {
        if (mAdapter != null) {
            Fragment item = mAdapter.getCurrentFragment(position);
            if (item != null && item instanceof SquareListFragment) {
                int currentTag = ((SquareListFragment) item).getCurrentPage();
                if (currentTag == 0) {
                    return 2;
                } else if (currentTag == 1) {
                    return 3;
                }
            }
        }
        return 0;
    }

    public Fragment getCurrentFragment() {
        if (mAdapter != null) {
            return mAdapter.getCurrentFragment(getCurrentPosition());
        }
        return null;
    }

    public int getCurrentPosition() {
        return mBinding.nsvpHome.getCurrentItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redDotEvent(RedDotEvent event) {
        model.refreshBottomRedDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationReady(LocationReadyEvent event) {
        if (model != null) {
            model.location();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleResponseInterceptor(ResponseInterceptor.CommonInfoLoseEvent event) {
        if (event.response == null) {
            return;
        }
        if (LeopardApp.getInstance().getTopActivity() instanceof LoginActivity) {
            return;
        }
        ToolsUtil.showToast(event.response.getToastMsg());
        OnlineStateService.stopHeartbeat();
        LoginActivity.openActivityClearTask(this);
        PreferenceUtil.putBoolean("is_exit", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshluckyGuyEvent(RefreshLuckyGuyEvent event) {
        if (luckyGuyModel != null) {
            luckyGuyModel.awardList();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGift(PlayGiftAudioEvent event) {
        if (Constant.limitedMode == 1) {
            return;
        }

        // The gift tip shows for 3 seconds when the stored expiry is later than server time; on
        // the message tab, or once expired, the stored value is just cleared.
        if (mBinding.tvReceiveGiftTips.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!isVisible) {
            return;
        }
        long idTime = ShareUtil.getLong("RECEIVE_GIFT_MAIN_TAB_TIPS");
        if (idTime > 0) {
            if (idTime > TimeSyncUtil.getServerTime()) {
                int position = getCurrentPosition();
                if (position == POSITION_MSG) {
                    ShareUtil.putLong("RECEIVE_GIFT_MAIN_TAB_TIPS", 0);
                    return;
                }
                mBinding.tvReceiveGiftTips.setVisibility(View.VISIBLE);
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.tvReceiveGiftTips.getVisibility() == View.VISIBLE) {
                            mBinding.tvReceiveGiftTips.setVisibility(View.GONE);
                        }
                        ShareUtil.putLong("RECEIVE_GIFT_MAIN_TAB_TIPS", 0);
                    }
                }, 3000);

            } else {
                ShareUtil.putLong("RECEIVE_GIFT_MAIN_TAB_TIPS", 0);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeFriendRequest(MakeFriendRequestEvent event) {
        if (event != null) {
            Activity activity = LeopardApp.getInstance().getTopActivity();
            if (ToolsUtil.isActivityUnavailable(activity)) {
                return;
            }
            MakeFriendRequestDialog.createInstance(event).show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveInvitationEvent(LiveInvitationEvent event) {
        // Live invitations show only on tab 0 or 1; on other tabs status 4 is reported instead.
        if (getCurrentPosition() == POSITION_TALK || getCurrentPosition() == POSITION_SQUARE) {
            LiveInvitationDialog.createInstance(event.getLiveInvitationDialogBean()).show(getSupportFragmentManager());//弹窗
        } else {
            model.invitationStatus(4);//上报取消
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneKeyResponseEvent(OneKeyResponseEvent event) {
        if (event != null) {
            Activity activity = LeopardApp.getInstance().getTopActivity();
            if (inteceptorLine(activity)) {
                return;
            }
            OneKeyResponseDialog.createInstance(event.getBean()).show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeckoningUserInvite(BeckoningUserInviteEvent event) {
        if (event != null) {
            Activity activity = LeopardApp.getInstance().getTopActivity();
            if (inteceptorLine(activity)) {
                return;
            }
            BeckoningInviteDialog.createInstance(event.getUserInfo()).show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveMaterialInviteEvent(LiveMaterialInviteEvent event) {
        final Activity activity = LeopardApp.getInstance().getTopActivity();
        if (event != null) {
            // A blocked invite is marked handled and recorded to the server with type 2.
            if (inteceptorLine(activity)) {
                Constant.liveInviteHandled = true;
                taskModel.recordBack(2, event.getInfo().getRoomId(), event.getInfo().getMatchmakerUserId());
                return;
            }
            TaskLiveInviteDialog taskLiveInviteDialog = TaskLiveInviteDialog.createInstance(event.getInfo());
            taskLiveInviteDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
            taskLiveInviteDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    String roomId = event.getInfo().getRoomId();
                    startLiveRoom(roomId);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomCloseEvent(LiveRoomCloseEvent event) {
        qxqModel.manSignOutLiveRoom(event.getRoomId(), event.getUserId());
    }

    public void startLiveRoom(String roomId) {
        qxqModel.checkLiveOnlineUser(2, roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startLiveRoomEvent(OpenLiveRoomEvent event) {
        startLiveRoom(event.getRoomId());
    }


    /**
     * 判断当前页面是否需要拦截弹窗或来电
     *
     * @param activity
     * @return true 拦截
     * false 允许
     */
    private boolean inteceptorLine(Activity activity) {
        if (ToolsUtil.isInCallState(true)) {
            return true;
        }

        if (activity == null) {
            return true;
        }
        return LeopardApp.isCallingOrLiveActivity(activity);
    }

    private boolean checkSelfPermissions() {
        return PermissionsUtil.checkAndRequestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0, R.string.permission_live, false);
    }


    public void checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is requested once request 1000 finishes, whether or not permission was granted.
        if (requestCode == 1000) {
            LocationUtils.requestLocation(getApplicationContext());
        }
    }

    private String newIntentMsgType = "";

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //开启心跳
        OnlineStateService.startHeartbeat();

        //处理推送动作
        getPushAction(intent);
    }


    /**
     * 用来处理点击通知栏通知时候的事件
     *
     * @param intent
     */
    private void getPushAction(Intent intent) {
        if (intent != null) {
            Bundle data = intent.getBundleExtra(DATA);
            if (data != null) {
                int pos = data.getInt(TAB, -1);
                String source = data.getString(SOURCE);
                newIntentMsgType = data.getString(KEY_NEW_INTENT_MSG_TYPE);
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ToolsUtil.isDebug()) {
                            LogUtil.debug("newIntentMsgType", "通知触发消息类型：" + newIntentMsgType);
                        }
                    }
                }, 2000);
                // A tab index of -1 or missing leaves the current tab; only tab 2 with a source
                // reports the push origin.
                if (pos > -1) {
                    setCurrentItem(pos);
                    showPosition = pos;
                }
                if (pos == POSITION_MSG) {
                    //从消息进入的,上报来源
                    if (!TextUtils.isEmpty(source)) {
                        UmsAgentApiManager.msgTabFromPush(source);
                    }
                }
                // state 大于 -1 时通知陪聊tab
                int state = data.getInt("state", -1);
                if (state > -1) {
                    EventBus.getDefault().post(new ShowCoseEvent(state));
                }
            }

            String from = intent.getStringExtra("FROM");
            if (from != null) {
                if (from.equals("Notification_GeTui")) {
                    UmsAgentApiManager.geTuiNotificationClick();
                    NotificationUtil.cancelAllNotifications();
                } else if (from.equals("Notification")) {
                    UmsAgentApiManager.notificationClick();
                    NotificationUtil.cancelAllNotifications();
                }
            }
        }
    }


    public boolean onActivityState = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackgroundStateEvent(AppBackgroundStateEvent event) {
        this.onActivityState = event.isState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioCallSelect(AudioCallSelectEvent event) {
        // Calls are taken only when not intercepted and not in a chat; any open select dialog is
        // recovered and closed first. Type 3 opens the video call screen directly.
        if (event != null && event.getUserList().size() != 0) {
            int type = event.getType();
            int scene = 3;
            if (type == 3) {
                UmsAgentApiManager.onEvent("xqPlatformVideoPopUpShow");
            }
            Activity activity = LeopardApp.getInstance().getTopActivity();
            if (!inteceptorLine(activity) && !(activity instanceof ChatActivity)) {
                if (mCallSelectDialog != null && mCallSelectDialog.isAdded()) {
                    mCallSelectDialog.recover();
                    mCallSelectDialog.dismiss();
                }
                if (event.getType() == 3) {
                    AudioCallSelectUser user = event.getUserList().get(0);
                    VideoCalledActivity.openActivity(this, user.getUserId(), user.getNickName(), user.getUserIcon(),
                            event.getTimeOut(), event.getPrice(), false, 0, event.getFreeTimes(), true, user.getAge(),
                            user.getDiamond(), event.getVipFreeTimes());
                } else {
                    mCallSelectDialog = AudioCallSelectDialog.newInstance(event);
                    mCallSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mCallSelectDialog = null;
                        }
                    });
                    if (activity instanceof FragmentActivity) {
                        mCallSelectDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
                    }
                }
                return;
            }
            //被拦截时上报所在页面
            int vip = UserUtil.isVip() ? 1 : UserUtil.getUserSmallVipLevel() > 0 ? 2 : 0;
            if (activity instanceof AudioMatchActivity || activity instanceof Live1Activity
                    || activity instanceof AudioLineActivity || activity instanceof AudioWaitActivity
                    || activity instanceof VideoLineActivity || activity instanceof VideoCallActivity
                    || activity instanceof ChatRoomActivity || activity instanceof MatchActivity) {
                scene = 1;
            } else if (activity instanceof AudioCalledActivity || activity instanceof VideoCalledActivity
                    || activity instanceof SystemAudioCalledActivity) {
                scene = 2;
            } else if (!(activity instanceof ChatActivity)) {
                if (activity instanceof FastQaActivity || activity instanceof TaskFastQaActivity
                        || activity instanceof TaskCollectionActivity
                        || activity instanceof ReSubmitTaskCollectionActivity) {
                    scene = 4;
                } else {
                    scene = activity instanceof PayInterceptH5Activity ? 5 : 0;
                }
            }
            int page = "background".equals(LeopardApp.getInstance().getAppBackFrontState()) ? 6 : scene;
            UmsAgentApiManager.callSelectIntercepted(String.valueOf(event.getUserList().get(0).getUserId()),
                    vip, 0, page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCallIn(final AudioCallInEvent event) {
        if (event != null) {
            // Record code 4 is for match type 1, 12 otherwise.
            int record = event.getMatchType() == 1 ? 4 : 12;
            model.audioUniqueIdLog(AudioUniqueIdLog.RECEIVE_CALLED_MSG, event, record);
            Activity activity = LeopardApp.getInstance().getTopActivity();
            //在通话中或者 语音聊天室 就直接拒绝掉请求，以及拦截
            if (inteceptorLine(activity)) {
                int vip;
                if (UserUtil.isMan()) {
                    // Vip is coded 2 for a vip and 1 for a small vip level, the reverse of the
                    // codes in audioCallSelect.
                    vip = UserUtil.isVip() ? 2 : UserUtil.getUserSmallVipLevel() > 0 ? 1 : 0;
                } else {
                    vip = event.getVipStatus();
                }
                UmsAgentApiManager.audioLineLog(AudioLineLog.MATCH_SPECIAL_SCENE_.getCode(), String.valueOf(event.getFromUid()), "", record, event.getFromSex(), event.getUniqueId());
                UmsAgentApiManager.callInIntercepted(7, event.getMatchType() == 0 ? 1 : 10, String.valueOf(event.getFromUid()), vip);
                UmsAgentApiManager.callInInterceptedPage(activity != null ? activity.getClass().getSimpleName() : "", String.valueOf(event.getFromUid()));
                model.audioUniqueIdLog(AudioUniqueIdLog.INTECEPTOR_LINE, event, record);
                if (audioLineModel != null && !event.isSystemCall()) {
                    audioLineModel.refuseAudioRequest(event.getFromSex(), event.getFromUid(), event.getMatchType(), 4, event.getUniqueId());
                }
                return;
            }

            // An incoming call is refused while a call select dialog is open.
            if (mCallSelectDialog != null && mCallSelectDialog.isAdded()) {
                model.audioUniqueIdLog(AudioUniqueIdLog.INTECEPTOR_LINE, event, record);
                audioLineModel.refuseAudioRequest(event.getFromSex(), event.getFromUid(), event.getMatchType(), 4, event.getUniqueId());
                return;
            }
            // 应用在前台时处理来电，否则发通知
            if (onActivityState) {
                // Women with auto accept and the line switch on, and a full channel, token and
                // agora id, accept at once with music volume at maximum, vibration and a tone;
                // otherwise the called screen opens.
                if (!UserUtil.isMan() && Constant.autoAcceptEnabled && Constant.audioLineSwitchOn
                        && !TextUtils.isEmpty(event.getChannelId()) && !TextUtils.isEmpty(event.getToken())
                        && event.getAgoraUserId() != 0) {
                    model.audioUniqueIdLog(AudioUniqueIdLog.AUTO_ACCEPT, event, record);
                    audioLineModel.acceptAudioRequest(event.getFromUid(), event.getMatchType(), event.getChannelId(), event.getUniqueId());
                    AudioLineUserInfo userInfo = new AudioLineUserInfo();
                    userInfo.setAge(event.getAge());
                    userInfo.setConstellation(event.getConstellation());
                    userInfo.setFromIcon(event.getFromIcon());
                    userInfo.setFromNick(event.getFromNick());
                    userInfo.setFromSex(event.getFromSex());
                    userInfo.setUserId(String.valueOf(event.getFromUid()));
                    userInfo.setCity(event.getCity());
                    userInfo.setVipStatus(event.getVipStatus());
                    userInfo.setAgoraUserId(event.getAgoraUserId());
                    userInfo.setChannelId(event.getChannelId());
                    userInfo.setRtcToken(event.getToken());
                    userInfo.setFreeTimes(event.getFreeTimes());
                    userInfo.setCallDuration(event.getCallDuration());
                    userInfo.setAutoStatus(1);
                    userInfo.setMatchType(event.getMatchType());
                    userInfo.setUniqueId(event.getUniqueId());
                    AudioLineActivity.openActivity(this, record, userInfo);
                    //控制音量
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    }
                    playVibrate();
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.audio_line_enter);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                } else {
                    model.audioUniqueIdLog(AudioUniqueIdLog.SHOW_CALLED, event, record);
                    AudioCalledActivity.openActivity(MainActivity.this, event);
                    resetVoicePushState();
                }
            } else {
                UmsAgentApiManager.onEvent("xqCallShowNotification");
                showVoiceNotification(event);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallIn(final VideoCallInEvent event) {
        if (event != null) {
            if (inteceptorLine(LeopardApp.getInstance().getTopActivity())) {
                if (videoCallModel != null && event.isRealCall()) {
                    videoCallModel.refuseCall(event.getFromUid(), event.getFromSex(), event.getMatchType(), 0);
                }
                return;
            }
            VideoCalledActivity.openActivity(this, event.getFromUid(), event.getFromNick(), event.getFromIcon(),
                    event.getTimeout(), event.getPrice(), event.isRealCall(), event.getMatchType(), event.getFreeTimes(), false,
                    event.getAge(), event.getDiamond(), event.getVipFreeTimes());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void assitantAuthIntercept(final AssistantAuthInterceptEvent event) {
        openAuthDialog(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoFaceEvent(NofaceEvent event) {
        String content = null;
        String title;
        if (!TextUtils.isEmpty(event.getNoFaceTips())) {
            content = event.getNoFaceTips();
            title = "处罚通知";
        } else {
            title = null;
        }
        if (TextUtils.isEmpty(content)) {
            // The default no-face dialog shows at most three times by the stored count; a server
            // tip is always shown.
            int times = ShareUtil.getTodayTimes("SHOW_NO_FACE_DIALOG_TIMES");
            if (times < 3) {
                ShareUtil.putString("SHOW_NO_FACE_DIALOG_TIMES",
                        DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT) + (times + 1));
                UmsAgentApiManager.onEvent("xqVideoChatNoFaceAlert");
                title = "未检测到人脸";
                content = "以正脸面对对方是视频聊天中最基本的礼仪，若系统检测到多次不露脸将取消您的接听权限，请珍惜每一次视频聊天的缘分";
            }
        }
        if (!TextUtils.isEmpty(content)) {
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle(title,
                    "知道了", content, 1));
            dialog.setShieldingBack(true);
            Activity activity = LeopardApp.getInstance().getTopActivity();
            if (activity instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
    }

    public void openAuthDialog(AssistantAuthInterceptEvent event) {
        if (event == null) {
            return;
        }
        final int source = event.getSource();
        String leftBtnTxt = "拒绝";
        String rightBtnTxt = source == 4 ? "开启" : "开启并提交";

        final BaseDialog baseDialog = FateAssistantAuthDialog.newInstance(leftBtnTxt, rightBtnTxt, source);
        Activity activity = LeopardApp.getInstance().getTopActivity();
        // Source 4 always shows on this activity and asks for the woman login dialog once
        // dismissed.
        if (source == 4) {
            activity = MainActivity.this;
            baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    requestWomanLoginDialog();
                }
            });
        }

        if (activity instanceof FragmentActivity) {
            baseDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * 请求女用户登陆弹窗
     */
    private void requestWomanLoginDialog() {
        if (UserUtil.isMan()) {
            return;
        }
        model.getEverydayGoodDialog();
    }

    private void showVoiceNotification(AudioCallInEvent callInEvent) {
        String timeNow = DateTimeUtils.format(TimeSyncUtil.getServerTime(), "yyyy-MM-dd HH:mm:ss");
        if (DateTimeUtils.judgeTimeGap(lastBackgroundTime, timeNow, Constant.pushIntervalLimit) ||
                showPushSize >= Constant.pushCountLimit) {
            // Reaching the count limit resets the counter, so the next call may notify again.
            if (showPushSize >= Constant.pushCountLimit) {
                resetVoicePushState();
            }
        } else {
            NotificationUtil.showNotification(UIUtils.getContext(), 8000, callInEvent.getFromNick(), callInEvent.getContent(), getPendingIntentClick(callInEvent));
            showPushSize++;
        }

    }

    public String lastBackgroundTime = "";
    public int showPushSize = 0;

    /**
     * 重置来电提示通知相关参数
     */
    private void resetVoicePushState() {
        showPushSize = 0;
        lastBackgroundTime = "";
    }


    private PendingIntent getPendingIntentClick(AudioCallInEvent callinEvent) {
        Intent intentact = AudioCalledActivity.generalIntent(UIUtils.getContext().getPackageName(), callinEvent, 0);
        // Using the current time as the request code gives each notification its own
        // PendingIntent.
        return PendingIntent.getActivity(UIUtils.getContext(), (int) System.currentTimeMillis(), intentact, 0);
    }


    public void playVibrate() {
        try {
            Vibrator vibrator;
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Three 200 ms pulses with 100 ms gaps, played once; a repeat index of -1 means no
            // loop.
            long[] patter = {100, 200, 100, 200, 100, 200};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();
                vibrator.vibrate(patter, -1, audioAttributes);
            } else {
                vibrator.vibrate(patter, -1);// -1'表示不重复
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void openActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(DATA, bundle);
        activity.startActivity(intent);
    }


    /**
     * 打开首页
     */
    public static void openActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(DATA, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent generalIntent(String packageName, int pos, String source, String newIntentMsgType) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, MainActivity.class.getName()));
        Bundle data = new Bundle();
        data.putInt(TAB, pos);
        data.putString(SOURCE, source);
        data.putString(KEY_NEW_INTENT_MSG_TYPE, newIntentMsgType);
        intent.putExtra(DATA, data);
        return intent;
    }


    public static Intent generalIntent(String packageName, int pos, String source) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, MainActivity.class.getName()));
        Bundle data = new Bundle();
        data.putInt(TAB, pos);
        data.putString(SOURCE, source);
        intent.putExtra(DATA, data);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent2(RefreshNoticeEvent event) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent3(RefreshMessageInboxEvent event) {
        handleUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshUnReadEvent event) {
        handleUnReadCount();
    }

    private int mUnreadCount;

    /**
     * 刷新消息未读数
     */
    private void handleUnReadCount() {
        // The count is read off the main thread; the badge text stays at its last value when the
        // count drops to 0, but the view is hidden then. Counts above 99 show "99+".
        ThreadsUtil.runWithCallBack(new ThreadRequest<String>() {
            @Override
            public String run() {
                mUnreadCount = MessagesInboxDaoUtil.getAllUnReadCount();
                if (mUnreadCount > 0) {
                    mUnReadMsgCount = mUnreadCount + "";
                }
                if (mUnreadCount > 99) {
                    mUnReadMsgCount = "99+";
                }
                return mUnReadMsgCount;
            }
        }, new ResultCallBack<String>() {
            @Override
            public void result(String data) {
                mBinding.vDotTab2.setText(mUnReadMsgCount);
                mBinding.vDotTab2.setVisibility(mUnreadCount > 0 ? View.VISIBLE : View.GONE);
                setBadgeNum(mUnreadCount);
            }
        });
    }

    private void redDotDisappear() {
        tipsView = TipsView.create(this);
        setRedDotDisappearCanNotUse(true);
        if (tipsView != null) {//滑动消失的消息引导
            tipsView.attach(mBinding.vDotTab2, new TipsView.DragListener() {
                @Override
                public void onStart() {
                    Log.e("TAG", "");
                }

                @Override
                public void onComplete() {
                    //通知已读变更消息未读数量变化
                    Log.e("TAG", "滑动完成");
                    MessagesInboxDaoUtil.updateAllUnReadCount(new ResultCallBack<Integer>() {
                        @Override
                        public void result(Integer data) {
                            EventBus.getDefault().post(new RefreshMessageInboxEvent());
                        }
                    });
                    NoticeBeanDaoUtil.setGroupRead(Integer.parseInt(InteractionNoticeActivity.GROUP_INTERACTION));
                    NoticeBeanDaoUtil.refreshUnReadNoticeCount();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void setRedDotDisappearCanNotUse(boolean isIntercept) {
        if (tipsView != null) {
            tipsView.setHandIntercept(isIntercept);
        }
    }

    private int msgRemindCurrent;
    private List<Integer> msgRemindSteps = new ArrayList<>();
    private Disposable msgRemindDisposable;

    private void msgRemindStep() {
        if (!Constant.isBoughtVip()) {
            return;
        }

        if (!UserUtil.isMan()) {
            return;
        }

        ArrivalResponse arrivalResponse = model.getArrivalResponseData().getValue();
        if (arrivalResponse == null) {
            return;
        }

        String msgRemindStep = arrivalResponse.getMsgRemindStep();
        if (TextUtils.isEmpty(msgRemindStep)) {
            return;
        }

        // Steps are seconds since the timer started, for example "10,30" shows the reminder at 10
        // s and at 30 s; entries that are not numbers are skipped.
        String[] steps = msgRemindStep.split(",");
        if (steps == null) {
            return;
        }
        //先顺序存进容器后，顺序取
        for (String step : steps) {
            try {
                int delayTime = Integer.parseInt(step);
                msgRemindSteps.add(delayTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (msgRemindSteps.isEmpty()) {
            return;
        }

        msgRemindCurrent = msgRemindSteps.remove(0);
        startMsgRemindTimer();
    }


    private void stopMsgRemindTimer() {
        if (msgRemindDisposable != null && !msgRemindDisposable.isDisposed()) {
            msgRemindDisposable.dispose();
            msgRemindDisposable = null;
        }
    }


    private void startMsgRemindTimer() {
        stopMsgRemindTimer();
        msgRemindDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The tick is compared against the next step, so steps must be in rising
                        // order; a step at or before the current tick is never matched.
                        if (aLong.intValue() == msgRemindCurrent) {
                            if (msgRemindSteps.size() > 0) {
                                msgRemindCurrent = msgRemindSteps.remove(0);
                            } else {
                                stopMsgRemindTimer();
                            }
                            if (!isVisible) {
                                return;
                            }
                            if (getCurrentFragment() instanceof FamilyListFragment) {
                                return;
                            }
                            NewMsgNotifyDialog.newInstance(NewMsgNotifyDialog.TYPE_REMIND).show(getSupportFragmentManager());
                        }
                    }
                });
    }


    public void setBadgeNum(int count) {
        // After the first failure the badge call is never tried again for this activity.
        if (!mIsSupportedBade) {
            return;
        }
        try {
            Bundle bunlder = new Bundle();
            bunlder.putString("package", getPackageName());
            bunlder.putString("class", "com.yy.leopard.business.user.activity.SplashActivity");
            bunlder.putInt("badgenumber", count);
            getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlder);
        } catch (Exception e) {
            mIsSupportedBade = false;
        }
    }

    private boolean mIsSupportedBade = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userVipLevelChangedEvent(UserVipLevelChangedEvent event) {
        if (event != null && event.getVipLevel() > 0) {
            if (signInModel != null) {
                signInModel.newSignInView();
            }
        }
        if (Constant.isBoughtVip()) {
            mBinding.flHomeTab4.setVisibility(View.VISIBLE);
        } else {
            mBinding.flHomeTab4.setVisibility(View.GONE);
        }
    }

    /**
     * 女用户升级成长体系 弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void womanUserGrowLevelEvent(WomanGrowLevelEvent event) {
        Activity activity = LeopardApp.getInstance().getTopActivity();
        if (activity instanceof FragmentActivity) {
            WomanGrowLevelDialog.newInstance(WomanGrowLevelDialog.createBundle(event)).show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }


    //动画展示礼物
    private List<Gift> giftAnimeList = new ArrayList<>();

    /**
     * Gifts queue in giftAnimeList; a new holder starts only when the top activity has none, and
     * the end event starts the next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fullScreenRadioGiftEvent(FullScreenRadioGiftEvent event) {
        if(event.getGift() != null) {
            giftAnimeList.add(event.getGift());
            if(LeopardApp.getInstance().getTopActivity() instanceof BaseActivity && ((BaseActivity) LeopardApp.getInstance().getTopActivity()).fullScreenRadioGiftHolder == null) {
                addGiftAnimeHolder();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fullScreenRadioGiftEndEvent(FullScreenRadioGiftEndEvent event) {
        if(LeopardApp.getInstance().getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) LeopardApp.getInstance().getTopActivity()).fullScreenRadioGiftHolder = null;
            addGiftAnimeHolder();
        }
    }
    private void addGiftAnimeHolder() {
        if(LeopardApp.getInstance().getTopActivity() instanceof BaseActivity){
            if(!CollectionUtils.isEmpty(giftAnimeList)){
                boolean isBackVisible = LeopardApp.getInstance().getTopActivity() instanceof PayInterceptH5Activity|| LeopardApp.getInstance().getTopActivity() instanceof VideoLineActivity
                        || LeopardApp.getInstance().getTopActivity() instanceof VideoCallActivity || LeopardApp.getInstance().getTopActivity() instanceof VideoCalledActivity
                        || LeopardApp.getInstance().getTopActivity() instanceof AudioCalledActivity || LeopardApp.getInstance().getTopActivity() instanceof AudioWaitActivity
                        || LeopardApp.getInstance().getTopActivity() instanceof AudioLineActivity || LeopardApp.getInstance().getTopActivity() instanceof ChatActivity
                        || LeopardApp.getInstance().getTopActivity() instanceof FastQaActivity;
                FullScreenRadioGiftHolder giftHolder = new FullScreenRadioGiftHolder(LeopardApp.getInstance().getTopActivity(),isBackVisible);
                ((BaseActivity) LeopardApp.getInstance().getTopActivity()).fullScreenRadioGiftHolder = giftHolder;
                View contentView = LeopardApp.getInstance().getTopActivity().findViewById(android.R.id.content);
                if(contentView instanceof FrameLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    ViewGroup viewGroup = (ViewGroup) contentView;
                    View view = giftHolder.getRootView();

                    ViewParent viewParent = view.getParent();
                    if(viewParent != null) {
                        ((ViewGroup) viewParent).removeView(view);
                    }

                    viewGroup.addView(view,params);
                    giftHolder.setData(giftAnimeList.get(0));
                }
                // The head of the queue is removed even when the content view is not a
                // FrameLayout, so that gift is lost.
                giftAnimeList.remove(0);
            }
        }
    }

    //滚动弹幕
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fullBarrageEvent(FullBarrageAnimeEvent event) {
        if (LeopardApp.getInstance().getTopActivity() instanceof BaseActivity) {
            addFullBarrage(event.getBarrageText());
        }
    }
    private void addFullBarrage(String barrageText) {
        if(LeopardApp.getInstance().getTopActivity() instanceof BaseActivity){
            boolean isBackShow = LeopardApp.getInstance().getTopActivity() instanceof PayInterceptH5Activity || LeopardApp.getInstance().getTopActivity() instanceof VideoLineActivity
                    || LeopardApp.getInstance().getTopActivity() instanceof VideoCallActivity || LeopardApp.getInstance().getTopActivity() instanceof VideoCalledActivity
                    || LeopardApp.getInstance().getTopActivity() instanceof AudioCalledActivity || LeopardApp.getInstance().getTopActivity() instanceof AudioWaitActivity
                    || LeopardApp.getInstance().getTopActivity() instanceof AudioLineActivity || LeopardApp.getInstance().getTopActivity() instanceof FastQaActivity;
            //通话、支付等页面不展示弹幕
            if(isBackShow) {
                return;
            }
            UmsAgentApiManager.onEvent("xqTruthBarrageShow");
            BaseHolder<String> holderBarrage = new FullBarrageHolder(LeopardApp.getInstance().getTopActivity());
            View contentView = LeopardApp.getInstance().getTopActivity().findViewById(android.R.id.content);
            if(contentView instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                ViewGroup viewGroup = (ViewGroup) contentView;
                View view = holderBarrage.getRootView();

                ViewParent viewParent = view.getParent();
                if(viewParent != null) {
                    ((ViewGroup) viewParent).removeView(view);
                }

                viewGroup.addView(view,params);
                holderBarrage.setData(barrageText);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVipRepeatBuyEvent(ShowVipRepeatBuyEvent event) {
        if(event.getPopup() != null) {
            VipRepeatBuyDialog.newInstance(VipRepeatBuyDialog.createBundle(event.getPopup())).show(getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLightUpGiftSuccessDialogEvent(LightUpGiftSuccessDialogEvent event) {
        // Only a BaseActivity on top can host the dialog.
        if (!(LeopardApp.getInstance().getTopActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity topActivity = (BaseActivity) LeopardApp.getInstance().getTopActivity();
        boolean isShowJump = LeopardApp.getInstance().getTopActivity() instanceof VideoLineActivity
                || LeopardApp.getInstance().getTopActivity() instanceof VideoCallActivity
                || LeopardApp.getInstance().getTopActivity() instanceof VideoCalledActivity
                || LeopardApp.getInstance().getTopActivity() instanceof AudioCalledActivity
                || LeopardApp.getInstance().getTopActivity() instanceof AudioWaitActivity
                || LeopardApp.getInstance().getTopActivity() instanceof AudioLineActivity
                || LeopardApp.getInstance().getTopActivity() instanceof Live1Activity
                || LeopardApp.getInstance().getTopActivity() instanceof GiftWallDetailActivity
                || LeopardApp.getInstance().getTopActivity() instanceof FastQaActivity;
        event.setShowJump(isShowJump);
        LightUpGiftSuccessDialog.newInstance(event).show(topActivity.getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNoviceTaskDialogEvent(ShowNoviceTaskDialogEvent event) {
        if (LeopardApp.getInstance().getTopActivity() instanceof BaseActivity) {
            BaseActivity topActivity = (BaseActivity) LeopardApp.getInstance().getTopActivity();
            RegisteredRewardDialog.newInstance(event.getNotiExtObj()).show(topActivity.getSupportFragmentManager());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upgradeUmsEvent(UpgradeEvent upgradeEvent) {
        switch (upgradeEvent.getType()) {
            case 1:
                HashMap<String, String> type1 = new HashMap<>();
                type1.put("type", "1");
                UmsAgentApiManager.sendEventParams("xqUpdateNoticeClick", type1);
                break;
            case 2:
                HashMap<String, String> type2 = new HashMap<>();
                type2.put("type", "2");
                UmsAgentApiManager.sendEventParams("xqUpdateNoticeClick", type2);
                break;
            case 3:
                UmsAgentApiManager.onEvent("xqUpdateDowdloadComplete");
                break;
            case 4:
                UmsAgentApiManager.onEvent("xqUpdateAutoInstall");
                break;
            default:

                break;
        }
    }

}
