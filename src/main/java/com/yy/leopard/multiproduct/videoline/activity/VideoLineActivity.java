/*
 * Runs a one-to-one video call screen on the Agora RTC engine. openActivity packs the peer and
 * room details into an intent, initArgs reads them back, and initDataObserver wires the
 * VideoLineModel callbacks before joining the channel. A one-second RxJava timer, started once the
 * server or engine reports the call as joined, drives billing: for men it re-checks the account
 * and shows countdowns and pay dialogs, and for women it asks the model to deduct at each billing
 * period. Every hang-up path goes through closeRoom, which leaves the channel and posts
 * /ddline/endCall, and finish tears down the timers, model, EventBus registration, camera pipeline
 * and floating-window binding. Received and sent gifts share one queue that plays image or SVGA
 * animations one at a time, and women's calls add a FaceUnity camera pipeline with a ten-second
 * no-face timer.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.image.ImageLoader;

import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.widget.SpringInterpolator;
import com.faceunity.FURenderer;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.PreprocessorFaceUnity;
import com.yy.leopard.R;
import com.yy.leopard.RtcVideoConsumer;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.msg.chat.event.LastReadTimeChangeEvent;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.ActivityVideoLineBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.event.CloseVideoCallGuideEvent;
import com.yy.leopard.multiproduct.event.NofaceEvent;
import com.yy.leopard.multiproduct.live.activity.BaseLiveActivity;
import com.yy.qxqlive.multiproduct.live.ui.ConstantApp;
import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallDisconnectEvent;
import com.yy.leopard.multiproduct.videoline.dialog.VideoLineSettlementDialog;
import com.yy.leopard.multiproduct.videoline.model.VideoLineModel;
import com.yy.leopard.multiproduct.videoline.response.EndCallResponse;
import com.yy.leopard.multiproduct.videoline.response.JoinLineSuccessResponse;
import com.yy.leopard.multiproduct.videoline.service.FloatVideoWindowService;
import com.yy.leopard.widget.SoftHideKeyBoardUtil;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.yy.leopard.cache.VideoFileCache;

import com.yy.util.util.CollectionUtils;

import com.opensource.svgaplayer.SVGACallback;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so the five views registered in initEvents all route to onClick.
 */
public class VideoLineActivity extends BaseLiveActivity<ActivityVideoLineBinding> implements View.OnClickListener {
    /**
     * Intent extra keys. openActivity writes each of them and initArgs reads each back, so
     * renaming a key means changing both places.
     */
    private static final String KEY_AGORA_ID = "key_agora_id";
    private static final String KEY_FREE_DURATION = "key_free_duration";
    private static final String KEY_FREE_TICKETS = "key_free_tickets";
    private static final String KEY_FREE_TIMES = "key_free_times";
    private static final String KEY_FROM_SOURCE = "key_from_source";
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_RTC_TOKEN = "key_rtc_token";
    private static final String KEY_USER_ICON = "key_user_icon";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_USER_NAME = "key_user_name";
    private static final String KEY_USER_TYPE = "key_user_type";
    /**
     * Values for the fromSource extra. This class never branches on them; source is only passed to
     * tracking calls and to the model's initLiveData.
     */
    public static final int SOURCE_FRIEND_CALL = 1;
    public static final int SOURCE_VIDEO_CALLED = 0;
    public static final int SOURCE_CHAT_VIDEO_CALL = 3;
    public static final int SOURCE_CHAT_FLOAT_VIDEO_CALL = 4;
    public static final int SOURCE_POWER_CALL = 2;
    public static final int SOURCE_VIDEO_CALL_GUIDE = 5;
    public static final int SUSPENSION_VIDEO_LINE = 6;
    public static final int SOURCE_INTIMICY_UNLOCK__VIDEO_GUIDE = 7;
    public static final int SOURCE_VIDEO_SQUARE = 8;
    public static final int SOURCE_VIDEO_DATE = 9;
    /**
     * Seconds since the call timer started, taken from the interval tick count, so it is 0 on the
     * first tick.
     */
    public int totalTime = 0;
    private int agoraId;
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;
    /**
     * The per-second call timer. startTimer creates it only while this is null; disposable() does
     * not null it, so after closeRoom a later startTimer call does not create a new timer.
     */
    private Disposable mDisposable;
    private VideoLineModel mModel;
    /**
     * Remote renderer created in setupRemoteVideo. It is handed to Constant.floatRemoteView for
     * the floating window and re-added to the container in onNewIntent.
     */
    private SurfaceView mRemoteView;
    private String roomId;
    private boolean roomCreator;
    private int source;
    private String rtcToken;
    private long userId;
    private String userName;
    private String userIcon;
    private List<Gift> giftAnimeList = new ArrayList<>();
    private GiftPanelBoardFragment mGiftPanelBoardFragment;

    /**
     * Reset to false each time an image gift animation starts; a stage that ends while it is true
     * resets the view instead of starting the next stage.
     */
    private boolean isStopObjectAnima = false;
    /**
     * True between onStop and the next onStart. onStart uses it to restart camera capture, and
     * onSendGiftSuccess uses it to skip the account check while the screen is hidden.
     */
    private boolean hasRunOnStop;
    /**
     * -1 means not yet loaded from ShareUtil; afterwards it holds the send time of the last
     * message in the most recent batch.
     */
    private long lastReadTime = -1;
    private CameraVideoManager mVideoCameraManager;
    private FURenderer mFURenderer;
    /**
     * Number of ten-second no-face periods counted by startTrackfaceTimer, sent to tracking by
     * closeRoom for women.
     */
    private int totalNofaceCount;
    private boolean isReportNoface;
    private FloatVideoWindowService.MyBinder mBinder;
    /**
     * Set from the server in onUserJoinLine and checkAccount; a value of 0 makes handleBusiness
     * show the low-balance dialog and countdown.
     */
    private int isTimeEnough;
    /**
     * Set when the user leaves for a payment page from the end-of-call dialog, so onResume
     * finishes this screen on return.
     */
    private boolean isPayIntercept;
    /**
     * Number of free chances shown in the hang-up dialog; showCloseConfirmDialog decrements it
     * each time it opens for a man.
     */
    private int freeTimes;
    /**
     * Set once the model reports the broadcaster role, so a later permission result with code 100
     * can still set up local video.
     */
    private boolean isChangeBrocast;
    /** The microphone and camera are granted before a call opens (the calling, called and match screens ask). */
    private boolean requestPermissionComplete = true;
    /**
     * Billing period in seconds. It defaults to 60 when the extra is missing and becomes 63 when
     * the extra is 0.
     */
    private int residueTime;
    /**
     * Also refreshed from the server's vipFreeTimes in checkAccount, while freeTicketsTime is
     * computed from it only once, in initArgs.
     */
    private int freeTickets = 0;// 通话券个数
    private int freeTicketsTime = 0;// 通话券时长 (秒)
    private boolean isEndCall; // 是否已经结束通话

    /**
     * Holds the FloatVideoWindowService binder once bound in startFloatVideo; finish and endCall
     * clear it before unbinding.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (FloatVideoWindowService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Created in initViews and reused for every SVGA gift animation.
     */
    private SVGAParser parser;

    /**
     * Does nothing if the top activity is already a VideoLineActivity, so a second call cannot
     * stack a new screen on an ongoing one. isBroadcaster is stored under KEY_USER_TYPE and
     * becomes roomCreator.
     */
    public static void openActivity(Context context, long userId, String userName, String userIcon, String roomId,
                                    String rtcToken, int agoraId, int freeTimes, int freeDuration, boolean isBroadcaster, int fromSource, int freeTickets) {
        Activity topActivity = LeopardApp.getInstance().getTopActivity();
        if (topActivity != null && topActivity instanceof VideoLineActivity) {//判断是否已经在视频中
            return;
        }
        Intent intent = new Intent(context, VideoLineActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra(KEY_USER_ICON, userIcon);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_RTC_TOKEN, rtcToken);
        intent.putExtra(KEY_AGORA_ID, agoraId);
        intent.putExtra(KEY_USER_TYPE, isBroadcaster);
        intent.putExtra(KEY_FROM_SOURCE, fromSource);
        intent.putExtra(KEY_FREE_DURATION, freeDuration);
        intent.putExtra(KEY_FREE_TIMES, freeTimes);
        intent.putExtra(KEY_FREE_TICKETS, freeTickets);

        context.startActivity(intent);
    }

    /**
     * 初始化传递的参数
     */
    private void initArgs() {
        // Fields set here are read by initDataObserver (roomCreator, roomId, source, agoraId,
        // rtcToken) and by the timer, so they stay at their defaults if those run before
        // initViews.
        Intent intent = getIntent();
        userId = intent.getLongExtra(KEY_USER_ID, 0L);
        userIcon = intent.getStringExtra(KEY_USER_ICON);
        userName = intent.getStringExtra(KEY_USER_NAME);
        roomId = intent.getStringExtra(KEY_ROOM_ID);
        rtcToken = intent.getStringExtra(KEY_RTC_TOKEN);
        roomCreator = intent.getBooleanExtra(KEY_USER_TYPE, false);
        source = intent.getIntExtra(KEY_FROM_SOURCE, 0);
        agoraId = intent.getIntExtra(KEY_AGORA_ID, 0);
        freeTimes = intent.getIntExtra(KEY_FREE_TIMES, 0);
        residueTime = intent.getIntExtra(KEY_FREE_DURATION, 60);
        freeTickets = intent.getIntExtra(KEY_FREE_TICKETS, 0);
        // Each ticket counts as 60 seconds; for example 2 tickets give 120 seconds of ticket time.
        freeTicketsTime = freeTickets * 60;

        residueTime = residueTime == 0 ? 63 : residueTime;// 为 0 时使用 63 秒
    }

    @Override
    public void initViews() {
        // The isRegistered guard keeps a repeated initViews call from registering this screen
        // twice, which EventBus rejects.
        super.initViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the screen on for the whole call; the flag goes away with the window when the
        // activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarUtil.setTranslucentStatus(this, false);
        initArgs();
        UmsAgentApiManager.trackXqVideoCallFromto(3, source, String.valueOf(userId), roomCreator ? 0 : 1);
        mBinding.tvUserName.setText(userName);
        ImageLoader.getInstance().loadPlaceholder(this, userIcon, mBinding.ivUserIcon, 0, 0);

        // The female-only view is hidden for men and shown for everyone else.
        mBinding.femaleOnlyView.setVisibility(UserUtil.isMan() ? View.GONE : View.VISIBLE);
        parser = new SVGAParser(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_line;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // Registers the hang-up, gift, camera-switch, purchase and floating-window views with
        // onClick.
        addClick(this, R.id.tv_close_line, R.id.tv_gift, R.id.tv_switch_camera, R.id.tv_buy_server, R.id.iv_float_video);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model gets roomCreator, roomId and source, and the callback is set, before the
        // engine is configured and joinLiveChannel is called below.
        mModel = ViewModelFactory.get(this, VideoLineModel.class);
        mModel.initLiveData(roomCreator, roomId, source);
        mModel.setCallback(new VideoLineModel.VideoLineCallback() {

            @Override
            public void onClientRoleChange(boolean clientRole) {
                LogUtil.debug(WorkerThread.TAG, "broadCast change" + clientRole);
                if (clientRole) {
                    isChangeBrocast = true;
                    if (requestPermissionComplete) {
                        setupLocalVideo();
                    }
                }
            }

            @Override
            public void onCreateLineSuccess(BaseResponse info) {
                // A non-zero status aborts the call. checkAccount is sent only on success.
                if (info.getStatus() != 0) {
                    ToolsUtil.showToast(info.getToastMsg());
                    closeRoom(true, 2, 3);
                    finish();
                } else {
                    checkAccount();
                }
            }

            @Override
            public void onFirstRemoteVideo(Integer uid) {
                setupRemoteVideo(uid);
            }

            @Override
            public void onReceiveMsg(List<MessageBean> messageBeans) {
                // The last-seen time is stored per peer under a key ending in userId, so gifts
                // already animated are not replayed when the call is reopened.
                if (lastReadTime == -1) {
                    lastReadTime = ShareUtil.getLong("LAST_CHAT_GIFT_ANIM_TIME" + userId, 0L);
                }
                List<Gift> giftList = new ArrayList<>();
                // Walks from the newest message back and stops at the first one not newer than
                // lastReadTime, keeping only gift messages sent by the peer. For example, with
                // lastReadTime 100 and send times [90, 110, 120], indexes 2 and 1 are checked and
                // index 0 stops the loop, so gifts are collected newest first.
                for (int i = messageBeans.size() - 1; i >= 0; i--) {
                    if (messageBeans.get(i).getSendTime() > lastReadTime) {
                        MessageBean messageBean = messageBeans.get(i);
                        if (ITypeId.GIFT.equals(messageBean.getTypeId())) {
                            if (messageBean.getSendId().equals(String.valueOf(userId))) {
                                Gift gift = messageBean.getExtObject(Gift.class);
                                giftList.add(gift);
                            }
                        }
                    } else {
                        break;
                    }
                }
                if (giftList.size() > 0) {
                    giftAnimeList.addAll(giftList);
                    playGiftAnimeList();
                }
                // The newest message's send time becomes the mark, is saved per peer and is posted
                // as a LastReadTimeChangeEvent.
                lastReadTime = messageBeans.get(messageBeans.size() - 1).getSendTime();
                ShareUtil.putLong("LAST_CHAT_GIFT_ANIM_TIME" + userId, lastReadTime);
                EventBus.getDefault().post(new LastReadTimeChangeEvent(lastReadTime));
            }

            @Override
            public void onUserJoinLine(JoinLineSuccessResponse response) {
                // On success the timer starts (a no-op if it is already running) and a
                // CloseVideoCallGuideEvent is posted; on failure the call is closed and the
                // server's toast is shown.
                if (response.getStatus() == 0) {
                    isTimeEnough = response.getIsTimeEnough();
                    startTimer();
                    EventBus.getDefault().post(new CloseVideoCallGuideEvent());
                } else {
                    closeRoom(true, 2, 3);
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onUserJoined(Integer uid) {
                // Either this engine event or a successful join response may start the timer
                // first; the null check in startTimer keeps it to one timer.
                startTimer();
            }

            @Override
            public void onUserOffLine(Integer reason) {
                // The leave reason sent to tracking is 2, or 4 when the engine reason is -10000; a
                // null reason keeps 2.
                int leaveReason = 2;
                if (reason != null) {
                    if (reason == -10000) {
                        leaveReason = 4;
                    }
                }
                // The anonymous Runnable needs an effectively final copy of the reason. Closing
                // waits 200 ms after the toast.
                int finalLeaveReason = leaveReason;
                ToolsUtil.showToast("通话结束");
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeRoom(true, 2, finalLeaveReason);
                    }
                }, 200);

            }
        });
        mModel.addEventHandler();
        // Uses entry 3 of ConstantApp.VIDEO_DIMENSIONS and sets the engine to broadcaster before
        // joining the channel.
        VideoEncoderConfiguration.VideoDimensions videoDimensions = ConstantApp.VIDEO_DIMENSIONS[3];
        //加入频道
        WorkerThread worker = WorkThreadUtil.getInstance().getWorkerThread(true);
        worker.configEngine(Constants.CLIENT_ROLE_BROADCASTER, videoDimensions);
        mModel.joinLiveChannel(roomId, agoraId, rtcToken);
    }

    /**
     * 启动计时器
     */
    private void startTimer() {//开启计时
        // The null check means only the first of onUserJoined, onUserJoinLine and checkAccount
        // creates the timer; later calls just return.
        if (mDisposable == null) {
            mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)   // 无延迟，每1秒发射一次，没有上限
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Because the interval has no initial delay, the first tick arrives at
                            // once with 0, so the display starts at zero elapsed time.
                            totalTime = aLong.intValue();
                            mBinding.tvCallTime.setText(DateTimeUtils.formatTime(totalTime * 1000));

                            // Ticket time is shown while tickets remain or ticket seconds are
                            // left. For example, with 1 ticket (60 s) the label counts down and
                            // the warning dialog opens exactly at totalTime 50, when 10 seconds
                            // remain.
                            if (freeTickets > 0 || (freeTicketsTime - totalTime > 0)) {
                                mBinding.tvFreeTickets.setVisibility(View.VISIBLE);
                                mBinding.tvFreeTickets.setText("视频体验卡剩余" + DateTimeUtils.formatTime((freeTicketsTime - totalTime) * 1000));
                                if (freeTicketsTime - totalTime == 10) {
                                    showFreeTicketsTimeLessDialog();
                                }
                            } else {
                                mBinding.tvFreeTickets.setVisibility(View.GONE);
                                handleBusiness();// 通话券时间用完后走普通计时逻辑
                                return;
                            }

                            handleBusiness();
                        }
                    });
        }
    }

    /**
     * 通话券剩余10秒时提醒
     */
    private void showFreeTicketsTimeLessDialog() {
        // A one-button notice with no listener; it opens only on the tick when exactly 10 ticket
        // seconds remain.
        Bundle mBundle = ContentOneButtonDialog.createBundle("", "知道了", "视频体验卡时长将用完，继续\n将消耗宝石", 1);
        ContentOneButtonDialog desDialog = ContentOneButtonDialog.newInstance(mBundle);
        desDialog.show(getSupportFragmentManager());
    }

    /**
     * 处理通话业务
     */
    private void handleBusiness() {
        // time is the position inside the current billing period: totalTime modulo residueTime in
        // VIP or chat-free mode, otherwise modulo 60. For example, with residueTime 63 and
        // totalTime 130, time is 4.
        int time;
        if (UserUtil.isVipOrChatFreeMode()) {
            time = totalTime % residueTime;
        } else {
            time = totalTime % 60;
        }

        if (UserUtil.isMan()) {
            if (UserUtil.isVipOrChatFreeMode()) {
                // Men in VIP mode re-check the account at second 2 and second 55 of each minute,
                // after the first two seconds: at totalTime 55, 62, 115, 122 and so on.
                if (totalTime > 2 && (totalTime % 60 == 55 || totalTime % 60 == 2)) {
                    checkAccount();
                }
                // A balance of under one minute shows the recharge dialog once per screen and a
                // countdown to the end of the period; when the server reports enough time, the
                // countdown is hidden again.
                if (isTimeEnough == 0) {//钻石余额不足1分钟
                    if (!isShowTipsDialog) {
                        isShowTipsDialog = true;
                        showDiamondTipsDialog();
                    }
                    countDownTips(time + 1, "余额不足，通话将在%ds后挂断");
                } else {
                    mBinding.countDownLayout.setVisibility(View.GONE);
                }
            } else {
                // For non-VIP men the free trial counts from the start of the call, so it ends
                // when totalTime reaches residueTime.
                countDownTips(totalTime, "免费体验将在%ds后结束");
            }


        } else {//女方
            // Women trigger a deduction at the end of each billing period but never at second 0.
            // For example, with a 60-second period, deductions happen at 60, 120 and so on.
            if (time == 0 && totalTime > 0) {
                mModel.deductDiamand();
            }
        }
    }

    /**
     * Set the first time the low-balance dialog opens and never reset, so that dialog appears at
     * most once per screen.
     */
    private boolean isShowTipsDialog;

    /**
     * @param time
     * @param msg   msg should like this "免费体验将在%ds后结束"
     */
    private void countDownTips(int time, String msg) {
        // residue is the number of seconds left in the period. In VIP mode the displayed value
        // also subtracts residueTime % 60. For example, with residueTime 63 and totalTime 10, time
        // is 11, residue is 52 and the display shows 49. For a non-VIP man with residueTime 60 and
        // totalTime 45, the display shows 15.
        int residue = residueTime - time;
        mBinding.countDownLayout.setVisibility(View.VISIBLE);
        int countDown = UserUtil.isVipOrChatFreeMode() ? residue - (residueTime % 60) : residue;
        countDown = countDown <= 0 ? 0 : countDown;
        mBinding.tvCountDown.setText(String.format(msg, countDown));

        // The call ends exactly when residue hits 0: totalTime 62 with residueTime 63 in VIP mode
        // (time 63), or totalTime equal to residueTime otherwise. Leave type 6 is used in VIP mode
        // and 5 otherwise.
        if ((residue) == 0) {
            disposable();
            // isJumpCallback is false so closeRoom does not finish the screen, leaving room for
            // the dialog below. isEndCall then makes onResume finish the screen on return.
            closeRoom(false, 3, UserUtil.isVipOrChatFreeMode() ? 6 : 5);
            isEndCall = true;// 标记通话结束
            mBinding.remoteVideoContainer.removeAllViews();
            showInterceptDialog();
        }
    }

    /**
     * In VIP or chat-free mode confirm opens the diamond purchase; otherwise it opens the VIP
     * purchase. Either way isPayIntercept is set so returning finishes the screen, and cancel
     * finishes it directly.
     */
    private void showInterceptDialog() {
        if (UserUtil.isVipOrChatFreeMode()) {
            Bundle bundle = ContentTwoButtonDialog.createBundle("立即充值", "退出", "您的宝石余额不足<br>需要充值才能继续跟她聊天哦");
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(bundle);

            contentTwoButtonDialog.setShieldingBack(true);
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    isPayIntercept = true;
                    PayInterceptH5Activity.openDiamond(VideoLineActivity.this, 27);//跳转购买
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                    finish();
                }
            });
            contentTwoButtonDialog.setTitle("提示");
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.setContentGravity(Gravity.CENTER_HORIZONTAL);
            contentTwoButtonDialog.show(getSupportFragmentManager());
        } else {
            Bundle bundle = ContentTwoButtonDialog.createBundle("继续聊天", "退出", "本次体验已结束<br>是否继续和她通话吗?");
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(bundle);

            contentTwoButtonDialog.setShieldingBack(true);
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    isPayIntercept = true;
                    PayInterceptH5Activity.openVIP(VideoLineActivity.this, 27);//开通vip
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
            contentTwoButtonDialog.setTitle("提示");
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void finish() {
        // Each step checks or clears its own state, so a second finish, such as closeRoom
        // finishing and then endCall's failure reply finishing again, skips work already done.
        // Nulling mModel also makes onResume and the no-face timer skip their model calls.
        disposable();
        mDisposable = null;
        if (mModel != null) {
            mModel.onCleared();
            mModel = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        disposableTrackfaceTimer();
        closeMeiyanSetting();
        // Unbinds only while floating mode is on and a binder was received; mBinder is cleared
        // first so a repeated call skips this.
        if (Constant.isFloatVideo && mBinder != null) {
            mBinder = null;
            unbindService(mServiceConnection);
        }
        // Resets the shared floating-window, in-call and settlement flags in Constant.
        ToolsUtil.setFloatVideo(false);
        Constant.floatRemoteView = null;
        Constant.isInVideoLine = false;
        Constant.isShowSettlement = false;
        super.finish();
    }


    /**
     * Stops capture and detaches the FaceUnity renderer. Nulling both makes onStart skip the
     * restart and makes the camera switch fall back to the engine.
     */
    private void closeMeiyanSetting() {
        if (mVideoCameraManager != null) {
            mVideoCameraManager.stopCapture();
            mVideoCameraManager = null;
        }
        if (mFURenderer != null) {
            mFURenderer.setOnTrackingStatusChangedListener(null);
            mFURenderer.onSurfaceDestroyed();
            mFURenderer = null;
        }
    }

    /**
     * Women's no-face count is sent only here. The timer stops and the channel is left before
     * /ddline/endCall is posted. Only men finish right away when isJumpCallback is true; women
     * wait for endCall's reply, which opens the settlement dialog or finishes.
     */
    private void closeRoom(boolean isJumpCallback, int type, int leaveVideoType) {
        if (!UserUtil.isMan()) {
            UmsAgentApiManager.trackXqVideoChatNoFaceTenSec(totalNofaceCount);
        }
        UmsAgentApiManager.trackLeaveVideoCall(leaveVideoType, source, userId);
        disposable();
        doLeaveChannel();
        endCall(type);//调用挂断
        if (isJumpCallback && UserUtil.isMan()) {
            finish();
        }

    }

    /**
     * Success stores the balance flag and ticket count and starts the timer if none exists. A
     * network failure or a non-zero status closes the call. It is called after room creation, on a
     * timer schedule, after a gift is sent and on each resume for men.
     */
    public void checkAccount() {
        HttpApiManger.getInstance().requestWithoutParams("/ddline/checkAccount", new GeneralRequestCallBack<JoinLineSuccessResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                closeRoom(true, 2, 3);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(JoinLineSuccessResponse response) {
                if (response.getStatus() == 0) {
                    isTimeEnough = response.getIsTimeEnough();
                    freeTickets = response.getVipFreeTimes();
                    startTimer();
                } else {
                    closeRoom(true, 2, 3);
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    private void endCall(int endType) {
        // The channel is sent under the key chanelId, spelled as the request expects, together
        // with the end type chosen by the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("chanelId", roomId);
        map.put("endType", endType);
        HttpApiManger.getInstance().request("/ddline/endCall", map, new GeneralRequestCallBack<EndCallResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                ToolsUtil.showToast(message);
                finish();
            }

            @Override
            public void onSuccess(EndCallResponse response) {
                // A successful reply does nothing for men here. For women it leaves floating mode,
                // tells the service the call ended, unbinds, stops face tracking and shows
                // settlement; finish happens only when that dialog is dismissed.
                if (response.getStatus() == 0) {
                    if (!UserUtil.isMan()) {// 判断是否是女生
                        if (Constant.isFloatVideo) {
                            ToolsUtil.setFloatVideo(false);
                            if (mBinder != null) {
                                mBinder.videoLineFinish();
                                mBinder = null;
                            }
                            unbindService(mServiceConnection);
                        }
                        if (mFURenderer != null) {
                            mFURenderer.setOnTrackingStatusChangedListener(null);
                        }
                        disposableTrackfaceTimer();
                        showCloseAccount(response);
                    }
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    finish();
                }
            }
        });
    }

    private void showCloseAccount(EndCallResponse response) {
        // isShowSettlement stays true while the settlement dialog is up; the dismiss listener
        // clears it and finishes the screen.
        Constant.isShowSettlement = true;
        Bundle bundle = VideoLineSettlementDialog.createBundle(userId, response.getIntegral(), response.getDurationTime(), (ArrayList) response.getEvaluates());
        VideoLineSettlementDialog videoLineSettlementDialog = VideoLineSettlementDialog.newInstance(bundle);
        videoLineSettlementDialog.setDismissListener(new VideoLineSettlementDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                Constant.isShowSettlement = false;
                finish();

            }
        });
        videoLineSettlementDialog.show(getSupportFragmentManager());
    }

    /**
     * Request code for the overlay-permission settings page, checked in onActivityResult.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 8523;

    private void startFloatVideo() {
        // Only runs when not already floating and a remote view exists. The view is removed from
        // its container because an Android view can have only one parent, and the floating window
        // takes it from Constant.floatRemoteView. The binder arrives later through
        // mServiceConnection.
        if (!Constant.isFloatVideo && mRemoteView != null) {
            UmsAgentApiManager.onEvent("xqVideoChatSmallWindow");
            ToolsUtil.setFloatVideo(true);
            Constant.floatRemoteView = mRemoteView;
            mBinding.remoteVideoContainer.removeAllViews();
            moveTaskToBack(true);
            Intent intent = new Intent(this, FloatVideoWindowService.class);
            bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        }
    }

    private void toFloatVideo() {
        // From Android 6.0 the overlay permission is needed. Without it the settings page opens,
        // and onActivityResult only reports the result, so the user must tap again to float.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startFloatVideo();
            } else {
                //若没有权限，提示获取.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
            }
        } else {
            startFloatVideo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                ToolsUtil.showLongToast("悬浮窗权限已开启");
            } else {
                ToolsUtil.showLongToast("权限授予失败，无法开启悬浮窗");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doLeaveChannel() {
        // Leaves the channel named in the worker's config and clears the shared in-call flag.
        worker().leaveChannel(config().mChannel);
        Constant.isInVideoLine = false;
    }

    /**
     * Disposes the call timer but keeps the reference, which is why startTimer will not create a
     * new one afterwards.
     */
    private void disposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close_line:
                // The hang-up button goes through onBackPressed so it follows the same gift-panel
                // and confirmation rules.
                onBackPressed();
                break;
            case R.id.tv_gift:
                showGiftDialog();
                break;
            case R.id.tv_switch_camera:
                // Women's calls capture through the FaceUnity camera manager, so that manager
                // switches cameras; otherwise the RTC engine does.
                if (mVideoCameraManager != null) {
                    mVideoCameraManager.switchCamera();
                } else if (rtcEngine() != null) {
                    rtcEngine().switchCamera();
                }
                break;
            case R.id.tv_buy_server:
                // VIP or chat-free users are sent to buy diamonds, others to buy VIP.
                if (UserUtil.isVipOrChatFreeMode()) {
                    PayInterceptH5Activity.openDiamond(this, 28);//跳转购买
                } else {
                    PayInterceptH5Activity.openVIP(this, 28);//开通vip
                }
                break;
            case R.id.iv_float_video:
                toFloatVideo();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the FaceUnity renderer before any call setup and marks the app as in a video
        // call; doLeaveChannel and finish clear that mark.
        FURenderer.initFURenderer(getApplicationContext());
        Constant.isInVideoLine = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The floating window returns with FloatComeBack set to 1. The remote view goes back into
        // the container, which startFloatVideo emptied, and the service is unbound.
        int floatComeBack = intent.getIntExtra("FloatComeBack", 0);
        if (floatComeBack == 1 && Constant.isFloatVideo) {
            ToolsUtil.setFloatVideo(false);
            unbindService(mServiceConnection);
            mBinding.remoteVideoContainer.addView(mRemoteView);
            Constant.floatRemoteView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // For men, back first closes an open gift panel. With no panel open, VIP or chat-free men
        // hang up at once, while others get a confirmation. Women always get the confirmation.
        if (UserUtil.isMan()) {
            if (mGiftPanelBoardFragment != null) {
                mGiftPanelBoardFragment.clearGiftSelection();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(mGiftPanelBoardFragment);
                ft.commit();
                mBinding.giftContainer.setVisibility(View.GONE);
                mGiftPanelBoardFragment = null;
                UmsAgentApiManager.onEvent("mlCloseGiftModule");
            } else {
                if (UserUtil.isVipOrChatFreeMode()) {
                    ToolsUtil.showToast("通话结束");
                    closeRoom(true, 1, 1);
                } else {
                    showCloseConfirmDialog();
                }
            }
        } else {
            showCloseConfirmDialog();
        }
    }

    /**
     * 显示关闭确认框
     */
    private void showCloseConfirmDialog() {
        // The confirm button keeps the call and only dismisses. The cancel button hangs up with
        // closeRoom(true, 1, 1). Both labels and the message differ for men and women.
        Bundle bundle = ContentTwoButtonDialog.createBundle("继续通话", UserUtil.isMan() ? "确认挂断" : "挂断",
                UserUtil.isMan() ? "挂断将消耗一次免费机会<br>确定挂断吗?" : "主动挂断会导致收到的来电变少<br>确定挂断吗?");

        ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(bundle);
        if (UserUtil.isMan()) {
            // Pre-decrement means the count drops before display; for example, freeTimes 3 shows
            // 2. It drops again each time the dialog opens, even if the call is kept.
            contentTwoButtonDialog.setSubContent("剩余" + (--freeTimes) + "次免费机会");
        }
        contentTwoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
                closeRoom(true, 1, 1);
            }
        });
        contentTwoButtonDialog.setCloseVisibility(false);
        contentTwoButtonDialog.show(getSupportFragmentManager());
    }

    private void showGiftDialog() {
        // Non-VIP men cannot open the gift panel; women always can.
        if (!UserUtil.isVipOrChatFreeMode() && UserUtil.isMan()) {
            ToolsUtil.showToast("只有会员才能送礼哦～");
            return;
        }
        mGiftPanelBoardFragment = GiftPanelBoardFragment.newInstance(21);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mGiftPanelBoardFragment.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {
                FragmentManager fm = getSupportFragmentManager();
                if (fm != null) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(mGiftPanelBoardFragment);
                    ft.commit();
                    mBinding.giftContainer.setVisibility(View.GONE);
                    mGiftPanelBoardFragment = null;
                    UmsAgentApiManager.onEvent("mlCloseGiftModule");
                }
            }

            @Override
            public void toPay() {
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity, 52);
                } else {
                    PayInterceptH5Activity.openVIP(mActivity, 52);
                }
            }

            @Override
            public void onSelectGift(long groupId, int position) {

            }

            @Override
            public void onSendGiftSuccess(Chat uiChat, Gift gift) {
                // The account is re-checked only while the screen is visible. The sent gift joins
                // the same queue as received gifts.
                if (!hasRunOnStop) {
                    checkAccount();// 点击送礼时检测
                }
                giftAnimeList.add(gift);
                playGiftAnimeList();
            }

            @Override
            public void toGiveCar() {

            }
        });
        mBinding.giftContainer.setVisibility(View.VISIBLE);
        // The receiver is set and the container shown before the fragment transaction is
        // committed.
        mGiftPanelBoardFragment.setReceiverId(userId);
        ft.add(R.id.gift_container, mGiftPanelBoardFragment);
        ft.commit();
    }

    /**
     * giftAnimeList acts as a queue. Its head is played, and removed when its animation finishes
     * or fails to load, which then plays the next one. Level 0 uses the image animation, and
     * levels 1 and 2 use SVGA, with level 2 being clickable.
     */
    private void playGiftAnimeList() {
        // Extra calls while an animation plays are harmless because both players return early when
        // their view is visible. The head stays in the list until its animation ends, so the next
        // gift waits.
        if (!CollectionUtils.isEmpty(giftAnimeList)) {
            Gift gift = giftAnimeList.get(0);
            switch (gift.getEffectLevel()) {
                case 1:
                    mBinding.svgaGift.setClickable(false);
                    break;
                case 2:
                    mBinding.svgaGift.setClickable(true);
                    break;
                default:
                    playGiftAnimToObject(gift.getGiftImgBig());
                    break;
            }
            if (gift.getEffectLevel() != 0) {
                playGiftAnimToSVGA(gift);
            }
        }
    }

    /**
     * 礼物图片效果
     */
    private void playGiftAnimToObject(String giftImgBig) {

        // A visible view means an image animation is already running; the queued gift waits for
        // stage 3 to remove the head.
        if (mBinding.ivGiftAnim.getVisibility() == View.VISIBLE) {
            return;
        }

        isStopObjectAnima = false;
        ImageLoader.getInstance().loadWithScale(this, giftImgBig, mBinding.ivGiftAnim, 0, 0, 0);
        View view = mBinding.ivGiftAnim;
        view.setVisibility(View.VISIBLE);


        // Stage 1 springs the image from 100 to -800 translationY over 1800 ms. Stage 2 pulses it
        // (3 × 600 ms) and stage 3 fades it over 1000 ms, about 4.6 seconds in all.
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "translationY", 100.0f, -800.f);
        animatorSet1 = new AnimatorSet();
        animatorSet1.setDuration(1800);
        animatorSet1.setInterpolator(new SpringInterpolator(0.3f));
        animatorSet1.playTogether(moveIn);
        animatorSet1.start();
        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage2(view);
                } else {
                    // When stopped, the view is put back at its start offset instead of going on
                    // to stage 2.
                    view.setTranslationY(100.0f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void playGiftAnimToObjectStage2(final View view) {

        animatorSet2 = new AnimatorSet();
        // Scales 1 → 1.1 → 1. Two repeats give three pulses, each lasting 600 ms.
        ObjectAnimator increaseWidth = ObjectAnimator.ofFloat(view, "ScaleX", 1, 1.1f, 1);
        ObjectAnimator increaseHeight = ObjectAnimator.ofFloat(view, "ScaleY", 1, 1.1f, 1);
        increaseWidth.setRepeatCount(2);
        increaseHeight.setRepeatCount(2);

        animatorSet2.setDuration(600);
        animatorSet2.playTogether(increaseWidth, increaseHeight);
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isStopObjectAnima) {
                    playGiftAnimToObjectStage3(view);
                } else {
                    view.setScaleX(1.f);
                    view.setScaleY(1.f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void playGiftAnimToObjectStage3(final View view) {
        animatorSet3 = new AnimatorSet();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.f, 0.f);
        animatorSet3.setDuration(1000);
        animatorSet3.playTogether(fadeOut);
        animatorSet3.start();
        animatorSet3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores full alpha and hides the view so the next image animation can start.
                // Then the head is dequeued and the next gift plays; the next run restarts from
                // 100 because ofFloat sets the start value.
                view.setAlpha(1.f);
                view.setVisibility(View.GONE);
                if (!CollectionUtils.isEmpty(giftAnimeList)) {
                    giftAnimeList.remove(0);
                    playGiftAnimeList();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 使用svg播放礼物动画
     */
    private void playGiftAnimToSVGA(Gift gift) {
        try {
            // A visible SVGA view means one is already playing, so this gift waits in the queue.
            if (mBinding.svgaGift.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.svgaGift.setVisibility(View.VISIBLE);
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));//透明背景
                    mBinding.svgaGift.setVideoItem(videoItem);
                    mBinding.svgaGift.startAnimation();
                    mBinding.svgaGift.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                            mBinding.svgaGift.setVisibility(View.GONE);
                            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                                giftAnimeList.remove(0);
                                playGiftAnimeList();
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                        }

                    });
                }

                @Override
                public void onError() {
                    // On a parse error the head is removed and the next gift is played.
                    mBinding.svgaGift.setVisibility(View.GONE);
                    if (!CollectionUtils.isEmpty(giftAnimeList)) {
                        giftAnimeList.remove(0);
                        playGiftAnimeList();
                    }
                }
            };
            // VideoFileCache returns either a local file path or the remote URL. Local files are
            // decoded from a stream, and remote URLs are downloaded by the parser.
            String effectUrl = VideoFileCache.getLocalPath(gift.getEffectUrl());
            if (effectUrl.startsWith("http")) {// 判断是网络链接还是文件下载链接
                parser.decodeFromURL(new URL(effectUrl), parseCompletion);
            } else {
                parser.decodeFromInputStream(new FileInputStream(effectUrl), effectUrl, parseCompletion, true);
            }

        } catch (MalformedURLException | FileNotFoundException e) {
            // A malformed URL or a missing cached file is handled like a parse error: the view is
            // hidden and the queue moves on.
            e.printStackTrace();
            mBinding.svgaGift.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                giftAnimeList.remove(0);
                playGiftAnimeList();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Local video is set up here only if the broadcaster role was already reported; otherwise
        // onClientRoleChange handles it.
        if (requestCode == 100) {
            if (isChangeBrocast) {
                setupLocalVideo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen after a payment page or an ended call closes it with a toast.
        // Otherwise men get an account check, skipped once finish has nulled mModel.
        Constant.isShowSettlement = false;
        if (isPayIntercept || isEndCall) {
            ToolsUtil.showToast("通话已中断");
            finish();
        } else if (UserUtil.isMan() && mModel != null) {
            checkAccount();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Capture is restarted only when returning from onStop and the FaceUnity manager exists.
        if (hasRunOnStop && mVideoCameraManager != null) {
            mVideoCameraManager.stopCapture();
            mVideoCameraManager.startCapture();
        }
        hasRunOnStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the screen as stopped for onStart and for the gift-sent account check.
        hasRunOnStop = true;
    }

    private void setupLocalVideo() {
        // Audio and video are turned off and back on before the local view is attached.
        rtcEngine().disableAudio();
        rtcEngine().disableVideo();
        rtcEngine().enableVideo();
        rtcEngine().enableAudio();

        // Men render the engine's own camera into a SurfaceView placed over the remote view, keyed
        // by agoraId. Women switch to the FaceUnity pipeline after an 800 ms delay.
        if (UserUtil.isMan()) {
            SurfaceView localSurface = RtcEngine.CreateRendererView(getBaseContext());
            localSurface.setZOrderMediaOverlay(true);
            if (mBinding.localVideoContainer.getChildCount() > 0) {
                mBinding.localVideoContainer.removeAllViews();
            }
            mBinding.localVideoContainer.addView(localSurface);

            VideoCanvas canvas = new VideoCanvas(localSurface, VideoCanvas.RENDER_MODE_HIDDEN, agoraId);
            rtcEngine().setupLocalVideo(canvas);

        } else {
            mBinding.localVideoContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initVideoModule();
                }
            }, 800);
        }
    }

    /**
     * Makes the first face detection of the call tracked only once.
     */
    private boolean isUmsFaceData;

    private void initVideoModule() {
        try {
            // The capture manager feeds frames through the FaceUnity preprocessor. On a capture
            // error it restarts capture, and the check skips the restart once closeMeiyanSetting
            // has nulled the manager.
            mVideoCameraManager = new CameraVideoManager(getApplicationContext(), new PreprocessorFaceUnity(getApplicationContext()));
            mVideoCameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                }

                @Override
                public void onCameraCaptureError(int error, String msg) {
                    if (mVideoCameraManager != null) {// 相机启动错误后重新启动采集
                        mVideoCameraManager.stopCapture();
                        mVideoCameraManager.startCapture();
                    }
                }
            });
            mFURenderer = ((PreprocessorFaceUnity) mVideoCameraManager.getPreprocessor()).getFURenderer();
            mFURenderer.setTrackOrientation(-1);
            // onSurfaceCreated is queued onto the renderer's own event queue rather than called
            // here.
            mFURenderer.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mFURenderer.onSurfaceCreated();
                }
            });

            mFURenderer.setOnTrackingStatusChangedListener(new FURenderer.OnTrackingStatusChangedListener() {
                @Override
                public void onTrackingStatusChanged(final int status) {
                    // The tracking callback touches views, so it hops to the UI thread. Status 0
                    // shows the no-face tip and starts the ten-second timer; any other status
                    // hides the tip and cancels the timer.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status == 0) {
                                startTrackfaceTimer();
                                mBinding.noFaceTips.setVisibility(View.VISIBLE);

                            } else {
                                if (!isUmsFaceData) {
                                    isUmsFaceData = true;
                                    UmsAgentApiManager.onEvent("xqVideoChatFaceDetected");
                                }
                                disposableTrackfaceTimer();
                                mBinding.noFaceTips.setVisibility(View.GONE);

                            }
                        }
                    });
                }
            });
            // The first time on this device, the no-face event is posted right away and
            // isShowNoFaceDialog is set, so the timer will not post it again during this call.
            if (!ShareUtil.getBoolean("IS_SHOW_NO_FACE_DIALOG", false)) {
                ShareUtil.putBoolean("IS_SHOW_NO_FACE_DIALOG", true);
                isShowNoFaceDialog = true;
                EventBus.getDefault().post(new NofaceEvent(""));
            }
            // Sets a preview of 79 × 142 dp converted to pixels at 30 frames per second, then
            // starts capture into a new TextureView that replaces any earlier local view.
            mVideoCameraManager.setPictureSize(UIUtils.dp2px(79), UIUtils.dp2px(142));
            mVideoCameraManager.setFrameRate(30);
            mVideoCameraManager.setFacing(0);
            mVideoCameraManager.setLocalPreviewMirror(0);

            TextureView textureView = new TextureView(this);
            if (mBinding.localVideoContainer.getChildCount() > 0) {
                mBinding.localVideoContainer.removeAllViews();
            }
            mBinding.localVideoContainer.addView(textureView);
            mVideoCameraManager.setLocalPreview(textureView);
            mVideoCameraManager.startCapture();
            // The engine takes its video from RtcVideoConsumer instead of its own camera.
            rtcEngine().setVideoSource(new RtcVideoConsumer());
        } catch (Exception e) {
            // Any setup failure is printed and swallowed, leaving the call without local video.
            e.printStackTrace();
        }


    }

    /**
     * Ensures at most one no-face event per call, whether it comes from the first-use prompt or
     * from the timer.
     */
    private boolean isShowNoFaceDialog;

    private void startTrackfaceTimer() {
        // Any earlier timer is cancelled first so only one runs. After 10 seconds, if the tip is
        // still shown, one no-face period is counted, the model is told once per call, and the
        // event is posted once. For example, losing the face twice for over 10 seconds gives a
        // count of 2 but only one noShowFace call.
        disposableTrackfaceTimer();
        trackfaceDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (mBinding.noFaceTips.getVisibility() == View.VISIBLE) {
                            totalNofaceCount = totalNofaceCount + 1;
                            disposableTrackfaceTimer();
                            if (!isReportNoface) {
                                isReportNoface = true;
                                if (mModel != null) {
                                    mModel.noShowFace();
                                }
                            }
                            if (!isShowNoFaceDialog) {
                                isShowNoFaceDialog = true;
                                EventBus.getDefault().post(new NofaceEvent(""));
                            }
                        }
                    }
                });

    }

    /**
     * Nulls the reference so the next start begins fresh.
     */
    private void disposableTrackfaceTimer() {
        if (trackfaceDisposable != null && !trackfaceDisposable.isDisposed()) {
            trackfaceDisposable.dispose();
        }
        trackfaceDisposable = null;
    }

    private Disposable trackfaceDisposable;

    private void setupRemoteVideo(int uid) {
        // Creates a renderer for the remote uid in hidden render mode and keeps it in mRemoteView
        // so the floating window can borrow it.
        mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
        mBinding.remoteVideoContainer.addView(mRemoteView);
        rtcEngine().setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    @Override
    public boolean isVideoMode() {
        return true;
    }

    private void showDiamondTipsDialog() {
        // Confirm opens the diamond purchase without setting isPayIntercept, so returning keeps
        // the call going; cancel only dismisses.
        Bundle bundle = ContentTwoButtonDialog.createBundle("立即充值", "取消", "您的宝石余额已不足1分钟<br>是否立即充值？");
        ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(bundle);

        contentTwoButtonDialog.setShieldingBack(true);
        contentTwoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
                PayInterceptH5Activity.openDiamond(VideoLineActivity.this, 27);//跳转购买
            }

            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }
        });
        contentTwoButtonDialog.setTitle("提示");
        contentTwoButtonDialog.setCloseVisibility(false);
        contentTwoButtonDialog.setContentGravity(Gravity.CENTER_HORIZONTAL);
        contentTwoButtonDialog.show(getSupportFragmentManager());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(final RefreshChatEvent event) {
        // Reacts only to chat refreshes for this peer, and only while the chat detail screen is
        // not visible, by asking the model for that peer's messages.
        if (event.uid.equals(String.valueOf(userId))) {
            if (!Constant.isChatDetailVisible) {
                mModel.requestMsg(String.valueOf(userId));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVipSuccess(UserVipLevelChangedEvent userVipLevelChangedEvent) {
        // After a VIP purchase, a running call timer means an active call, which is hung up with
        // type 1; otherwise the screen just finishes.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            closeRoom(true, 1, 1);
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRefuse(VideoCallDisconnectEvent videoCallDisconnectEvent) {
        // A null event or another channel's event is ignored; a match closes the call with type 2
        // and leave reason 2.
        if (videoCallDisconnectEvent != null && videoCallDisconnectEvent.getChannelId().equals(roomId)) {
            closeRoom(true, 2, 2);
        }
    }
}
