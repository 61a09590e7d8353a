/*
 * Runs one session of a live multi-guest room for the UI. Each public request method calls an
 * endpoint through HttpApiManger and reports the result by setting one of many MutableLiveData
 * fields that screens observe; many non-zero statuses also show a toast. As an AGEventHandler
 * registered with the worker thread's event handler, it reacts to Agora channel callbacks by
 * calling the server or by posting messages to MainThreadHandler, which sets LiveData and drives
 * the heartbeat and countdown timers. Room id, record id, the three broadcaster beans and the
 * network error counters are shared across these flows. onCreate must run first because it builds
 * every LiveData, and onCleared unregisters the handler and drops all pending messages.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.qxqlive.multiproduct.live.response.ApplyBroacdResponse;
import com.yy.qxqlive.multiproduct.live.response.ApplyListResponse;
import com.yy.qxqlive.multiproduct.live.response.ApplyWomanSortResponse;
import com.yy.qxqlive.multiproduct.live.response.AudJoinBroadcastSuccessResponse;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.BroCloseRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.BroJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.CheckLiveOnlineUserResponse;
import com.yy.qxqlive.multiproduct.live.response.ContinueBroadcastResponse;
import com.yy.qxqlive.multiproduct.live.response.DefaultSuperviseMsgBean;
import com.yy.qxqlive.multiproduct.live.response.HintMakeFriendResponse;
import com.yy.qxqlive.multiproduct.live.response.JoinBroadcastSuccessData;
import com.yy.qxqlive.multiproduct.live.response.LeaveRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveQuickResponse;
import com.yy.qxqlive.multiproduct.live.response.ManLiveRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.OpenLiveRoomSuccessResponse;
import com.yy.qxqlive.multiproduct.live.response.ReconnectionRecordResponse;
import com.yy.qxqlive.multiproduct.live.response.RenewTokenResponse;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;
import com.yy.qxqlive.multiproduct.live.response.RoomUserListResponse;
import com.yy.qxqlive.multiproduct.live.ui.AGEventHandler;
import com.yy.qxqlive.multiproduct.live.ui.ConstantApp;
import com.yy.qxqlive.multiproduct.live.util.LiveSettingUtil;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.util.util.DateTimeUtils;

import app.util.TimeUtil;
import app.util.ToolsUtil2;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LiveModel extends BaseViewModel implements AGEventHandler {

    /**
     * Log tag for every Log.e call with TAG, built from the fully qualified class name.
     */
    private static final String TAG = LiveModel.class.getName();
    /**
     * Message codes for MainThreadHandler. Each what value declared in this class is distinct, so
     * handleMessage can switch on msg.what alone, and removeMessages with one code cancels only
     * that timer or event.
     */
    private static final int MSG_WHAT_JOIN_ROOM_SUCCESS = 117;
    private static final int MSG_WHAT_NEW_LIVE_HEART = 116;

    /**
     * Carries -1 for generic join failures, a server status for some non-zero replies, or a
     * transport code from onFailure. Which one arrives depends on the join step that failed, so
     * observers should not expect a fixed set of values.
     */
    private MutableLiveData<Integer> mJoinRoomErrorData;      //加入房间失败data
    private MutableLiveData<Integer> mAudienceBecomeBroadcastData;      //角色切换
    private int timer = -1;
    private MutableLiveData<Integer> mUserJoinedData;                   //有人加入主播通道
    /**
     * Set to true by the countdown tick only when sShowContinueDialog is armed and exactly 30000
     * ms remain.
     */
    private MutableLiveData<Boolean> mShowApplyContinueDialogData;
    private MutableLiveData<BroJoinRoomResponse> mBroOpenRoomData;              //主播开房
    private MutableLiveData<AudJoinRoomResponse> mAudJoinRoomData;         //观众进房
    private MutableLiveData<ApplyListResponse> mApplyManListData;         //申请列表响应
    /**
     * Receives the checkBroadcastAuth value from applyContinueBroadcast whenever that value is not
     * 0.
     */
    private MutableLiveData<Integer> mContinueBroadcastData;
    private MutableLiveData<RoomListResponse> mRoomListData;                   //开通房间列表
    /**
     * Only ever set to 0, after a status-0 reply to leaveBroadcastSuccess, so its value is a bare
     * signal rather than data.
     */
    private MutableLiveData<Integer> mLeaveBroadcastSuccess;                 //post离开主播频道成功
    private MutableLiveData<RenewTokenResponse> mRenewTokenResponse;         //获得更新的token

    /**
     * Milliseconds left on the mic countdown. Each tick subtracts 1000 and reschedules after 1000
     * ms, and applyContinueBroadcast adds to it while it runs.
     */
    private long mCutDownTime;          //倒计时时间
    private MutableLiveData<Long> mLiveTimeCutDownData;

    private MutableLiveData<JoinBroadcastSuccessData> mJoinBroadCastSuccessData;
    private MutableLiveData<Integer> mBroadcastAuthData;
    private MutableLiveData<Integer> mConfirmBroadcastAuthData;
    private MutableLiveData<ApplyWomanSortResponse> mApplyWomanSortData;
    private MutableLiveData<ApplyListResponse> mApplyWomanListData;

    private MutableLiveData<BroCloseRoomResponse> mLiveEndData;                                     //直播结束
    private MutableLiveData<Integer> mLiveEndErrorData;
    private MutableLiveData<Integer> mUserOfflineData;

    private MutableLiveData<AudJoinRoomResponse> mCheckLiveOnlineUserSuccessData;     //checkLiveOnlineUser
    private MutableLiveData<Integer> mLiveMsgAuthData;
    private MutableLiveData<String> mLiveMsgAuthSuccessData;
    /**
     * true comes from the close-room handler message, from a heartbeat failure with an unlisted
     * status and from status -80006 in getManApplyList; false comes only from heartbeat statuses
     * -80031 and -80034, which also show a long toast.
     */
    private MutableLiveData<Boolean> mBroadcastCloseRoomData;          //主播关闭房间,断网超时关闭房间

    private MutableLiveData<AudJoinRoomResponse.RoomOnlineUserListBean> mUserNetRecoveryData;        //用户网络恢复
    private MutableLiveData<AudJoinRoomResponse.RoomOnlineUserListBean> mUserNetErrorData;        //用户网络不好
    private MutableLiveData<RoomUserListResponse> mRoomUserData;        //获取房间用户列表
    private MutableLiveData<ApplyListResponse> mApplyListData;        //获取申请列表
    private MutableLiveData<Boolean> mCancelApplyData;        //主动取消申请
    private MutableLiveData<Integer> mPhoneMarkData;                        //手机号弹框
    private MutableLiveData<Integer> mIconMarkData;                         //头像弹框
    private MutableLiveData<Integer> mIdMarkData;
    private MutableLiveData<String> mHintMakeFriendData;
    private MutableLiveData<LiveQuickResponse> mLiveQuickData;
    /**
     * Set to true after each heartbeat reply with status 0. Non-zero replies go to
     * mBroadcastCloseRoomData instead.
     */
    private MutableLiveData<Boolean> mLiveHeartBeatData;//房间心跳
    private MutableLiveData<Boolean> mApplyErrorData;
    private MutableLiveData<RoomListResponse> mOpenRoomListData;
    private MutableLiveData<Boolean> mMySelfJoinRoomSuccessData;
    private MutableLiveData<DefaultSuperviseMsgBean> mDefaultSuperviseMsgData;//获得监督默认信息数据
    private final int HANDLER_MSG_WHAT_TIME = 100;
    private final int MSG_WHAT_ON_USER_JOINED = 101;
    private final int MSG_WHAT_CLIENT_ROLE_BROADCASTER = 102;
    private final int MSG_WHAT_CLIENT_ROLE_AUDIENCE = 103;
    private final int MSG_WHAT_ON_USER_OFFLINE = 104;
    private final int RE_REQUEST_LEAVE_BROADCAST = 105;
    /**
     * Armed by confirmBroadcast when the reply's expenditure is above 0. No code in this class
     * clears it, so once armed it stays armed for the life of this LiveModel.
     */
    private boolean sShowContinueDialog;

    private int requestLeaveBroadcastTime;
    /**
     * One-shot flag set through setRejoinChannel. The next change to the broadcaster role reads it
     * to skip the join report, then resets it to false.
     */
    private boolean mRejoinChannel;
    /**
     * Chooses the host path or the audience path in onJoinChannelSuccess and onClientRoleChanged.
     * It is set only by initLiveData.
     */
    private boolean mTypeBroadcast;
    /**
     * Becomes true after the first onJoinChannelSuccess and is not reset in this class, so the
     * open-room or join-room report is sent once per LiveModel.
     */
    private boolean userJoined;
    /**
     * The user-type codes pick which bean updateBroadcast fills and which fallback
     * checkLiveOnlineUser takes. The woman type is 2 and the man type is 3.
     */
    public static final int TYPE_BROADCAST_USER = 1;            //主播
    public static final int TYPE_MAN_USER = 3;                    //男用户
    public static final int TYPE_WOMAN_USER = 2;                //女用户
    private final int MSG_WHAT_LIVE_HEART = 107;
    /**
     * Written by reconnectionRecord, audJoinBroadcastSuccess and openLiveRoomSuccess, and only
     * ever replaced by a non-empty value. It is read by requestNewLiveHeart, leaveBroadcastSuccess
     * and broCloseRoom, and stays null until the first reply that supplies one.
     */
    private String mRecordId;
    /**
     * Set by initLiveData and overwritten with the Agora channel name on the first
     * onJoinChannelSuccess. Heartbeats, token renewal, the room user list and continue-broadcast
     * requests all send this field.
     */
    private String mRoomId;
    private final int MSG_WHAT_BROADCAST_CLOSE_ROOM_DATA = 109;
    private int mAgoraUserId;
    private final int MSG_WHAT_USER_NET_ERROR = 110;
    private final int MSG_WHAT_USER_NET_RECOVERY = 111;
    /**
     * Last successful room user list, replayed by getRoomUserList while its 20-second throttle is
     * active.
     */
    private RoomUserListResponse mRoomUserListResponse;
    /**
     * The three role beans are filled by updateBroadcast and matched by their Agora user id in
     * updateUserErrorCount. A null bean never matches, so its counter never changes.
     */
    private AudJoinRoomResponse.RoomOnlineUserListBean mBroadcastLiveUser;          //主播方对象
    private AudJoinRoomResponse.RoomOnlineUserListBean mManBroadcastUser;          //主播方对象
    private AudJoinRoomResponse.RoomOnlineUserListBean mWomanBroadcastUser;          //主播方对象
    /**
     * Heartbeat period in seconds. The handler multiplies it by 1000, so the value 10 reschedules
     * MSG_WHAT_LIVE_HEART every 10000 ms.
     */
    private int mHeartDelayTime = 10;
    private final int MSG_MYSELF_NET_ERROR = 113;
    private final int MSG_HINT_MAKE_FRIEND = 114;
    private final int MSG_GET_APPLY_WOMAN = 115;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread running this field
     * initializer. LiveData.setValue must run on the main thread, and the handler calls it, so
     * LiveModel has to be constructed there.
     */
    private MainThreadHandler mHandler = new MainThreadHandler(this);


    private String mRtcToken;

    /**
     * Count consecutive bad-quality reports per role bean. A good report resets a count to 0. More
     * than 20 triggers the net-error event, and for the broadcaster every fifth report also
     * triggers a toast.
     */
    private int mBroadcastNetErrorCount;
    private int mManNetErrorCount;
    private int mWomanNetErrorCount;

    /**
     * Builds nothing; every LiveData is created in onCreate.
     */
    public LiveModel() {

    }

    private boolean isBroadcaster(int clientRole) {
        return clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }


    /**
     * Creates every LiveData. Until this runs, the getters return null and any server callback
     * that calls setValue would throw, so it must come before any request method.
     */
    @Override
    public void onCreate() {
        timer = 0;
        mJoinRoomErrorData = new MutableLiveData<>();
        mAudienceBecomeBroadcastData = new MutableLiveData<>();
        mUserJoinedData = new MutableLiveData<>();
        mShowApplyContinueDialogData = new MutableLiveData<>();
        mBroOpenRoomData = new MutableLiveData<>();
        mAudJoinRoomData = new MutableLiveData<>();
        mApplyManListData = new MutableLiveData<>();
        mContinueBroadcastData = new MutableLiveData<>();
        mRoomListData = new MutableLiveData<>();
        mLeaveBroadcastSuccess = new MutableLiveData<>();
        mRenewTokenResponse = new MutableLiveData<>();
        mLiveTimeCutDownData = new MutableLiveData<>();
        mJoinBroadCastSuccessData = new MutableLiveData<>();
        mBroadcastAuthData = new MutableLiveData<>();
        mConfirmBroadcastAuthData = new MutableLiveData<>();
        mApplyWomanListData = new MutableLiveData<>();
        mLiveEndData = new MutableLiveData<>();
        mLiveEndErrorData = new MutableLiveData<>();
        mUserOfflineData = new MutableLiveData<>();
        mCheckLiveOnlineUserSuccessData = new MutableLiveData<>();
        mLiveMsgAuthData = new MutableLiveData<>();
        mLiveMsgAuthSuccessData = new MutableLiveData<>();
        mBroadcastCloseRoomData = new MutableLiveData<>();
        mUserNetRecoveryData = new MutableLiveData<>();
        mUserNetErrorData = new MutableLiveData<>();
        mRoomUserData = new MutableLiveData<>();
        mApplyListData = new MutableLiveData<>();
        mCancelApplyData = new MutableLiveData<>();
        mPhoneMarkData = new MutableLiveData<>();
        mIconMarkData = new MutableLiveData<>();
        mIdMarkData = new MutableLiveData<>();
        mHintMakeFriendData = new MutableLiveData<>();
        mLiveQuickData = new MutableLiveData<>();
        mLiveHeartBeatData = new MutableLiveData<>();
        mApplyWomanSortData = new MutableLiveData<>();
        mApplyErrorData = new MutableLiveData<>();
        mOpenRoomListData = new MutableLiveData<>();
        mMySelfJoinRoomSuccessData = new MutableLiveData<>();
        mDefaultSuperviseMsgData = new MutableLiveData<>();
    }

    /**
     * Stores the role and room for the channel callbacks. On reconnection it also fetches the
     * existing record id; mRecordId keeps its earlier value until that reply arrives.
     */
    public void initLiveData(boolean typeBroadcast, String roomId, boolean isReconnection) {
        mTypeBroadcast = typeBroadcast;
        mRoomId = roomId;
        if (isReconnection) {
            reconnectionRecord(mRoomId);
        }
    }

    /**
     * 主播房间心跳
     */
    private void liveRoomHeartBeat() {
        // Called by MSG_WHAT_LIVE_HEART, which reschedules itself whatever this reply says, so
        // heartbeats keep going after a failing reply until onCleared removes all messages.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/roomHeartBeat",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Any non-zero status first drops the local engine to the audience role,
                        // then publishes the close flag: false after a long toast for -80031 or
                        // -80034, and true with no toast for every other status.
                        if (data.getStatus() != 0) {
                            if (data.getStatus() == -80031 || data.getStatus() == -80034) {
                                ToolsUtil2.showLongToast(data.getToastMsg());
                                doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
                                mBroadcastCloseRoomData.setValue(false);
                            } else {
                                doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
                                mBroadcastCloseRoomData.setValue(true);
                            }

                        } else {
                            mLiveHeartBeatData.setValue(true);
                        }
                    }
                });
    }

    /**
     * 断网重连
     */
    private void reconnectionRecord(String roomId) {
        // Sent only when initLiveData is told the session is a reconnection. It recovers the
        // record id that later heartbeats and leave reports send.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/reconnectionRecord",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ReconnectionRecordResponse>() {
                    @Override
                    public void onSuccess(ReconnectionRecordResponse data) {
                        // An empty recordId is ignored, so a previously stored id is kept rather
                        // than cleared.
                        if (!TextUtils.isEmpty(data.getRecordId())) {
                            mRecordId = data.getRecordId();
                        }
                    }
                });
    }

    /**
     * 直播在线记录
     */
    private void requestNewLiveHeart() {
        // Self-scheduling online-record chain: each status-0 reply queues the next request 5000 ms
        // later. A non-zero status or a transport failure queues nothing, so the chain stops until
        // a join callback schedules it again.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        params.put("recordId", mRecordId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveOnlineRecord", HttpMediaType.LIVE, params,
                new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Example: first sent 30 s after joining, then about every 5 s plus
                        // round-trip time, for as long as replies keep status 0.
                        if (data.getStatus() == 0) {
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEW_LIVE_HEART, 5000);
                        }
                    }
                });
    }

    /**
     * autoApplyBroadcast changes only the -90188 branch. An automatic application still shows the
     * toast but does not raise the id prompt.
     */
    public void applyBroadcastAud(String roomId, final boolean autoApplyBroadcast) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyBroadcast",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyBroacdResponse>() {
                    @Override
                    public void onSuccess(ApplyBroacdResponse data) {
                        // On success, the checkBroadcastAuth value is passed unchanged to
                        // mBroadcastAuthData for observers to act on.
                        if (data.getStatus() == 0) {
                            mBroadcastAuthData.setValue(data.getCheckBroadcastAuth());
                        } else if (data.getStatus() == -90130) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            // This flow publishes 0 to the phone prompt, while sendLiveMsg
                            // publishes 1, so an observer can tell which request raised it.
                            mPhoneMarkData.setValue(0);
                        } else if (data.getStatus() == -90188) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            if (!autoApplyBroadcast) {
                                mIdMarkData.setValue(0);
                            }
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 延迟发送交友提示
     */
    private void slowTimeMsg(String msg, int time) {
        // time is in seconds and is multiplied by 1000 for the delay; a slowTime of 8 delivers the
        // tip after 8000 ms. onCleared cancels it if it has not fired yet.
        Message message = new Message();
        message.obj = msg;
        message.what = MSG_HINT_MAKE_FRIEND;
        mHandler.sendMessageDelayed(message, time * 1000);
    }

    /**
     * 交友引导提示
     */
    private void hintMakeFriend() {
        // Started after a successful joinRoomSuccessAud. It shows the tip only when the server
        // returns isShow 1 and today's local limit allows it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyLiveFriendGuide", HttpMediaType.LIVE, params,
                new GeneralRequestCallBack<HintMakeFriendResponse>() {
                    @Override
                    public void onSuccess(HintMakeFriendResponse data) {
                        if (data.getStatus() == 0) {
                            if (data.getIsShow() == 1) {
                                // Per-day limiter stored in ShareUtil: today's date formatted with
                                // FORMAT_SHORT is compared with the stored date. On a new day the
                                // date is rewritten and the stored count is reset to 0.
                                String time = ShareUtil.getString("HINT_FRIEND_COUNT_LIMIT", "");
                                String newtime = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
                                if (!time.equals(newtime)) {
                                    ShareUtil.putString("HINT_FRIEND_COUNT_LIMIT", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT));
                                    ShareUtil.putInt("HINT_FRIEND_COUNT_LIMIT_NUM", 0);
                                }
                                int hintCount = ShareUtil.getInt("HINT_FRIEND_COUNT_LIMIT_NUM", 0);
                                // Example: with showTimes 2, a stored count of 1 schedules the tip
                                // and a stored count of 2 does not.
                                if (hintCount < data.getShowTimes()) {
                                    slowTimeMsg(data.getTips(), data.getSlowTime());
                                }
                            }
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 女性申请列表
     */
    public void getWomanApplyList() {
        // Requests applicants with applySex 1. For men it is triggered by MSG_GET_APPLY_WOMAN
        // after joinRoomSuccessAud. Non-zero statuses are dropped without a toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("applySex", 1);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyBroadcastList",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyListResponse>() {
                    @Override
                    public void onSuccess(ApplyListResponse data) {
                        if (data.getStatus() == 0) {
                            mApplyWomanListData.setValue(data);
                        }
                    }
                });
    }

    /**
     * 申请离开连麦
     */
    public void applyLeaveBroadcast(String mRoomId, AudJoinRoomResponse.RoomOnlineUserListBean onlineUserListBean) {
        // The mRoomId parameter hides the field, so the caller's room id is sent, not the one this
        // model stores. The broadcastId comes from the bean's userId. Errors only show a toast;
        // nothing is published.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        params.put("broadcastId", onlineUserListBean.getUserId());
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyLeaveBroadcast",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data.getStatus() != 0) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 观众上麦成功
     */
    public void audJoinBroadcastSuccess(String mRoomId) {
        // Called from onClientRoleChanged when an audience user becomes a broadcaster, unless a
        // rejoin is in progress. The parameter hides the mRoomId field.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/joinBroadcastSuccess",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<AudJoinBroadcastSuccessResponse>() {
                    @Override
                    public void onSuccess(AudJoinBroadcastSuccessResponse data) {
                        if (data.getStatus() == 0) {
                            if (!TextUtils.isEmpty(data.getRecordId())) {
                                mRecordId = data.getRecordId();
                            }
                        } else if (data.getStatus() != -80026) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToolsUtil2.showShortToast(msg);
                        doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
                    }
                });
    }


    /**
     * 用户主动离开房间
     */
    public void audLeaveRoom(String roomId) {
        // A successful leave hands any returned chat list to MessageChatHandler; a null or empty
        // list is skipped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/leaveRoom",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<LeaveRoomResponse>() {
                    @Override
                    public void onSuccess(LeaveRoomResponse data) {
                        if (data.getStatus() != 0) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        } else {
                            if (data.getChatList() != null && !data.getChatList().isEmpty()) {
                                MessageChatHandler.handleChatList(data.getChatList());
                            }
                        }
                    }
                });
    }

    /**
     * 主播关闭房间
     */
    public void broCloseRoom() {
        // Sends the stored mRecordId, which is null if no join or reconnection reply ever supplied
        // one. Success publishes the whole response to mLiveEndData.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recordId", mRecordId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/closeLiveRoom",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<BroCloseRoomResponse>() {
                    @Override
                    public void onSuccess(BroCloseRoomResponse data) {
                        if (data.getStatus() == 0) {
                            mLiveEndData.setValue(data);
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            // mLiveEndErrorData receives a server status here and a transport code
                            // in onFailure, so both kinds of code arrive on the same LiveData.
                            mLiveEndErrorData.setValue(data.getStatus());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLiveEndErrorData.setValue(code);
                    }
                });
    }

    /**
     * 主播邀请上麦
     */
    public void joinBroadcastBro(String broadcastId) {
        // The host's invite reports nothing through LiveData; only a non-zero status shows a
        // toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("broadcastId", broadcastId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/joinBroadcast",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data.getStatus() != 0) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 查询房间在线用户
     */
    public void checkLiveOnlineUser(int userType, final String roomId) {
        // Sends no parameters. userType and roomId are used only when the reply has a non-zero
        // status or an empty roomId.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/checkLiveOnlineUser",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<CheckLiveOnlineUserResponse>() {
                    @Override
                    public void onSuccess(CheckLiveOnlineUserResponse data) {
                        if (data.getStatus() == 0 && !TextUtils.isEmpty(data.getRoomId())) {
                            // An isLiveOnlineUser of 1 or 2 joins in check mode, so the result
                            // goes to mCheckLiveOnlineUserSuccessData; any other value takes the
                            // normal join to mAudJoinRoomData.
                            if (data.getIsLiveOnlineUser() == 1 || data.getIsLiveOnlineUser() == 2) {
                                joinRoomAudience(data.getRoomId(), true);
                            } else {
                                joinRoomAudience(data.getRoomId(), false);
                            }
                        } else {
                            // Fallback by user type: the broadcaster opens a new room and a woman
                            // joins the given roomId. TYPE_MAN_USER and any other value start
                            // nothing and publish nothing.
                            if (userType == TYPE_BROADCAST_USER) {
                                openRoomBro();
                            } else if (userType == TYPE_WOMAN_USER) {
                                joinRoomAudience(roomId, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToolsUtil2.showShortToast(msg);
                        mJoinRoomErrorData.setValue(-1);
                    }
                });
    }

    /**
     * 发送直播间消息
     */
    public void sendLiveMsg(final String msg, String roomId) {
        // msg is captured as final so the success branch can publish the exact text that was sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("liveMsg", msg);
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveMsg",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyBroacdResponse>() {
                    @Override
                    public void onSuccess(ApplyBroacdResponse data) {
                        // With status 0, checkBroadcastAuth 0 publishes the text for the UI to
                        // show; any other auth value is published on mLiveMsgAuthData instead.
                        if (data.getStatus() == 0) {
                            if (data.getCheckBroadcastAuth() == 0) {
                                mLiveMsgAuthSuccessData.setValue(msg);
                            } else {
                                mLiveMsgAuthData.setValue(data.getCheckBroadcastAuth());
                            }
                        } else if (data.getStatus() == -80008) {
                            mLiveMsgAuthData.setValue(-1);
                        } else if (data.getStatus() == -90130) {
                            mPhoneMarkData.setValue(1);
                        } else if (data.getStatus() == -90083) {
                            mIconMarkData.setValue(1);
                        } else if (data.getStatus() == -90084) {
                            mIconMarkData.setValue(2);
                        }
                        // Every non-zero status, mapped above or not, also shows the server's long
                        // toast.
                        if (data.getStatus() != 0) {
                            ToolsUtil2.showLongToast(data.getToastMsg());
                        }
                    }
                });
    }


    /**
     * @param roomId                  房间id
     * @param checkUserOnlineBroadcast 用户是否在麦上
     */
    public void joinRoomAudience(final String roomId, final boolean checkUserOnlineBroadcast) {
        // Both joinRoomAudience overloads return without any request or error event when roomId is
        // null or empty.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/joinRoom",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<AudJoinRoomResponse>() {
                    @Override
                    public void onSuccess(AudJoinRoomResponse data) {
                        if (data.getStatus() == 0) {
                            // A non-empty buttonDisplay is stored in LiveSettingUtil before
                            // observers are notified, so they can read the new setting.
                            if (!TextUtils.isEmpty(data.getButtonDisplay())) {
                                LiveSettingUtil.getInstance().setConfigString(data.getButtonDisplay());
                            }
                            // The check flag picks the LiveData: check mode goes to
                            // mCheckLiveOnlineUserSuccessData, and a normal join goes to
                            // mAudJoinRoomData.
                            if (checkUserOnlineBroadcast) {
                                //麦上观众
                                mCheckLiveOnlineUserSuccessData.setValue(data);
                            } else {
                                //正常走声网流程
                                mAudJoinRoomData.setValue(data);
                            }
                        } else {
                            // This overload reports -1 for every non-zero status; only the toast
                            // length differs, long for -80031.
                            mJoinRoomErrorData.setValue(-1);
                            if (data.getStatus() == -80031) {
                                ToolsUtil2.showLongToast(data.getToastMsg());
                            } else {
                                ToolsUtil2.showShortToast(data.getToastMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToolsUtil2.showShortToast(msg);
                        mJoinRoomErrorData.setValue(-1);
                    }
                });
    }

    /**
     * 观众进房
     */
    public void joinRoomAudience(final String roomId) {
        // Unlike the two-argument overload, this one publishes -80031 itself as the error value,
        // publishes -1 for every other non-zero status, and shows no toast for those other
        // statuses.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/joinRoom",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<AudJoinRoomResponse>() {
                    @Override
                    public void onSuccess(AudJoinRoomResponse data) {
                        if (data.getStatus() == 0) {
                            if (!TextUtils.isEmpty(data.getButtonDisplay())) {
                                LiveSettingUtil.getInstance().setConfigString(data.getButtonDisplay());
                            }
                            mAudJoinRoomData.setValue(data);
                        } else if (data.getStatus() == -80031) {
                            ToolsUtil2.showLongToast(data.getToastMsg());
                            mJoinRoomErrorData.setValue(-80031);
                        } else {
                            mJoinRoomErrorData.setValue(-1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mJoinRoomErrorData.setValue(-1);
                        ToolsUtil2.showShortToast(msg);
                    }
                });
    }

    /**
     * 观众加入频道成功
     */
    public void joinRoomSuccessAud(String roomId) {
        // Called from onJoinChannelSuccess for audience users. It reports the channel join to the
        // server and, on success, starts the periodic work tied to being in the room.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/joinRoomSuccess",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<JoinBroadcastSuccessData>() {
                    @Override
                    public void onSuccess(JoinBroadcastSuccessData data) {
                        if (data.getStatus() == 0) {
                            //status = 0 正常流程
                            mJoinBroadCastSuccessData.setValue(data);
                            LiveSettingUtil.getInstance().setExpenditure(data.getExpenditure()); //消费类型
                            // The room heartbeat starts at once and then repeats every
                            // mHeartDelayTime seconds; the online-record chain starts 30 s later.
                            mHandler.sendEmptyMessage(MSG_WHAT_LIVE_HEART);             //开始发直播心跳
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEW_LIVE_HEART, 30 * 1000);
                            // Only men fetch the women's applicant list, posted as an immediate
                            // handler message.
                            if (UserUtil.isMan()) {
                                mHandler.sendEmptyMessage(MSG_GET_APPLY_WOMAN);
                            }


                            if (data.getChatList() != null && !data.getChatList().isEmpty()) {
                                MessageChatHandler.handleChatList(data.getChatList());
                            }
                            hintMakeFriend();
                        } else {
                            // On error the status is published and any queued online-record
                            // request is cancelled. The room heartbeat was not started on this
                            // path.
                            mJoinRoomErrorData.setValue(data.getStatus());
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            mHandler.removeMessages(MSG_WHAT_NEW_LIVE_HEART);                       //直播房间心跳 关闭
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mJoinRoomErrorData.setValue(code);
                        ToolsUtil2.showShortToast(msg);
                    }
                });
    }

    /**
     * 主播加入房间，请求开播
     */
    public void openLiveRoomSuccess() {
        // Host counterpart of joinRoomSuccessAud, called from onJoinChannelSuccess when
        // mTypeBroadcast is true. A non-empty recordId replaces the stored one.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/openLiveRoomSuccess",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<OpenLiveRoomSuccessResponse>() {
                    @Override
                    public void onSuccess(OpenLiveRoomSuccessResponse data) {
                        if (data.getStatus() == 0) {
                            if (!TextUtils.isEmpty(data.getRecordId())) {
                                mRecordId = data.getRecordId();
                            }
                            // Unlike the audience path, the host's first room heartbeat waits
                            // 10000 ms; the online-record chain still starts at 30 s.
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT_LIVE_HEART, 10000);   //开播请求心跳
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEW_LIVE_HEART, 30 * 1000);
                        } else {   //房间关闭
                            // Any non-zero status is published as the join error and cancels the
                            // queued online-record request.
                            mJoinRoomErrorData.setValue(data.getStatus());
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            mHandler.removeMessages(MSG_WHAT_NEW_LIVE_HEART);                       //直播房间心跳 关闭
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToolsUtil2.showShortToast(msg);
                        mJoinRoomErrorData.setValue(code);
                    }
                });
    }

    /**
     * 倒计时
     */
    public void sendCountDownTime(long cutDownTime) {
        // The first tick runs immediately. Example: 5000 publishes 5000, 4000, 3000, 2000, 1000
        // and 0 at 1-second intervals, then stops.
        mCutDownTime = cutDownTime;
        mHandler.sendEmptyMessage(HANDLER_MSG_WHAT_TIME);
    }

    /**
     * 下麦成功上报
     */
    public void leaveBroadcastSuccess(String roomId) {
        // Reached when a non-host user turns back into an audience member, and from
        // RE_REQUEST_LEAVE_BROADCAST. It sends the stored mRecordId along with the room.
        requestLeaveBroadcastTime++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("recordId", mRecordId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/leaveBroadcastSuccess",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Only a status-0 reply publishes; failures and non-zero statuses leave
                        // mLeaveBroadcastSuccess untouched.
                        if (data.getStatus() == 0) {
                            mLeaveBroadcastSuccess.setValue(0);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                });
    }

    /**
     * 男性主播请求下麦
     */
    public void manSignOutLiveRoom(String roomId, final String userId) {
        // Uses plain request rather than requestWithType with the LIVE media type. userId is final
        // so the callback can record it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        HttpApiManger.getInstance().request("/live/manSignOutLiveRoom", params,
                new GeneralRequestCallBack<ManLiveRoomResponse>() {
                    @Override
                    public void onSuccess(ManLiveRoomResponse data) {
                        if (data.getStatus() != 0) {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        } else {
                            // When haveTrigger is 1, "!!!" plus userId is appended to the stored
                            // string. Example: an empty value becomes "!!!42", and a later 57
                            // makes it "!!!42!!!57".
                            if (data.getHaveTrigger() == 1) {
                                String value = "";
                                value += ShareUtil.getString("MEN_LEAVE_ROOM_GUIDE", "");
                                value += "!!!" + userId;
                                ShareUtil.putString("MEN_LEAVE_ROOM_GUIDE", value);
                            }
                        }
                    }
                });
    }

    /**
     * 注册声网事件回调
     */
    public void addEventHandler() {
        // Agora callbacks reach this model only once it is registered here, so this goes before
        // joinLiveChannel. onCleared removes the registration.
        WorkThreadUtil.getInstance().getWorkerThread().eventHandler().addEventHandler(this);
    }

    /**
     * 用户更新声网token
     */
    public void getNewToken(String roomId) {
        // Triggered by onTokenPrivilegeWillExpire. Only a status-0 reply is published, for
        // observers to apply; errors are dropped silently.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/renewToken",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<RenewTokenResponse>() {
                    @Override
                    public void onSuccess(RenewTokenResponse data) {
                        if (data.getStatus() == 0) {
                            mRenewTokenResponse.setValue(data);
                        }
                    }
                });
    }

    /**
     * 主播开房
     */
    public void openRoomBro() {
        // Refuses to open within 10000 ms of the stored last_live_end_time. Example: a live that
        // ended 4000 ms ago gives 4000 < 10000, so a toast is shown and no request is made.
        if (TimeUtil.now() - ShareUtil.getLong("last_live_end_time") < 10000) {
            ToolsUtil2.showShortToast("上次直播正在关闭 耐心等待一下~");
            return;
        }
        HttpApiManger.getInstance().requestWithType("/liveblinddate/openLiveRoom",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<BroJoinRoomResponse>() {
                    @Override
                    public void onSuccess(BroJoinRoomResponse data) {
                        if (data.getStatus() == 0) {
                            mBroOpenRoomData.setValue(data);
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToolsUtil2.showShortToast(msg);
                        super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 获取申请列表
     */
    public void getApplyList(int applySex) {
        // General applicant list for any applySex, published on mApplyListData, which is separate
        // from the man and woman list LiveData.
        HashMap<String, Object> params = new HashMap<>();
        params.put("applySex", applySex);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyBroadcastList",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyListResponse>() {
                    @Override
                    public void onSuccess(ApplyListResponse data) {
                        if (data.getStatus() == 0) {
                            mApplyListData.setValue(data);
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 男性申请列表
     */
    public void getManApplyList() {
        // applySex 0 asks for male applicants. Status -80006 is treated as the room closing and
        // publishes true on mBroadcastCloseRoomData; other non-zero statuses are dropped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("applySex", 0);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/applyBroadcastList",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyListResponse>() {
                    @Override
                    public void onSuccess(ApplyListResponse data) {
                        if (data.getStatus() == 0) {
                            mApplyManListData.setValue(data);
                        } else if (data.getStatus() == -80006) { //直播结束
                            ToolsUtil2.showShortToast(data.getToastMsg());
                            mBroadcastCloseRoomData.setValue(true);
                        }
                    }
                });
    }

    /**
     * 获得开通房间列表
     */
    public void getOpenRoomList() {
        // A status-0 reply publishes only when roomInfoList is non-null. A transport failure
        // publishes a new empty RoomListResponse so observers still receive a value.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/onlineSingleLiveRoomList",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<RoomListResponse>() {
                    @Override
                    public void onSuccess(RoomListResponse data) {
                        if (data.getStatus() == 0) {
                            if (data.getRoomInfoList() != null) {
                                mOpenRoomListData.setValue(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mOpenRoomListData.setValue(new RoomListResponse());
                    }
                });
    }

    /**
     * 获取直播快捷列表
     */
    public void getLiveQuick() {
        // Only a status-0 reply is published; errors and failures produce no event.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveQuickList",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<LiveQuickResponse>() {
                    @Override
                    public void onSuccess(LiveQuickResponse data) {
                        if (data.getStatus() == 0) {
                            mLiveQuickData.setValue(data);
                        }
                    }
                });
    }

    /**
     * 获得直播间房间列表数据
     */
    public void getRoomList() {
        // Same rules as getOpenRoomList, but for the onlineLiveRoomList endpoint and
        // mRoomListData.
        HttpApiManger.getInstance().requestWithType("/liveblinddate/onlineLiveRoomList",
                HttpMediaType.LIVE, null, new GeneralRequestCallBack<RoomListResponse>() {
                    @Override
                    public void onSuccess(RoomListResponse data) {
                        if (data.getStatus() == 0) {
                            if (data.getRoomInfoList() != null) {
                                mRoomListData.setValue(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mRoomListData.setValue(new RoomListResponse());
                    }
                });
    }

    /**
     * 获取房间用户列表，20秒内重复点击时返回上次结果
     */
    public void getRoomUserList() {
        // Throttle: a call within 20000 ms of the stored click time replays the cached list, or an
        // empty RoomUserListResponse when none is cached. Example: a call 5 s after the last one
        // makes no request.
        if (TimeUtil.now() - ShareUtil.getLong("last_click_online_time") < 20000) {
            if (mRoomUserListResponse == null) {
                mRoomUserListResponse = new RoomUserListResponse();
            }
            mRoomUserData.setValue(mRoomUserListResponse);
            return;
        }
        // The click time is stored before the request, so a failed or non-zero reply still blocks
        // fresh requests for 20 s. The time is persisted but the cache is per instance, so a new
        // LiveModel within that window replays an empty list.
        ShareUtil.putLong("last_click_online_time", TimeUtil.now());
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/roomUserList",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<RoomUserListResponse>() {
                    @Override
                    public void onSuccess(RoomUserListResponse data) {
                        if (data.getStatus() == 0) {
                            mRoomUserListResponse = data;
                            mRoomUserData.setValue(data);
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }

    /**
     * Inner class, so its cases read and write the outer LiveModel's fields and call its methods
     * directly. Every LiveData update triggered by a posted message runs on this handler's Looper.
     */
    public class MainThreadHandler extends Handler {

        private final WeakReference<LiveModel> mHolder;

        public MainThreadHandler(LiveModel liveModel) {
            super();
            mHolder = new WeakReference<>(liveModel);
        }

        @Override
        public void handleMessage(Message msg) {
            // Skips all handling once the weakly held LiveModel has been collected.
            if (mHolder.get() == null) {
                return;
            }

            switch (msg.what) {
                case HANDLER_MSG_WHAT_TIME:
                    mLiveTimeCutDownData.setValue(mCutDownTime);
                    if (mCutDownTime > 0) {
                        // Uses exact equality, so the dialog fires only if mCutDownTime is a whole
                        // number of seconds. Example: starting at 60000, the 31st tick, 30 s in,
                        // publishes 30000 and raises the dialog.
                        if (sShowContinueDialog && mCutDownTime == 30 * 1000) {
                            mShowApplyContinueDialogData.setValue(true);
                        }
                        // The tick chain ends once the published value is 0 or below; nothing is
                        // rescheduled in that case.
                        mCutDownTime -= 1000;
                        mHandler.sendEmptyMessageDelayed(HANDLER_MSG_WHAT_TIME, 1000);
                    }
                    break;
                case MSG_WHAT_ON_USER_JOINED:
                    //主播进入
                    mUserJoinedData.setValue(msg.arg1);
                    break;
                case MSG_WHAT_CLIENT_ROLE_BROADCASTER:               //改变主播身份
                    mAudienceBecomeBroadcastData.setValue(Constants.CLIENT_ROLE_BROADCASTER);
                    break;

                case MSG_WHAT_CLIENT_ROLE_AUDIENCE:                  //改变观众身份
                    mAudienceBecomeBroadcastData.setValue(Constants.CLIENT_ROLE_AUDIENCE);
                    break;

                case MSG_WHAT_ON_USER_OFFLINE:
                    mUserOfflineData.setValue(msg.arg1);   //主播已退出
                    break;
                // Sends the leave report again for the currently stored mRoomId.
                case RE_REQUEST_LEAVE_BROADCAST:            //主播请求下麦
                    leaveBroadcastSuccess(mRoomId);

                    break;
                // Reschedules right after sending, without waiting for the reply, so the period is
                // fixed at mHeartDelayTime seconds.
                case MSG_WHAT_LIVE_HEART:
                    liveRoomHeartBeat();
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_LIVE_HEART, mHeartDelayTime * 1000);
                    break;
                case MSG_WHAT_BROADCAST_CLOSE_ROOM_DATA:
                    mBroadcastCloseRoomData.setValue(true);
                    break;

                // obj is the role bean chosen by updateUserErrorCount, published as-is for
                // observers to mark that user.
                case MSG_WHAT_USER_NET_ERROR:
                    AudJoinRoomResponse.RoomOnlineUserListBean mManBroadcastErrorUser = (AudJoinRoomResponse.RoomOnlineUserListBean) msg.obj;
                    mUserNetErrorData.setValue(mManBroadcastErrorUser);
                    break;
                case MSG_WHAT_USER_NET_RECOVERY:
                    AudJoinRoomResponse.RoomOnlineUserListBean mWomanBroadcastErrorUser = (AudJoinRoomResponse.RoomOnlineUserListBean) msg.obj;
                    mUserNetRecoveryData.setValue(mWomanBroadcastErrorUser);

                    break;
                case MSG_HINT_MAKE_FRIEND:
                    String content = (String) msg.obj;
                    mHintMakeFriendData.setValue(content);
                    break;
                case MSG_WHAT_JOIN_ROOM_SUCCESS:
                    mMySelfJoinRoomSuccessData.setValue(true);
                    break;
                // Fetches the women's applicant list. It is posted once after a successful
                // joinRoomSuccessAud for men.
                case MSG_GET_APPLY_WOMAN:
                    getWomanApplyList();
                    break;
                case MSG_WHAT_NEW_LIVE_HEART:
                    requestNewLiveHeart();
                    break;

                // Posted on every fifth bad-quality report that matches the broadcaster bean.
                case MSG_MYSELF_NET_ERROR://当前网络状态不佳
                    ToolsUtil2.showShortToast("您的网络状况不佳");
                    break;
            }
        }
    }

    public MutableLiveData<Integer> getJoinRoomErrorData() {
        return mJoinRoomErrorData;
    }

    public MutableLiveData<Integer> getAudienceBecomeBroadcastData() {
        return mAudienceBecomeBroadcastData;
    }

    public MutableLiveData<Integer> getUserJoinedData() {
        return mUserJoinedData;
    }

    public MutableLiveData<Boolean> getShowApplyContinueDialogData() {
        return mShowApplyContinueDialogData;
    }

    public MutableLiveData<BroJoinRoomResponse> getBroOpenRoomData() {
        return mBroOpenRoomData;
    }

    /**
     * Returns the normal audience-join result; check-mode joins go to
     * getCheckLiveOnlineUserSuccessData instead.
     */
    public MutableLiveData<AudJoinRoomResponse> getAudJoinRoomResponse() {
        return mAudJoinRoomData;
    }

    /**
     * Returns the male applicant list filled by getManApplyList, not the general list from
     * getApplyList.
     */
    public MutableLiveData<ApplyListResponse> getApplyListResponse() {
        return mApplyManListData;
    }

    public MutableLiveData<ApplyListResponse> getApplyWomanListData() {
        return mApplyWomanListData;
    }

    public MutableLiveData<Integer> getContinueBroadcastData() {
        return mContinueBroadcastData;
    }

    public MutableLiveData<RoomListResponse> getRoomListData() {
        return mRoomListData;
    }


    public MutableLiveData<Integer> getLeaveBroadcastSuccess() {
        return mLeaveBroadcastSuccess;
    }

    public MutableLiveData<RenewTokenResponse> getRenewTokenResponse() {
        return mRenewTokenResponse;
    }

    public MutableLiveData<Long> getLiveTimeCutDownData() {
        return mLiveTimeCutDownData;
    }

    public MutableLiveData<JoinBroadcastSuccessData> getJoinBroadCastSuccessData() {
        return mJoinBroadCastSuccessData;
    }

    public MutableLiveData<Integer> getBroadcastAuthData() {
        return mBroadcastAuthData;
    }

    public MutableLiveData<ApplyWomanSortResponse> getApplyWomanSortData() {
        return mApplyWomanSortData;
    }

    public MutableLiveData<Integer> getConfirmBroadcastAuthData() {
        return mConfirmBroadcastAuthData;
    }

    public MutableLiveData<BroCloseRoomResponse> getLiveEndData() {
        return mLiveEndData;
    }

    public MutableLiveData<Integer> getLiveEndErrorData() {
        return mLiveEndErrorData;
    }

    public MutableLiveData<Integer> getUserOfflineData() {
        return mUserOfflineData;
    }

    public MutableLiveData<AudJoinRoomResponse> getCheckLiveOnlineUserSuccessData() {
        return mCheckLiveOnlineUserSuccessData;
    }

    public MutableLiveData<Integer> getLiveMsgAuthData() {
        return mLiveMsgAuthData;
    }

    public MutableLiveData<String> getLiveMsgAuthSuccessData() {
        return mLiveMsgAuthSuccessData;
    }

    public MutableLiveData<Boolean> getBroadcastCloseRoomData() {
        return mBroadcastCloseRoomData;
    }

    public MutableLiveData<AudJoinRoomResponse.RoomOnlineUserListBean> getUserNetRecoveryData() {
        return mUserNetRecoveryData;
    }

    public MutableLiveData<AudJoinRoomResponse.RoomOnlineUserListBean> getUserNetErrorData() {
        return mUserNetErrorData;
    }

    public MutableLiveData<RoomUserListResponse> getRoomUserData() {
        return mRoomUserData;
    }

    public MutableLiveData<ApplyListResponse> getApplyListData() {
        return mApplyListData;
    }

    public MutableLiveData<Boolean> getCancelApplyData() {
        return mCancelApplyData;
    }

    public MutableLiveData<Integer> getPhoneMarkData() {
        return mPhoneMarkData;
    }

    public MutableLiveData<Integer> getIconMarkData() {
        return mIconMarkData;
    }

    public MutableLiveData<Integer> getIdMarkData() {
        return mIdMarkData;
    }

    public MutableLiveData<String> getHintMakeFriendData() {
        return mHintMakeFriendData;
    }

    public MutableLiveData<LiveQuickResponse> getLiveQuickData() {
        return mLiveQuickData;
    }

    public MutableLiveData<Boolean> getLiveHeartBeatData() {
        return mLiveHeartBeatData;
    }

    public MutableLiveData<Boolean> getApplyErrorData() {
        return mApplyErrorData;
    }

    public MutableLiveData<RoomListResponse> getOpenRoomListData() {
        return mOpenRoomListData;
    }

    public MutableLiveData<Boolean> getMySelfJoinRoomSuccessData() {
        return mMySelfJoinRoomSuccessData;
    }

    public MutableLiveData<DefaultSuperviseMsgBean> getDefaultSuperviseMsgData() {
        return mDefaultSuperviseMsgData;
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Log.e(TAG, "onFirstRemoteVideoDecoded");
    }

    /**
     * On the first join it adopts the channel name as mRoomId and reports the open or the join by
     * role. Later joins, such as reconnections, only queue another online-record request 30 s out.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e(TAG, "onJoinChannelSuccess");
        if (!userJoined) {
            mRoomId = channel;
            if (mTypeBroadcast) {
                openLiveRoomSuccess();      //开房
            } else {
                joinRoomSuccessAud(mRoomId);//进房
            }
            userJoined = true;
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEW_LIVE_HEART, 30 * 1000);
        }
        // Posted on every join, first or not, so observers learn each time this user has entered
        // the channel.
        mHandler.sendEmptyMessage(MSG_WHAT_JOIN_ROOM_SUCCESS);
    }

    /**
     * Passes the uid in arg1 so mUserJoinedData is set on the handler's thread.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e(TAG, "onUserJoined");
        Message msg = new Message();
        msg.what = MSG_WHAT_ON_USER_JOINED;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }


    /**
     * Host: falling to the audience role posts the close-room event. Non-host: becoming a
     * broadcaster posts the role event and reports the mic join, and any other new role posts the
     * audience event and reports leaving the mic.
     */
    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {

        Log.e(TAG, "onClientRoleChanged  oldRole：" + oldRole + " -- newRole:" + newRole);
        Log.e("roletest", "1 :  mRejoinChannel=" + mRejoinChannel);
        if (mTypeBroadcast) {
            if (newRole == Constants.CLIENT_ROLE_AUDIENCE) {

                mHandler.sendEmptyMessage(MSG_WHAT_BROADCAST_CLOSE_ROOM_DATA);
            }
        } else {
            Log.e("roletest", "2  :  mRejoinChannel=" + mRejoinChannel);
            if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
                mHandler.sendEmptyMessage(MSG_WHAT_CLIENT_ROLE_BROADCASTER);
                Log.e("roletest", "3 :  mRejoinChannel=" + mRejoinChannel);
                // Skips the join report while a rejoin is in progress; the flag is then cleared so
                // the next role change reports normally.
                if (!mRejoinChannel) {        //不是重新加入频道时上报
                    Log.e("roletest", "4 :  mRejoinChannel=" + mRejoinChannel);
                    audJoinBroadcastSuccess(mRoomId);
                }
                mRejoinChannel = false;
                Log.e("roletest", "changge :  mRejoinChannel=" + mRejoinChannel);
            } else {      //观众
                Log.e("roletest", "5 :  mRejoinChannel=" + mRejoinChannel);
                //观众  角色变化
                mHandler.sendEmptyMessage(MSG_WHAT_CLIENT_ROLE_AUDIENCE);
                // Men also cancel any pending countdown tick when leaving the mic; for other users
                // the countdown keeps running here.
                if (UserUtil.isMan()) {
                    Log.e("roletest", "6 :  mRejoinChannel=" + mRejoinChannel);
                    mHandler.removeMessages(HANDLER_MSG_WHAT_TIME);
                }
                leaveBroadcastSuccess(mRoomId);
            }
        }
    }

    /**
     * Set this to true before a channel rejoin so the broadcaster role change that follows does
     * not send audJoinBroadcastSuccess again.
     */
    public void setRejoinChannel(boolean rejoinChannel) {
        mRejoinChannel = rejoinChannel;
        Log.e("roletest", "rejoinChannel -- " + rejoinChannel);
    }

    /**
     * Passes the departed uid in arg1 so mUserOfflineData is set on the handler's thread.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e(TAG, "onUserOffline");
        Message msg = new Message();
        msg.what = MSG_WHAT_ON_USER_OFFLINE;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onLastmileQuality(int quality) {
        Log.e(TAG, "onLastmileQuality");
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        Log.e(TAG, "onLastmileProbeResult");
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        Log.e(TAG, "onRemoteVideoStats");
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {


    }

    /**
     * A txQuality other than 0, 4, 5 or 6 counts as a good report for the user. The values 0, 4, 5
     * and 6 count as bad, but only when uid is 0; bad reports for other uids are ignored.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

        Log.e(TAG, "uid: " + uid + "  txQuality: " + txQuality + "  rxQuality: " + rxQuality);

        //txQuality  表示发送     rxQuality 表示接收
        if (txQuality != 0 && txQuality != 4 && txQuality != 5 && txQuality != 6) {
            // uid 0 is replaced by the engine config's mAgoraBindUserId so it can be matched
            // against the role beans.
            int bindUserId = uid == 0 ? WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId : uid;
            updateUserErrorCount(bindUserId, true);
        } else {
            if (uid == 0) {
                updateUserErrorCount(WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId, false);
            }
        }
    }

    /**
     * status true means a good report and false a bad one. The beans are checked in the order
     * broadcaster, man, woman, and only the first match is updated. A new Message is built on each
     * call because one Message cannot be queued twice.
     */
    private void updateUserErrorCount(int agoraUserId, boolean status) {
        Message networkMessage = new Message();
        if (status) {
            if (mBroadcastLiveUser != null && mBroadcastLiveUser.getAgoraUserId() == agoraUserId) {
                // Recovery is announced only if more than 20 bad reports came before it, then the
                // count resets. Example: 21 bad reports, then one good one, posts recovery and
                // sets the count to 0.
                if (mBroadcastNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_RECOVERY;
                    networkMessage.obj = mBroadcastLiveUser;
                    mHandler.sendMessage(networkMessage);
                }
                mBroadcastNetErrorCount = 0;
            } else if (mManBroadcastUser != null && mManBroadcastUser.getAgoraUserId() == agoraUserId) {
                if (mManNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_RECOVERY;
                    networkMessage.obj = mManBroadcastUser;
                    mHandler.sendMessage(networkMessage);
                }
                mManNetErrorCount = 0;
            } else if (mWomanBroadcastUser != null && mWomanBroadcastUser.getAgoraUserId() == agoraUserId) {
                if (mWomanNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_RECOVERY;
                    networkMessage.obj = mWomanBroadcastUser;
                    mHandler.sendMessage(networkMessage);
                }
                mWomanNetErrorCount = 0;
            }
        } else {
            // Each bad report above 20 posts the net-error event again, so the 21st, 22nd and
            // later reports each notify the UI.
            if (mBroadcastLiveUser != null && mBroadcastLiveUser.getAgoraUserId() == agoraUserId) {
                mBroadcastNetErrorCount++;
                if (mBroadcastNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_ERROR;
                    networkMessage.obj = mBroadcastLiveUser;
                    mHandler.sendMessage(networkMessage);
                }
                // Broadcaster only: a count of 5, 10, 15 and so on also posts the local network
                // toast.
                if (mBroadcastNetErrorCount % 5 == 0) {
                    mHandler.sendEmptyMessage(MSG_MYSELF_NET_ERROR);
                }
            } else if (mManBroadcastUser != null && mManBroadcastUser.getAgoraUserId() == agoraUserId) {
                mManNetErrorCount++;
                if (mManNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_ERROR;
                    networkMessage.obj = mManBroadcastUser;
                    mHandler.sendMessage(networkMessage);
                }
            } else if (mWomanBroadcastUser != null && mWomanBroadcastUser.getAgoraUserId() == agoraUserId) {
                mWomanNetErrorCount++;
                if (mWomanNetErrorCount > 20) {
                    networkMessage.what = MSG_WHAT_USER_NET_ERROR;
                    networkMessage.obj = mWomanBroadcastUser;
                    mHandler.sendMessage(networkMessage);
                }
            }
        }

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        Log.e(TAG, "onLeaveChannel");
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    /**
     * Asks the server for a fresh token; the new value reaches observers through
     * mRenewTokenResponse.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        Log.e(TAG, "onTokenPrivilegeWillExpire");
        //token 过期 进行更新
        getNewToken(mRoomId);
    }

    /**
     * Type values other than the three user-type constants are ignored. Passing null empties that
     * slot so it stops matching, but its error count is not reset.
     */
    public void updateBroadcast(int userType, AudJoinRoomResponse.RoomOnlineUserListBean roomOnlineUserListBean) {
        if (userType == TYPE_BROADCAST_USER) {
            mBroadcastLiveUser = roomOnlineUserListBean;
        } else if (userType == TYPE_MAN_USER) {
            mManBroadcastUser = roomOnlineUserListBean;
        } else if (userType == TYPE_WOMAN_USER) {
            mWomanBroadcastUser = roomOnlineUserListBean;
        }
    }

    /**
     * 加入声网频道
     */
    public void joinLiveChannel(String channelId, int agoraUserId, String broadcastRtcToken) {
        // Hands the channel join to the worker thread; onJoinChannelSuccess reports the outcome.
        WorkThreadUtil.getInstance().getWorkerThread().joinChannel(channelId, agoraUserId, broadcastRtcToken);
    }

    /**
     * Reconfigures the engine with the given role and always the dimension at index 3 of
     * ConstantApp.VIDEO_DIMENSIONS. This class uses it to drop users to the audience role after
     * heartbeat or mic-join failures.
     */
    public void doConfigEngine(int cRole) {
        VideoEncoderConfiguration.VideoDimensions dimension = ConstantApp.VIDEO_DIMENSIONS[3];
        WorkThreadUtil.getInstance().getWorkerThread().configEngine(cRole, dimension);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregistering only when a worker thread exists avoids dereferencing a missing thread
        // during teardown.
        if (WorkThreadUtil.getInstance().getWorkerThread() != null) {
            WorkThreadUtil.getInstance().getWorkerThread().eventHandler().removeEventHandler(this);
        }
        // Passing null removes every queued message and callback, which stops the heartbeats, the
        // online-record chain, the countdown and any pending friend hint.
        mHandler.removeCallbacksAndMessages(null);


    }

    /**
     * Uses requestWithoutParams. A non-null reply is published on mDefaultSuperviseMsgData, and a
     * transport failure shows the message as a long toast.
     */
    public void defaultSuperviseMsg() {
        HttpApiManger.getInstance().requestWithoutParams("/supervise/defaultSuperviseMsg",
                new GeneralRequestCallBack<DefaultSuperviseMsgBean>() {
                    @Override
                    public void onSuccess(DefaultSuperviseMsgBean data) {
                        if (data != null) {
                            mDefaultSuperviseMsgData.setValue(data);
                        } else {
                            ToolsUtil2.showLongToast(data.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToolsUtil2.showLongToast(msg);
                    }
                });
    }

    /**
     * 发送监督消息
     */
    public void sendSuperviseMsg(String toUserIds, String msg) {
        // toUserIds is sent as a single string exactly as the caller built it. Status 0 shows a
        // fixed success toast; anything else shows the server's toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserIds", toUserIds);
        params.put("msg", msg);
        HttpApiManger.getInstance().request("/supervise/sendSuperviseMsg",
                params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data != null && data.getStatus() == 0) {
                            ToolsUtil2.showLongToast("操作成功");
                        } else {
                            ToolsUtil2.showLongToast(data.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToolsUtil2.showLongToast(msg);
                    }
                });
    }


    /**
     * Sends confirm as the string "1" or "0". With status 0, an accept publishes
     * checkBroadcastAuth and a cancel publishes true on mCancelApplyData.
     */
    public void confirmBroadcast(final boolean confirm, String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("confirm", confirm ? "1" : "0");
        params.put("roomId", roomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/confirmBroadcast",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ApplyBroacdResponse>() {
                    @Override
                    public void onSuccess(ApplyBroacdResponse data) {
                        if (data.getStatus() == 0) {
                            // An expenditure above 0 arms the 30-second continue dialog in the
                            // countdown tick.
                            if (data.getExpenditure() > 0) {
                                sShowContinueDialog = true;
                            }
                            if (confirm) {
                                mConfirmBroadcastAuthData.setValue(data.getCheckBroadcastAuth());
                            } else {
                                mCancelApplyData.setValue(true);
                            }
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToolsUtil2.showShortToast(msg);
                    }
                });
    }

    /**
     * 继续连麦
     */
    public void applyContinueBroadcast() {
        // Sends the stored mRoomId. With status 0 and checkBroadcastAuth 0, the countdown is
        // extended in place; any other auth value is published for the UI.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/continueBroadcast",
                HttpMediaType.LIVE, params, new GeneralRequestCallBack<ContinueBroadcastResponse>() {
                    @Override
                    public void onSuccess(ContinueBroadcastResponse data) {
                        if (data.getStatus() == 0) {
                            if (data.getCheckBroadcastAuth() == 0) {        //成功继续上麦

                                // broadcastDuration is added directly to the millisecond counter.
                                // Example: 12000 left plus 60000 gives 72000, which the next tick
                                // publishes.
                                mCutDownTime += data.getBroadcastDuration();
                            } else {
                                mContinueBroadcastData.setValue(data.getCheckBroadcastAuth());
                            }
                        } else {
                            ToolsUtil2.showShortToast(data.getToastMsg());
                        }
                    }
                });
    }
}
