/*
 * Runs a one-to-one voice call screen. It reads the peer and the entry source from the launching
 * Intent, has AudioLineModel set up the room and join an RTC channel, and counts join
 * confirmations in onLineCount until both sides are in. Once connected, a one-second RxJava ticker
 * drives the on-screen clock and handleBusiness: for male users it polls the balance or counts
 * down a deadline, and for other users it requests a deduction each minute. Ending paths go
 * through closeRoom, where isClosingRoom and isEnd turn repeat calls into no-ops, and endCall,
 * whose reply either finishes the screen or shows a settlement panel. EventBus subscribers handle
 * topic pushes, remote disconnects and refusals, and a bound FloatAudioWindowService mirrors the
 * clock while the task sits in the background.
 */
package com.yy.leopard.business.audioline.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.SoundPoolHelper;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineLog;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.bean.EndCallResponse;
import com.yy.leopard.business.audioline.bean.UserJoinLineSuccessResponse;
import com.yy.leopard.business.audioline.dialog.AudioLineBuyDiamondDialog;
import com.yy.leopard.business.audioline.dialog.PopupMenu;
import com.yy.leopard.business.audioline.holder.AudioLineUserInfoHolder;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.audioline.service.FloatAudioWindowService;
import com.yy.leopard.business.msg.chat.event.SuperRewardEvent;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityAudioLineBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.live.activity.BaseLiveActivity;
import com.yy.qxqlive.multiproduct.live.ui.ConstantApp;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.AudioTopicEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallDisconnectEvent;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;
import com.yy.util.util.DateTimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type ties mBinding to activity_audio_line. worker(), config(), rtcEngine() and
 * mActivity are inherited and not defined here, and so are the lifecycle hooks initViews,
 * initDataObserver and initEvents that this class overrides.
 */
public class AudioLineActivity extends BaseLiveActivity<ActivityAudioLineBinding> implements View.OnClickListener {

    /**
     * Entry sources arrive under KEY_FROM. SOURCE_CALLED and SOURCE_DIRECT_CALLED mark this user
     * as the callee, which changes the join path, the free-trial flag in endCall, the minimum-talk
     * rule in hangUp and callSex. SOURCE_MATCH enables the re-match buttons and the VIP page after
     * a free trial ends, and it picks argument 1 rather than 2 in refuseAudioRequest.
     */
    public static final int SOURCE_MATCH = 1;
    public static final int SOURCE_SPACE = 2;
    public static final int SOURCE_CHAT = 3;//文字聊 四次弹窗
    public static final int SOURCE_CALLED = 4;//接听呼叫
    public static final int SOURCE_AUDIO_LINE_RECORD = 5;//聊语音
    public static final int SOURCE_COSE_VIP_SHOW = 6;//聊语音没钱
    public static final int SOURCE_CALL_BACK = 7;//回拨
    public static final int SOURCE_SYSTEM_TIPS = 8;//小秘书弹窗
    public static final int SOURCE_AUDIO_LINE_FAKKE_RECORD = 10;//聊语音假数据打招呼
    public static final int SOURCE_AUDIO_GUIDE = 11;//语音通话引导
    public static final int SOURCE_DIRECT_CALLED = 12;//接听呼叫
    public static final int SOURCE_CALL_SELECT = 14;
    public static final int SOURCE_INTIMICY_UNLOCK__AUDIO_GUIDE = 15;//亲密度解锁的语音通话

    /**
     * KEY_USER_NAME, KEY_USER_PORTRAINT and KEY_USER_ID are read only when KEY_USER_INFO is
     * absent, to build a minimal AudioLineUserInfo in initViews.
     */
    private static final String KEY_FROM = "KEY_FROM";
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_USER_LEVEL = "KEY_USER_LEVEL";
    private static final String KEY_ACCEPT = "KEY_ACCEPT";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_PORTRAINT = "userPortrait";
    private static final String KEY_USER_ID = "userId";
    public static final int NOTICE_ID = 8000;

    public static final int REQUEST_CODE_MATCH = 2436;
    /**
     * Set by the re-match button on the settlement panel before finishing, so the launching screen
     * can start another match.
     */
    public static final int RESULT_CODE_RE_MATCH = 2437;
    public static final int RESULT_CODE_LEAVE = 2438;

    /**
     * Used only by onActivityResult, to recognise the return from the overlay permission settings
     * screen opened in toFloatAudio.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 8523;//悬浮窗申请
    public static final int REQUEST_RECORD_PERMISSION = 8527;//麦克风权限
    /**
     * Filled by onServiceConnected. While Constant.isFloatAudioShowing is true, the ticker pushes
     * the clock text into it. endCall tells it the call finished and then drops it.
     */
    private FloatAudioWindowService.MyBinder mBinder;

    private AudioLineUserInfoHolder mUserInfoHolder;
    private AudioLineUserInfo mUserInfo;
    private SoundPoolHelper mSoundPool;
    private AudioLineModel mModel;
    private FollowedModel mFollowedModel;

    /**
     * The one-second ticker. A non-null value makes startTimer a no-op. Each time it is disposed
     * it is also set to null, so a later startTimer could subscribe again.
     */
    private Disposable mDisposable;
    /**
     * Follow state from FollowedModel. follow treats 1 and 2 as already following and sets 1 after
     * a successful request.
     */
    private int mFollowStatus;
    /**
     * The newest topic shown so far. onAudioTopicEvent compares createTime against it, and
     * topic_change sends its topic and channel id.
     */
    private AudioTopicEvent mEvent;
    private AudioLineBuyDiamondDialog mBuyDiamondDialog;
    /**
     * Free-trial length in seconds, taken from the user info. In free-trial mode handleBusiness
     * ends the call when totalTime reaches this value.
     */
    private int mCallDuration;
    private PopupMenu mPopupMenu;
    /**
     * Set once by connectSuccess and never cleared. It decides whether back asks for confirmation
     * and whether hangUp closes the room or refuses the call.
     */
    private boolean isConnect;
    private boolean isClosingRoom;//是否关闭过房间
    private boolean isMute;//是否禁麦
    private boolean isSpeakerphone;//是否使用扬声器
    private boolean isEnd;//是否通话结束
    /**
     * Forced to 1 for VIP or free-chat users in onCreateLineSuccess. Otherwise it is overwritten
     * by each join or checkAccount reply handled in userJoinLineResult.
     */
    private int isTimeEnough;//用户余额是否足够聊满一分钟, 1足够，0不足
    private final String SURPLUS_DIAMOND_LESS = "surplus_diamond_less";
    /**
     * A value above 0 for a non-VIP male outside free-chat mode means free-trial mode. That mode
     * counts down mCallDuration instead of the balance and offers VIP instead of diamonds.
     */
    private int mFreeTimes;
    private int source;
    /**
     * Seconds a connected caller must talk before hangUp allows leaving. Defaults to 20 and is
     * replaced by the server's minEndTime on a successful join reply.
     */
    private int MIN_END_TIME = 20;
    /**
     * Seconds since the ticker started. The first emission is 0, so the value equals the ticker's
     * emission index.
     */
    private int totalTime = 0;
    /**
     * Balance deadline in totalTime seconds, set to totalTime + 60 when the low-balance warning
     * first shows. The initial -1 is never equal to totalTime, which starts at 0, so no deadline
     * fires before the warning.
     */
    private int endTime = -1;
    private int userLevel;
    private int callSex;
    /**
     * Limits the low-balance warning to once per low-balance stretch. userJoinLineResult clears it
     * when a later reply reports enough balance again.
     */
    private boolean isShowedLessDialog = false;
    /**
     * Set whenever the user is sent to a payment page. onResume then clears it and calls
     * checkAccount, so a top-up is noticed on return.
     */
    private boolean isBuyDiamondOnLine = false;
    /**
     * Moment the screen object was created, kept as text for DateTimeUtils.judgeTimeDistance in
     * isIntercept's early hang-up warning.
     */
    private String callTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

    /**
     * Counts join confirmations. The call counts as connected only when this reaches exactly 2.
     * onUserJoinLine or onCreateLineSuccess counts the local side and onUserJoined counts the
     * peer. Example: own join reply gives 1, then the peer joining gives 2, which starts the timer
     * and calls connectSuccess; further increments to 3 trigger nothing.
     */
    private int onLineCount = 0;

    /**
     * Launches with level 0 and no accept event, so initDataObserver takes the branch without
     * KEY_ACCEPT.
     */
    public static void openActivity(FragmentActivity activity, int source, AudioLineUserInfo info) {
        openActivity(activity, source, info, 0, null);
    }

    /**
     * The accept event travels as a Parcelable extra. When it is present, initDataObserver joins
     * the channel, uid and token carried by the event instead of those in the user info.
     */
    public static void openActivity(FragmentActivity activity, int source, AudioLineUserInfo info, int userLevel,
            VideoCallAcceptEvent event) {
        Intent intent = new Intent(activity, AudioLineActivity.class);
        intent.putExtra(KEY_FROM, source);
        intent.putExtra(KEY_USER_INFO, info);
        intent.putExtra(KEY_USER_LEVEL, userLevel);
        intent.putExtra(KEY_ACCEPT, event);
        activity.startActivity(intent);
    }

    /**
     * Leaves whatever channel the inherited config holds. It runs from closeRoom and from hangUp
     * before the call connects.
     */
    private void doLeaveChannel() {
        worker().leaveChannel(config().mChannel);

    }

    /**
     * Expects initViews to have already filled mUserInfo and source, because both are read
     * immediately here.
     */
    @Override
    public void initDataObserver() {
        // Without a peer id no model is configured and none of the callbacks or observers below
        // are registered.
        if (TextUtils.isEmpty(mUserInfo.getUserId())) {
            finish();
            return;
        }
        mModel = ViewModelFactory.get(this, AudioLineModel.class);
        // The second argument is true only for the incoming-call sources.
        mModel.baseConfig(source, source == SOURCE_CALLED || source == SOURCE_DIRECT_CALLED, mUserInfo.getUserId(), mUserInfo.getAutoStatus(), mUserInfo.getWaitJoinMaxTime(), mUserInfo.getUniqueId());
        mModel.addEventHandler();
        audioUniqueIdLog(AudioUniqueIdLog.SHOW_AUDIO_LINE);
        mFollowedModel = ViewModelFactory.get(this, FollowedModel.class);
        // Model callbacks drive the connection state. Failures log, toast and close the room with
        // offline code 2 before finishing.
        mModel.setAudioLineCallback(new AudioLineModel.AudioLineCallback() {
            @Override
            public void onUserJoinLine(UserJoinLineSuccessResponse data) {
                // A non-zero status means the server refused the join, so the room is closed and
                // the screen finishes without counting this side as joined.
                if (data == null || data.getStatus() != 0) {
                    audioUniqueIdLog(AudioUniqueIdLog.USER_JOIN_INTERFACE_FAILURE);
                    ToolsUtil.showToast(data.getToastMsg());
                    closeRoom(true, 2, 3);
                    finish();
                    return;
                }
                audioUniqueIdLog(AudioUniqueIdLog.USER_JOIN_INTERFACE_SUCCESS);
                // The server value replaces the default 20 seconds that hangUp enforces on
                // callers.
                MIN_END_TIME = data.getMinEndTime();
                // If the peer was already in, this increment completes the pair and the reply's
                // balance data is applied. If this reply came first, onUserJoined completes the
                // pair later, but this reply's data is not replayed.
                onLineCount++;
                if (onLineCount == 2) {
                    userJoinLineResult(data);
                }
                UmsAgentApiManager.umsAudioLineStep(16,
                        source, mUserInfo.getUserId(), mUserInfo.getVipStatus());
            }

            @Override
            public void onUserJoined(Integer uid) {
                audioUniqueIdLog(AudioUniqueIdLog.OTHER_JOINED_ROOM);
                onLineCount++;
                if (onLineCount == 2) {
                    startTimer();
                    connectSuccess();
                }
                // Only the side that did not create the room reports joinLineSuccess for the room
                // id.
                if (!mModel.isRoomCreator()) {
                    mModel.joinLineSuccess(mModel.getRoomId());
                }

            }

            @Override
            public void onUserOffLine(Integer uid) {
                // endType starts at 2 for an ordinary remote leave and becomes 4 when the model
                // reports INVALID_UID. Extra logging is done in that case, including a direct-call
                // event for callees.
                int endType = 2;
                if (uid != null && uid == AudioLineModel.INVALID_UID) {
                    endType = 4;
                    UmsAgentApiManager.umsAudioLineStep(17,
                            source, mUserInfo.getUserId(), mUserInfo.getVipStatus());
                    if (source == SOURCE_CALLED || source == SOURCE_DIRECT_CALLED) {
                        UmsAgentApiManager.umsDirectCallEvent(5, mUserInfo.getUserId(), mUserInfo.getMatchType(), source);
                    }
                    audioUniqueIdLog(AudioUniqueIdLog.OTHER_JOIN_FAILURE);
                }
                audioUniqueIdLog(AudioUniqueIdLog.OTHER_OFFLINE);
                ToolsUtil.showToast("通话结束");
                closeRoom(true, 2, endType);
                // After closing, male users who are VIP, in free-chat mode, or did not come from
                // matching are taken to the text chat with the peer.
                if (UserUtil.isMan() && (UserUtil.isVip() || source != SOURCE_MATCH || UserUtil.isVipOrChatFreeMode())) {
                    ChatActivity.openActivity(AudioLineActivity.this, 0, mUserInfo.getUserId(), mUserInfo.getFromNick(), mUserInfo.getFromIcon());
                }
            }

            @Override
            public void onCreateLineSuccess(BaseResponse model) {
                // A zero status counts as the local half of the pair. VIP or free-chat users get
                // isTimeEnough 1 here, so handleBusiness only polls the balance instead of
                // counting down.
                if (model.getStatus() == 0) {
                    onLineCount++;
                    if (UserUtil.isVip() || UserUtil.isVipOrChatFreeMode()) {
                        isTimeEnough = 1;
                    }
                    if (onLineCount == 2) {
                        startTimer();
                        connectSuccess();
                    }
                    audioUniqueIdLog(AudioUniqueIdLog.OPEN_ROOM_INTERFACE_SUCCESS);
                } else {
                    audioUniqueIdLog(AudioUniqueIdLog.OPEN_ROOM_INTERFACE_FAILURE);
                    ToolsUtil.showToast(model.getToastMsg());
                    closeRoom(true, 2, 3);
                    finish();
                }

            }

            @Override
            public void onJoinChannelSuccess() {
                audioUniqueIdLog(AudioUniqueIdLog.JOIN_CHANNEL_SUCCESS);
            }
        });

        // Keeps the popup in step if it already exists. showMenu also pushes the current status
        // whenever it shows the popup, so an update that arrives first is not lost.
        mFollowedModel.getFollowStatusLivaData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                mFollowStatus = status;
                if (mPopupMenu != null) {
                    mPopupMenu.setFollowStatus(mFollowStatus);
                }
            }
        });
        mFollowedModel.getFollowStatus(mUserInfo.getUserId());
        // Reply to refuseAudioRequest from hangUp. An expiry above 0 stores a reward record and
        // merges the returned chat list. The screen finishes for every emission, including a null
        // response.
        mModel.getRefuseCallData().observe(this, response -> {
            if (response != null) {
                long expire = response.getExpireTime();
                if (expire > 0) {
                    saveSuperReward(expire);
                    MessageChatHandler.handleChatList(response.getChatsList());
                }
            }
            finish();
        });
        // Accepted-call path: the peer card is shown at once and the channel join is posted 500 ms
        // later.
        VideoCallAcceptEvent event = getIntent().getParcelableExtra(KEY_ACCEPT);
        if (event != null) {//bridge 接听回调
            //倒计时处理，如果够的话则开始计时，如果不够则显示购买钻石弹窗
            addUserInfoHolder();
            if (UserUtil.isMan()) {
                // Paid mode covers VIP users, users with no free trials and free-chat mode. The
                // join happens only if the diamond balance reaches the price. Example: diamond 30
                // and price 50 shows the purchase dialog, and no join is scheduled.
                if (UserUtil.isVip() || mFreeTimes <= 0 || UserUtil.isVipOrChatFreeMode()) {
                    if (mUserInfo.getDiamond() >= mUserInfo.getPrice()) {
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                joinChannel(event);
                            }
                        }, 500);
                    } else {
                        showBuyDiamondDialog(mUserInfo.getDiamond());
                    }
                } else {
                    mBinding.tvBuyServer.setText("成为会员");
                    mBinding.tvCountdown.setText("挂断倒计时" + DateTimeUtils.secToTime(mCallDuration));
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            joinChannel(event);
                        }
                    }, 500);
                }
            } else {

                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        joinChannel(event);
                    }
                }, 500);
            }
            UmsAgentApiManager.umsAudioMatchCall(0, userLevel, mUserInfo.getUserId());
        } else {
            // Callee without an accept event: configure the engine as broadcaster using
            // VIDEO_DIMENSIONS[3], disable video, then join with the channel, uid and token from
            // the user info.
            if (source == SOURCE_CALLED||source == SOURCE_DIRECT_CALLED) {
                UmsAgentApiManager.umsAudioLineStep(12,
                        source, mUserInfo.getUserId(), mUserInfo.getVipStatus());
                addUserInfoHolder();
                VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[3];
                WorkThreadUtil.getInstance().getWorkerThread(true).configEngine(Constants.CLIENT_ROLE_BROADCASTER, dimensions);//初始化引擎并关闭视频
                if (rtcEngine() != null) {
                    rtcEngine().disableVideo();
                }


                audioUniqueIdLog(AudioUniqueIdLog.JOIN_CHANNEL);
                mModel.joinLiveChannel(mUserInfo.getChannelId(), mUserInfo.getAgoraUserId(), mUserInfo.getRtcToken());
            }
        }

    }

    /**
     * Unlike the callee branch in initDataObserver, the engine setup and the join are both skipped
     * when rtcEngine() is null, while the log entries above are still written.
     */
    private void joinChannel(VideoCallAcceptEvent event) {
        UmsAgentApiManager.umsAudioLineLog(AudioLineLog.INVOKE_JOIN_SERVICE.getCode(), mUserInfo.getUserId(), event.getChannelId(),
                source, callSex, mModel.getUniqueId());
        UmsAgentApiManager.umsAudioLineStep(14,
                source, mUserInfo.getUserId(), mUserInfo.getVipStatus());
        audioUniqueIdLog(AudioUniqueIdLog.JOIN_CHANNEL);

        if (rtcEngine() != null) {
            VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[3];
            WorkThreadUtil.getInstance().getWorkerThread(true).configEngine(Constants.CLIENT_ROLE_BROADCASTER, dimensions);//初始化引擎并关闭视频
            rtcEngine().disableVideo();
            mModel.joinLiveChannel(event.getChannelId(), event.getAgoraUserId(), event.getToken());
        }
    }

    /**
     * The peer id is parsed as a long. A missing or non-numeric id throws, and the catch makes
     * this logging step fail quietly instead of breaking the caller.
     */
    private void audioUniqueIdLog(AudioUniqueIdLog log) {
        try {
            UmsAgentApiManager.umsAudioUniqueIdLog(log.getCode(), log.getMsg(), Long.parseLong(mUserInfo.getUserId()),
                    mUserInfo.getChannelId(), source, mUserInfo.getFromSex(), mUserInfo.getUniqueId());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles both the join reply and every checkAccount reply, so it runs repeatedly during a
     * call. connectSuccess and startTimer return early once already done, so the repeats only
     * refresh balance state and the profile.
     */
    private void userJoinLineResult(UserJoinLineSuccessResponse data) {
        if (data.getStatus() == 0) {
            isTimeEnough = data.getIsTimeEnough();

            connectSuccess();

            // Paid mode for everyone who is not a free-trial male. Free trial only relabels the
            // button and keeps its own countdown in handleBusiness.
            if (!UserUtil.isMan() || UserUtil.isVip() || mFreeTimes <= 0 || UserUtil.isVipOrChatFreeMode()) {
                mBinding.tvBuyServer.setText("充值");
                if (isTimeEnough == 1) {
                    mBinding.layoutCountdown.setVisibility(View.GONE);
                }
                //余额不足
                if (UserUtil.isMan() && !isShowedLessDialog && isTimeEnough == 0) {
                    isShowedLessDialog = true;
                    showDiamondTipsDialog();
                    endTime = totalTime + 60;
                    mSoundPool.play(SURPLUS_DIAMOND_LESS, 0);
                }

                // A later reply with enough balance re-arms the warning, so a new shortage warns
                // again and moves the deadline.
                if (isShowedLessDialog && isTimeEnough == 1) {
                    isShowedLessDialog = false;
                }

            } else {
                mBinding.tvBuyServer.setText("成为会员");
            }
            startTimer();

            // The peer's age, constellation and city from the reply are merged into mUserInfo and
            // the card is redrawn.
            if (data.getOtherUserInfo() != null) {
                mUserInfo.setAge(data.getOtherUserInfo().getAge());
                mUserInfo.setConstellation(data.getOtherUserInfo().getConstellation());
                mUserInfo.setCity(data.getCity());
                mUserInfoHolder.setData(mUserInfo);
            }
            return;
        }
        // A non-zero status closes the room with offline code 2 and end type 3. This also covers
        // checkAccount transport failures, which arrive here as a synthetic response.
        closeRoom(true, 2, 3);
        ToolsUtil.showToast(data.getToastMsg());
    }

    /**
     * Saves a per-peer record whose updatedAt holds the expiry. After the save completes, it
     * updates the local thread with this user as sender to invite status 9 and posts
     * SuperRewardEvent.
     */
    private void saveSuperReward(long expire) {
        ObjectBean object = new ObjectBean();
        object.setId(ObjectsDaoUtil.getSuperRewardKey(mUserInfo.getUserId()));
        object.setCreatedAt(System.currentTimeMillis());
        object.setUpdatedAt(expire);
        ObjectsDaoUtil.saveObject(object, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] result) {
                MessageBean bean = new MessageBean();
                bean.setSendId(String.valueOf(UserUtil.getUid()));
                bean.setReceiveId(mUserInfo.getUserId());
                MessageBeanDaoUtil.updateDateInviteStatus(bean, 9);
                EventBus.getDefault().post(new SuperRewardEvent());
            }
        });
        UmsAgentApiManager.umsSuperReward(mUserInfo.getUserId(), 1);
    }

    /**
     * The source parameter shadows the field. Every caller shown here passes the field's value.
     */
    public void endCall(int endType, int isFree, int source) {
        //关闭聊天的时候请求
        audioUniqueIdLog(AudioUniqueIdLog.AUDIO_LINE_END_CALL);

        // endType and isFree come from closeRoom's offLine argument and its free-trial decision.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("chanelId", mModel.getRoomId());
        params.put("endType", endType);
        params.put("source", source);
        params.put("isFree", isFree);
        params.put("uniqueId", mModel.getUniqueId());

        HttpApiManger.getInstance().request("/audioLine/endCall", params, new GeneralRequestCallBack<EndCallResponse>() {

            // A failed request finishes the screen straight away, so no settlement panel is shown.
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ToolsUtil.showToast(errorMsg);
                finish();
            }

            @Override
            public void onSuccess(EndCallResponse data) {
                // Clearing this flag lets closeRoom run again. Only a zero status sets isEnd,
                // which then blocks closeRoom for good.
                isClosingRoom = false;
                if (data.getStatus() == 0) {
                    isEnd = true;
                    // Non-male users stay on the screen to see the settlement panel. If the
                    // floating window is up, it is told the call ended, the flag is cleared and
                    // the service is unbound.
                    if (!UserUtil.isMan()) {
                        showCloseAccount(data);
                        if (!FileUtil.isEmpty(data.getToastMsg())) {
                            ToolsUtil.showToast(data.getToastMsg());
                        }

                        if (Constant.isFloatAudioShowing) {
                            ToolsUtil.setFloatAudioShowing(false);
                            //已在悬浮内关闭设置状态
                            if (mBinder != null) {
                                mBinder.audioLineFinish();
                                mBinder = null;
                            }
                            //解绑服务
                            unbindService(mServiceConnection);
                        }
                        mBinding.ivFloatAudio.setVisibility(View.GONE);
                    }
                    long expire = data.getExpireTime();
                    if (expire > 0) {
                        saveSuperReward(expire);
                        MessageChatHandler.handleChatList(data.getChatsList());
                    }
                    // Male non-VIP callees outside free-chat mode leave for the chat screen, with
                    // the gift view when one is returned. Male users in the other cases were
                    // already finished by closeRoom.
                    if (UserUtil.isMan() && !UserUtil.isVip()&&(source==SOURCE_DIRECT_CALLED||source==SOURCE_CALLED)) {
                        if(!UserUtil.isVipOrChatFreeMode()){
                            if (data.getGiftView() != null) {
                                ChatActivity.openActivity(AudioLineActivity.this, 0, mUserInfo.getUserId(), mUserInfo.getFromNick(), mUserInfo.getFromIcon(), data.getGiftView(), 5);
                            }
                            finish();
                        }
                    }
                } else {
                    ToolsUtil.showToast(data.getToastMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 通话中按分钟扣费
     */
    public void deductDiamond() {
        // Requested by the ticker for non-male users once a minute. Any failure, including a null
        // or non-zero reply, closes the room with offline code 2 and end type 3.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("chanelId", mModel.getRoomId());
        params.put("uniqueId", mModel.getUniqueId());
        HttpApiManger.getInstance().request("/audioLine/deduct", params, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String errorMsg) {
                audioUniqueIdLog(AudioUniqueIdLog.DEDUCT_DIAMOND_FAILURE);
                closeRoom(true, 2, 3);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null && data.getStatus() == 0) {
                    audioUniqueIdLog(AudioUniqueIdLog.DEDUCT_DIAMOND_SUCCESS);
                    return;
                }
                audioUniqueIdLog(AudioUniqueIdLog.DEDUCT_DIAMOND_FAILURE);
                closeRoom(true, 2, 3);
            }
        });
    }

    /**
     * 查询余额是否足够继续通话
     */
    public void checkAccount() {
        // A transport failure is turned into a response whose status is the error code, so
        // userJoinLineResult treats it like a rejected reply. A non-zero status from the server is
        // only logged and leaves the call running.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("otherUserId", mUserInfo.getUserId());
        params.put("uniqueId", mModel.getUniqueId());
        HttpApiManger.getInstance().request("/audioLine/checkAccount", params, new GeneralRequestCallBack<UserJoinLineSuccessResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                audioUniqueIdLog(AudioUniqueIdLog.CHECK_DIAMOND_FAILURE);
                UserJoinLineSuccessResponse response = new UserJoinLineSuccessResponse();
                response.setStatus(code);
                response.setToastMsg(errorMsg);
                userJoinLineResult(response);
            }

            @Override
            public void onSuccess(UserJoinLineSuccessResponse data) {
                if (data.getStatus() == 0) {
                    userJoinLineResult(data);
                    audioUniqueIdLog(AudioUniqueIdLog.CHECK_DIAMOND_SUCCESS);
                } else {
                    audioUniqueIdLog(AudioUniqueIdLog.CHECK_DIAMOND_FAILURE);
                }
            }
        });
    }

    /**
     * The same key is used to play the sound in userJoinLineResult and to stop it in finish.
     */
    private void initSoundPool() {
        mSoundPool = new SoundPoolHelper();
        mSoundPool.load(this, SURPLUS_DIAMOND_LESS, R.raw.surplus_diamond_less);
    }

    /**
     * Replaces the call controls with a settlement panel in flContainer that shows the integral
     * earned in a highlight colour. It sets Constant.isShowCloseAccount, which back, onResume and
     * finish clear.
     */
    private void showCloseAccount(EndCallResponse data) {
        Constant.isShowCloseAccount = true;
        mBinding.btnVoice.setVisibility(View.GONE);
        mBinding.btnSpeakerphone.setVisibility(View.GONE);
        mBinding.btnHangUp.setVisibility(View.GONE);
        mBinding.tvTime.setVisibility(View.GONE);
        mBinding.layoutTopic.setVisibility(View.GONE);
        mBinding.lottieWaiting.setVisibility(View.GONE);
        mBinding.lottieWaiting.cancelAnimation();
        mBinding.flContainer.removeAllViews();
        View view = UIUtils.inflate(R.layout.layout_audio_line_close_account);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mBinding.flContainer.addView(view, params);
        TextView tvIntegral = view.findViewById(R.id.tv_integral);
        tvIntegral.setTextColor(Color.WHITE);
        tvIntegral.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvIntegral.setText(new SpanUtils()
                .append("通话结束，本次通话获得")
                .append(data.getIntegral() + "")
                .setForegroundColor(Color.parseColor("#FFF802"))
                .append("积分")
                .create());
        // Activity-level findViewById reaches the panel's buttons because the panel was just
        // attached to flContainer. Only SOURCE_MATCH gets the return and re-match buttons.
        if (source == SOURCE_MATCH) {
            findViewById(R.id.btn_close_account_cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_close_account_confirm).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_close_account_cancel).setOnClickListener(this);
            findViewById(R.id.btn_close_account_confirm).setOnClickListener(this);
        } else {
            findViewById(R.id.btn_close_account_cancel).setVisibility(View.GONE);
            findViewById(R.id.btn_close_account_confirm).setVisibility(View.GONE);
        }

    }

    /**
     * Three outcomes. After the call ended, flags are cleared and the screen leaves, with non-male
     * users going to chat. While connected, a confirmation dialog appears. Before connecting, the
     * hang-up logic in isIntercept runs directly.
     */
    private void back() {
        if (isEnd) {
            Constant.isInAudioLine = false;
            Constant.isShowCloseAccount = false;
            if (!UserUtil.isMan()) {
                ChatActivity.openActivity(this, 0, mUserInfo.getUserId(), mUserInfo.getFromNick(), mUserInfo.getFromIcon());
            }
            finish();
            return;
        }
        if (isConnect) {
            UmsAgentApiManager.umsLeaveAudioLineDialog(0);
            // The onCancel callback performs the hang-up. The onConfirm and close callbacks only
            // dismiss and log.
            ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("取消", "离开", "当前正在聊天，你确定离开吗？"));
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    UmsAgentApiManager.umsLeaveAudioLineDialog(1);
                    // When isIntercept reports the exit was blocked, by the early-hang-up dialog
                    // or the minimum talk time, the chat screen is not opened.
                    if (isIntercept()) return;
                    if (UserUtil.isMan() && (UserUtil.isVip() || source != SOURCE_MATCH || UserUtil.isVipOrChatFreeMode())) {
                        ChatActivity.openActivity(AudioLineActivity.this, 0, mUserInfo.getUserId(), mUserInfo.getFromNick(), mUserInfo.getFromIcon());
                    }
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    UmsAgentApiManager.umsLeaveAudioLineDialog(2);
                }
            });
            dialog.setCloseListener(new OnCloseListener() {
                @Override
                public void onClose(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    UmsAgentApiManager.umsLeaveAudioLineDialog(2);
                }
            });
            dialog.show(getSupportFragmentManager());

        } else {
            isIntercept();
        }
    }

    /**
     * Returns true when leaving was stopped. That happens either because the early-hang-up dialog
     * was shown or because hangUp refused a connected caller under the minimum talk time.
     */
    private boolean isIntercept() {
        //点击返回按钮调用接口
        UmsAgentApiManager.umsAudioLineLog(AudioLineLog.CLICK_END.getCode(), mUserInfo.getUserId(), mModel.getRoomId(),
                source, callSex, mModel.getUniqueId());
        audioUniqueIdLog(AudioUniqueIdLog.AUDIO_LINE_CLICK_CLOSE);
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Applies only to a non-male caller who is still waiting, when judgeTimeDistance from
        // callTime is under 15000. Example: pressing hang-up nine seconds after opening shows the
        // dialog. Its onCancel callback hangs up, and onConfirm only dismisses.
        if (!isConnect
                && source != SOURCE_CALLED
                && source != SOURCE_DIRECT_CALLED
                && !UserUtil.isMan()
                && DateTimeUtils.judgeTimeDistance(callTime, nowTime) < 15000) {
            ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("再等等", "狠心挂断", "多次呼叫不满15秒主动挂断，\n将失去语音匹配资格喔~"));
            contentTwoButtonDialog.setTitle("珍惜缘分");
            contentTwoButtonDialog.setCloseVisibility(false);
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    hangUp(0, 1);
                    contentTwoButtonDialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }
            });
            contentTwoButtonDialog.show(getSupportFragmentManager());
            return true;
        }

        // hangUp returns false only for a blocked hang-up, so the inversion makes true mean
        // intercepted.
        return !hangUp(0, 1);
    }

    /**
     * Returns false only when a connected caller is under MIN_END_TIME seconds; callees may always
     * leave. Example: MIN_END_TIME 20, totalTime 12 and source SOURCE_MATCH give a toast and
     * false. At totalTime 20 it calls closeRoom(true, 1, 0) instead.
     */
    private boolean hangUp(int endType, int isReport) {
        if (mUserInfo == null) {
            doLeaveChannel();
            finish();
        }
        if (isConnect) {
            if ((source == SOURCE_CALLED||source == SOURCE_DIRECT_CALLED) || totalTime >= MIN_END_TIME) {
                if (isReport == 1) {
                    UmsAgentApiManager.umsAudioLineHangUp();
                }
                closeRoom(true, 1, 0);
            } else {
                ToolsUtil.showToast("主动呼叫要聊满" + MIN_END_TIME + "秒喔～");
                return false;
            }
        } else {
            doLeaveChannel();
            mModel.umsDirectCallClose(mUserInfo.getUserId(), source, endType);
            if (FileUtil.isEmpty(mUserInfo.getUserId())) {
                finish();
            } else {
                mModel.refuseAudioRequest(UserUtil.getUserSex(), Long.parseLong(mUserInfo.getUserId()), source == SOURCE_MATCH ? 1 : 2, source);
            }
            if (source == AudioLineActivity.SOURCE_MATCH) {
                UmsAgentApiManager.umsAudioMatchCall(1, userLevel, mUserInfo.getUserId());
            }
        }
        return true;
    }


    /**
     * The card fills flContainer. showCloseAccount later removes it when the settlement panel
     * replaces it.
     */
    private void addUserInfoHolder() {
        mUserInfoHolder = new AudioLineUserInfoHolder(this);
        mBinding.flContainer.addView(mUserInfoHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mUserInfoHolder.setData(mUserInfo);
    }

    /**
     * The popup is built once and reused. Only the follow item has a handler, and the follow
     * status is refreshed before each show.
     */
    private void showMenu() {
        if (mPopupMenu == null && mActivity != null) {
            mPopupMenu = new PopupMenu(mActivity);
            mPopupMenu.setOnItemClickListener(new PopupMenu.OnItemClickListener() {
                @Override
                public void onClickFollow() {
                    follow();
                }

                @Override
                public void onClickOtherSpace() {

                }

                @Override
                public void onClickReport() {

                }
            });
        }
        if (mPopupMenu != null) {
            mPopupMenu.setFollowStatus(mFollowStatus);
            mPopupMenu.showLocation(mBinding.ivMenu);
        }
    }

    /**
     * Statuses 1 and 2 skip the request. A successful follow sets status 1 locally instead of
     * re-querying.
     */
    private void follow() {
        if (1 == mFollowStatus || 2 == mFollowStatus) {
            //已关注、互相关注,不再请求
            return;
        }
        mFollowedModel.follow(mUserInfo.getUserId(), 3).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        mFollowStatus = 1;
                        mPopupMenu.setFollowStatus(mFollowStatus);
                        if (mPopupMenu != null) {
                            mPopupMenu.setFollowStatus(mFollowStatus);
                        }
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        Constant.isInAudioLine = true;
        initSoundPool();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing source defaults to SOURCE_MATCH.
        source = getIntent().getIntExtra(KEY_FROM, SOURCE_MATCH);
        mUserInfo = getIntent().getParcelableExtra(KEY_USER_INFO);
        if (mUserInfo == null) {
            mUserInfo = new AudioLineUserInfo();
            String userName = getIntent().getStringExtra(KEY_USER_NAME);
            String userPortrait = getIntent().getStringExtra(KEY_USER_PORTRAINT);
            String userId = getIntent().getStringExtra(KEY_USER_ID);
            mUserInfo.setFromNick(userName);
            mUserInfo.setFromIcon(userPortrait);
            mUserInfo.setUserId(userId);

        }
        // Callees log 1 for male and 0 otherwise, while other sources log the value returned by
        // getUserSex.
        if (source == SOURCE_CALLED||source == SOURCE_DIRECT_CALLED) {
            callSex = UserUtil.isMan() ? 1 : 0;
        } else {
            callSex = UserUtil.getUserSex();
        }
        userLevel = getIntent().getIntExtra(KEY_USER_LEVEL, 0);
        mFreeTimes = mUserInfo.getFreeTimes();
        mCallDuration = mUserInfo.getCallDuration();
        // A free-trial male callee sees the VIP button and the full trial countdown before the
        // call connects.
        if ((source == SOURCE_CALLED||source == SOURCE_DIRECT_CALLED) && UserUtil.isMan() && !UserUtil.isVip() && mFreeTimes > 0 && !UserUtil.isVipOrChatFreeMode()) {
            mBinding.tvBuyServer.setText("成为会员");
            mBinding.tvCountdown.setText("挂断倒计时" + DateTimeUtils.secToTime(mCallDuration));
        }
        mBinding.lottieWaiting.playAnimation();

    }

    @Override
    public void initEvents() {
        // The settlement buttons are not listed here; showCloseAccount attaches them when the
        // panel appears.
        addClick(this, R.id.iv_back, R.id.btn_speakerphone, R.id.btn_hang_up, R.id.btn_voice, R.id.iv_menu, R.id.tv_buy_server, R.id.topic_change, R.id.iv_float_audio);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_line;
    }

    //点击全局操作
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                //查看更多操作
                showMenu();
                break;
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_voice:
                //转声
                voiceOrMute();
                break;
            case R.id.btn_speakerphone:
                //外放
                speakerphone();
                break;
            case R.id.tv_buy_server:
                // Paid mode opens the diamond page and free trial opens the VIP page. Both set
                // isBuyDiamondOnLine so onResume rechecks the balance.
                if (UserUtil.isVip() || mFreeTimes <= 0 || UserUtil.isVipOrChatFreeMode()) {
                    isBuyDiamondOnLine = true;
                    PayInterceptH5Activity.openDiamond(this, 43);
                } else {
                    isBuyDiamondOnLine = true;
                    PayInterceptH5Activity.openVIP(this, 44);
                }
                break;
            case R.id.iv_float_audio:
                toFloatAudio();
                break;
            case R.id.topic_change:
                // Asks the model for a topic other than the one currently shown, for this peer and
                // channel.
                mModel.changeTopicExcept(mEvent.getTopicId(), mUserInfo.getUserId(), mEvent.getChannelId());
                break;
            case R.id.btn_hang_up:
                isIntercept();
                break;
            case R.id.btn_close_account_cancel:// 返回，再逛逛
                UmsAgentApiManager.umsCloseAccountClick(0);
                back();
                break;
            case R.id.btn_close_account_confirm://继续匹配
                UmsAgentApiManager.umsCloseAccountClick(2);
                // Returns RESULT_CODE_RE_MATCH to the launching screen and closes.
                setResult(RESULT_CODE_RE_MATCH);
                finish();
                break;
        }
    }

    /**
     * On API 23 and later the overlay permission is required. Without it, the settings screen for
     * this package opens, and the user must tap again after granting because onActivityResult only
     * shows a toast.
     */
    private void toFloatAudio() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(this)) {
                startFloatAudio();
            } else {
                //若没有权限，提示获取.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
            }
        } else {
            //SDK在23以下，不用管.
            startFloatAudio();
        }
    }

    /**
     * The flag is set before binding, so onServiceConnected sees it and pushes the current clock.
     * moveTaskToBack sends the whole task to the background.
     */
    private void startFloatAudio() {
        if (Constant.isFloatAudioShowing) {
            return;
        }

        ToolsUtil.setFloatAudioShowing(true);
        //退出应用后台跳到这
        moveTaskToBack(true);

        Intent intent = new Intent(this, FloatAudioWindowService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The same connection object is used to bind here and to unbind in endCall and onRestart.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
            mBinder = (FloatAudioWindowService.MyBinder) paramIBinder;
            if (mBinder != null && Constant.isFloatAudioShowing) {
                //获取服务对象时的操作
                mBinder.setTime(mBinding.tvTime.getText().toString());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName paramComponentName) {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only reports the outcome. The floating window is not started from here.
        if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(this)) {
                ToolsUtil.showToast("悬浮窗权限已开启");
            } else {
                ToolsUtil.showToast("权限授予失败，无法开启悬浮窗");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Muting sets the recording signal volume to 0 instead of stopping the microphone, and
     * unmuting restores 400. The flag flips only when an engine exists.
     */
    private void voiceOrMute() {
        RtcEngine engine = worker().getRtcEngine();
        if (engine == null) {
            return;
        }
        if (isMute) {
            engine.adjustRecordingSignalVolume(400);
            mBinding.btnVoice.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_audio_line_voice, 0, 0);
        } else {
            engine.adjustRecordingSignalVolume(0);
            mBinding.btnVoice.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_audio_line_mute, 0, 0);
        }
        isMute = !isMute;
    }

    /**
     * Toggles speaker output and the matching icon. The flag flips only when an engine exists, so
     * a missing engine leaves the state unchanged.
     */
    private void speakerphone() {
        RtcEngine engine = worker().getRtcEngine();
        if (engine == null) {
            return;
        }
        if (isSpeakerphone) {
            engine.setEnableSpeakerphone(false);
            mBinding.btnSpeakerphone.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_audio_line_speakerphone, 0, 0);
        } else {
            engine.setEnableSpeakerphone(true);
            mBinding.btnSpeakerphone.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_audio_line_speakerphone_opened, 0, 0);
        }
        isSpeakerphone = !isSpeakerphone;
    }

    /**
     * Runs once per screen because of the isConnect guard. It swaps the waiting animation for the
     * call controls, enables local audio and sets playback volume to 400. Setting isSpeakerphone
     * to true right before the toggle makes the call start with the speaker off.
     */
    private void connectSuccess() {
        if (isConnect) {
            return;
        }
        isConnect = true;

        audioUniqueIdLog(AudioUniqueIdLog.CONNECT_SUCCESS);

        mBinding.lottieWaiting.setVisibility(View.GONE);
        mBinding.lottieWaiting.cancelAnimation();

        mBinding.btnVoice.setVisibility(View.VISIBLE);
        mBinding.btnSpeakerphone.setVisibility(View.VISIBLE);

        //监听声音设备
        worker().getRtcEngine().enableLocalAudio(true);
        //设置远端音量
        worker().getRtcEngine().adjustPlaybackSignalVolume(400);
        //默认使用听筒模式
        isSpeakerphone = true;
        speakerphone();
    }

    /**
     * Leaves the channel and stops the ticker before reporting the end. Free-trial male callees
     * report isFree 1 and return without finishing, because endCall's reply finishes them.
     * Everyone else reports isFree 0. Male users then finish at once when isFinish is true, and
     * non-male users stay for the settlement panel.
     */
    private void closeRoom(boolean isFinish, int offLine, int endType) {
        if (isClosingRoom || isEnd) {
            return;
        }
        isClosingRoom = true;
        doLeaveChannel();
        disposable();
        if (UserUtil.isMan() && !UserUtil.isVip() && mFreeTimes > 0 && (source == SOURCE_CALLED || source == SOURCE_DIRECT_CALLED) && !UserUtil.isVipOrChatFreeMode()) {
            endCall(offLine, 1, source);
            Constant.isInAudioLine = false;
            return;
        }
        endCall(offLine, 0, source);
        if (UserUtil.isMan() && isFinish) {
            finish();
            // A matched male free-trial user is sent to the VIP page right after the screen
            // finishes.
            if (source == SOURCE_MATCH && UserUtil.isMan()&&
                    !UserUtil.isVip() && mFreeTimes > 0 && !UserUtil.isVipOrChatFreeMode()) {//免费体验结束，打开会员购买页
                PayInterceptH5Activity.openVIP(AudioLineActivity.this, 44);
            }
            return;
        }
    }

    /**
     * interval(0, 1, SECONDS) emits 0 immediately and then once a second, and results are observed
     * on the main thread. The floating-window button appears only for non-male users.
     */
    private void startTimer() {
        if (mDisposable == null) {
            mBinding.ivFloatAudio.setVisibility(UserUtil.isMan() ? View.GONE : View.VISIBLE);
            mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            totalTime = aLong.intValue();
                            mBinding.tvTime.setText(DateTimeUtils.formatTime(totalTime * 1000));
                            if (mBinder != null && Constant.isFloatAudioShowing) {
                                mBinder.setTime(mBinding.tvTime.getText().toString());
                            }
                            handleBusiness();
                        }
                    });
        }
    }

    /**
     * Called on every tick. The branches depend on gender, isTimeEnough and free-trial mode, and
     * each branch ends the call at a different deadline.
     */
    private void handleBusiness() {
        if (UserUtil.isMan()) {//只有男性需要判断余额是否够
            if (isTimeEnough == 1) {//用户余额足够
                // Polls the balance when the seconds within the minute are 3 or 55. Example:
                // checks at totalTime 3, 55, 63, 115 and 123, but not at 0.
                int restTime = totalTime % 60;
                if (totalTime > 0 && (restTime == 55 || restTime == 3)) {//每隔1分钟请求接口
                    checkAccount();
                }
                if (mBinding.layoutCountdown.getVisibility() != View.GONE) {
                    mBinding.layoutCountdown.setVisibility(View.GONE);
                }
            } else {
                // Paid mode with low balance ends the call when the ticker hits endTime. Disposing
                // here stops further ticks from acting after closeRoom.
                if (UserUtil.isVip() || mFreeTimes <= 0 || UserUtil.isVipOrChatFreeMode()) {//普通包已经到临界点需要关闭聊天
                    if (totalTime == endTime) {
                        audioUniqueIdLog(AudioUniqueIdLog.DIAMOND_LESS);
                        closeRoom(true, 3, 1);
                        disposable();
                        mDisposable = null;
                        ToolsUtil.showToast("余额不足");
                    }
                } else {//免费体验计算倒计时
                    // Free trial ends on the tick where totalTime equals mCallDuration. Example:
                    // with 180 the call closes at the 180th second. A matched user gets the VIP
                    // dialog, and the screen stays open for it with closeRoom(false).
                    if (totalTime > 0 && mCallDuration - totalTime == 0) {
                        audioUniqueIdLog(AudioUniqueIdLog.DIAMOND_LESS);
                        if (source == SOURCE_MATCH) {
                            showBuyVipDialog();
                            closeRoom(false, 3, 1);
                        } else {
                            closeRoom(true, 3, 1);
                        }
                        disposable();
                        mDisposable = null;
                        ToolsUtil.showToast("余额不足");
                    }
                }

                if (mBinding.layoutCountdown.getVisibility() != View.VISIBLE) {
                    mBinding.layoutCountdown.setVisibility(View.VISIBLE);
                }

                if (UserUtil.isVip() || mFreeTimes <= 0 || UserUtil.isVipOrChatFreeMode()) {
                    // Shows three seconds less than the real deadline. Example: endTime 175 at
                    // totalTime 115 displays 57 seconds.
                    String time = DateTimeUtils.secToTime(endTime - totalTime - 3);
                    mBinding.tvCountdown.setText("挂断倒计时" + time);
                } else {
                    // Clamped at 0, so the label never shows a negative time after the trial has
                    // run out.
                    String time = DateTimeUtils.secToTime(mCallDuration - totalTime >= 0 ? mCallDuration - totalTime : 0);
                    mBinding.tvCountdown.setText("挂断倒计时" + time);
                }

            }
        } else {//给女性用户计算豪币
            // Requests a deduction at 62, 122, 182 seconds and so on. The check totalTime > 2
            // skips the tick at 2.
            if (totalTime % 60 == 2 && totalTime > 2) { //每隔1分钟扣豪币
                deductDiamond();
            }
        }
    }

    /**
     * Both buttons finish the screen. Confirm also opens the VIP page and marks a purchase in
     * progress.
     */
    private void showBuyVipDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(
                ContentTwoButtonDialog.createBundle("成为会员", "取消", "您本次免费语音体验时长不足<br>成为会员继续畅聊？")
        );
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                finish();
                isBuyDiamondOnLine = true;
                PayInterceptH5Activity.openVIP(AudioLineActivity.this, 44);
            }
        });
        dialog.setTitle("提示");
        dialog.setCloseVisibility(false);
        dialog.setContentGravity(1);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the ticker if it is still running. Callers that want startTimer to work again must
     * also set mDisposable to null.
     */
    private void disposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 提示购买钻石弹窗
     */
    private void showBuyDiamondDialog(int diamond) {
        if (mBuyDiamondDialog == null) {
            mBuyDiamondDialog = AudioLineBuyDiamondDialog.createInstance(diamond);
            mBuyDiamondDialog.setCommonDialogListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    hangUp(0, 0);
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    PayInterceptH5Activity.openDiamond(AudioLineActivity.this, 39);
                }
            });
            mBuyDiamondDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Cancel only dismisses, so the call keeps running toward endTime. Confirm opens the diamond
     * page and marks a purchase so onResume rechecks the balance.
     */
    private void showDiamondTipsDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(
                ContentTwoButtonDialog.createBundle("立即充值", "取消", "您的宝石余额已不足1分钟<br>是否立即充值？")
        );
        dialog.setShieldingBack(true);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                isBuyDiamondOnLine = true;
                PayInterceptH5Activity.openDiamond(AudioLineActivity.this, 43);
            }
        });
        dialog.setTitle("提示");
        dialog.setCloseVisibility(false);
        dialog.setContentGravity(1);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * @param requestCode  请求权限时传入的请求码,用于区别哪次申请的权限回调
     * @param permissions  请求的权限名称数组
     * @param grantResults 与请求的权限名称数组相对应，保存权限对应的授权结果，值为PackageManager.PERMISSION_GRANTED或PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (rtcEngine() != null) {
            rtcEngine().disableAudio();
            rtcEngine().enableAudio();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioTopicEvent(AudioTopicEvent event) {
        boolean isNewEvent = false;
        if (mEvent != null && event.getCreateTime() > mEvent.getCreateTime()) {
            isNewEvent = true;
        } else if (mEvent == null) {
            isNewEvent = true;
        }
        if (isNewEvent) {
            mBinding.layoutTopic.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpanUtils().append("#话题# ").setForegroundColor(Color.parseColor("#F64343")).append(event.getMsg()).create();
            mBinding.tvTopic.setText(builder);
            mEvent = event;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Constant.isShowCloseAccount = false;
        if (isBuyDiamondOnLine && UserUtil.isMan() && mModel != null) {
            isBuyDiamondOnLine = false;
            checkAccount();
        }

        if (ToolsUtil.isDevHost()) {
            //测试环境，进入聊天页面 刷新vip权益，方便开发调试
            SettingUserInfoModel settingUserInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
            if (settingUserInfoModel != null) {
                settingUserInfoModel.reloadVipLevel();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRefuse(VideoCallDisconnectEvent event) {
        if (mUserInfo == null || event == null || !event.getChannelId().equals(mUserInfo.getChannelId())) {
            return;
        }
        UmsAgentApiManager.umsAudioLineLog(AudioLineLog.RECEIVE_END_MESSAGE.getCode(), mUserInfo.getUserId(), mModel.getRoomId(), source
                , callSex, event.getUniqueId());
        audioUniqueIdLog(AudioUniqueIdLog.SERVICE_OFFLINE);
        closeRoom(true, 2, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefuseCallEvent(AudioCallRefuseEvent event) {
        ToolsUtil.showToast("对方已拒绝");
        UmsAgentApiManager.umsAudioCallRefused(2, userLevel, mUserInfo.getUserId());
        mModel.umsDirectCallClose(mUserInfo.getUserId(), source, 1);
        closeRoom(true, 2, 1);
        audioUniqueIdLog(AudioUniqueIdLog.OTHER_REFUSE);
        // Logs 2 when the app is not in the foreground and 1 otherwise.
        UmsAgentApiManager.umsCallRefusedAppState(!"foreground".equals(LeopardApp.getInstance().getAppBackFrontState()) ? 2 : 1, 2);
    }

    @Override
    public void finish() {
        if (mSoundPool != null) {
            mSoundPool.stop(SURPLUS_DIAMOND_LESS);
            mSoundPool.release();
            mSoundPool = null;
        }
        Constant.isInAudioLine = false;
        Constant.isShowCloseAccount = false;
        disposable();
        mDisposable = null;
        if (mModel != null) {
            mModel.onCleared();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ToolsUtil.setFloatAudioShowing(false);
        mBinding.lottieWaiting.cancelAnimation();
        if (mUserInfoHolder != null) {
            mUserInfoHolder.recycle();
        }
        super.finish();
    }

    @Override
    public boolean isVideoMode() {
        return false;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        if (Constant.isFloatAudioShowing) {
            ToolsUtil.setFloatAudioShowing(false);
            //解绑服务
            unbindService(mServiceConnection);
        }
    }
}
