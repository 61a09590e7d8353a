/*
 * Connects a video-line call to the RTC engine and to the server. The model registers itself as
 * the engine's event handler and posts engine callbacks through a Handler, which relays them to a
 * single VideoLineCallback. Once the channel is joined, a room creator reports room creation and a
 * joining user reports the join with its source; both results come back through the callback. Room
 * id, creator flag and source set by initLiveData drive that choice, and mRoomId is later reused
 * for token renewal and deduction. The remaining calls are one-off requests whose results go to
 * LiveData, EventBus or the callback.
 */
package com.yy.leopard.multiproduct.videoline.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.event.NofaceEvent;
import com.yy.leopard.multiproduct.live.response.RenewTokenResponse;
import com.yy.qxqlive.multiproduct.live.ui.AGEventHandler;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.leopard.multiproduct.videoline.response.JoinLineSuccessResponse;
import com.yy.leopard.multiproduct.videoline.response.NoFaceResponse;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频连线
 */
public class VideoLineModel extends BaseViewModel implements AGEventHandler {

    private static final String TAG = VideoLineModel.class.getCanonicalName();

    /**
     * 主线程Handler
     */
    private MainThreadHandler mHandler;
    /**
     * Message codes sent to mHandler and matched in handleMessage; onUserOffline and the two
     * decoded callbacks post the same values written as the literals 104, 114 and 115.
     */
    private final int MSG_WHAT_ON_USER_JOINED = 101;
    private final int MSG_WHAT_ON_USER_OFFLINE = 104;
    private final int MSG_WHAT_USER_NET_ERROR = 110;
    private final int MSG_WHAT_USER_NET_RECOVERY = 111;
    private final int MSG_MYSELF_NET_ERROR = 113;
    private final int MSG_FIRST_REMOTE_VIDEO_DECODED = 114;
    private final int MSG_FIRST_REMOTE_AUDIO_DECODED = 115;
    private final int MSG_CLIENT_ROLE_CHANGE = 116;
    /**
     * Uid carried by the delayed offline message that onJoinChannelSuccess schedules for a room
     * creator, so the callback can tell that timeout apart from a real user going offline.
     */
    public static final int INVALID_UID = -10000;

    /**
     * Set by initLiveData, then overwritten with the joined channel name in onJoinChannelSuccess;
     * token renewal and deductDiamand read it afterwards.
     */
    private String mRoomId;
    /**
     * 是否为房间创建者
     */
    private boolean mRoomCreator;
    /**
     * Sent as the "source" parameter by joinLineSuccess, which runs only for users who are not the
     * room creator.
     */
    private int fromSoucre;
    /**
     * Single listener; every relay checks it for null, so events arriving before setCallback are
     * dropped.
     */
    private VideoLineCallback mCallback;
    /**
     * 用户加入连线成功
     */
    private MutableLiveData<JoinLineSuccessResponse> mJoinLineSuccessData;
    /**
     * 监听到接受消息
     */
    private MutableLiveData<MessageBean> mMessageLiveData;

    public VideoLineModel() {
        // Handler() binds to the looper of the thread that constructs the model, so every message
        // posted from the engine callbacks is handled on that thread.
        mHandler = new MainThreadHandler(this);
    }

    @Override
    public void onCreate() {
        // Both LiveData objects exist only after onCreate; the getters return null before it, and
        // checkAccount would fail on a null mJoinLineSuccessData.
        mJoinLineSuccessData = new MutableLiveData<>();
        mMessageLiveData = new MutableLiveData<>();
    }


    /**
     * 监听接口回调
     */
    public interface VideoLineCallback {
        /**
         * 用户加入连线成功
         */
        void onUserJoinLine(JoinLineSuccessResponse response);

        /**
         * 主播创建连线成功 只通知主播
         *
         * @param response
         */
        void onCreateLineSuccess(BaseResponse response);

        /**
         * 连线用户进入房间
         *
         * @param uid 用户id
         */
        void onUserJoined(Integer uid);

        /**
         * 连线用户下线或者退出房间
         *
         * @param uid 用户id
         */
        void onUserOffLine(Integer uid);

        /**
         * 第一次接收到远端用户视频
         *
         * @param uid 用户id
         */
        void onFirstRemoteVideo(Integer uid);

        /**
         * 通知改变角色
         */
        void onClientRoleChange(boolean isJoinUid);

        /**
         * 接受消息
         */
        void onReceiveMsg(List<MessageBean> messages);
    }

    /**
     * 获取用户加入连线成功的数据
     */
    public MutableLiveData<JoinLineSuccessResponse> getJoinLineSuccessData() {
        return mJoinLineSuccessData;
    }

    /**
     * 获取监听到最新消息的liveData
     */
    public MutableLiveData<MessageBean> getMessageLiveData() {
        return mMessageLiveData;
    }


    public void setCallback(VideoLineCallback callback) {
        mCallback = callback;
    }

    /**
     * Must run before the channel is joined, because onJoinChannelSuccess reads mRoomCreator and
     * fromSoucre to choose which server call to make.
     */
    public void initLiveData(boolean roomCreator, String roomId, int fromSoucre) {
        this.mRoomCreator = roomCreator;
        this.mRoomId = roomId;
        this.fromSoucre = fromSoucre;
    }

    /**
     * 加入房间
     *
     * @param roomId 房间id
     * @param uid    用户id
     */
    public void joinLiveChannel(String roomId, int uid, String token) {
        // The join result arrives asynchronously through onJoinChannelSuccess, not as a return
        // value.
        WorkThreadUtil.getInstance().getWorkerThread(true).joinChannel(roomId, uid, token);
    }

    /**
     * 给engine设置监听
     */
    public void addEventHandler() {
        // Registers this model so the engine callbacks below reach it; onCleared removes the same
        // registration.
        WorkThreadUtil.getInstance().getWorkerThread(true).eventHandler().addEventHandler(this);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e(TAG, "onUserJoined");
        // Cancels any pending offline message, including the creator's 5-second timeout: if a user
        // joins 3 s after the creator enters, onUserJoined(uid) is delivered and
        // onUserOffLine(INVALID_UID) never is.
        mHandler.removeMessages(MSG_WHAT_ON_USER_OFFLINE);
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_WHAT_ON_USER_JOINED;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e(TAG, "onUserOffline");
        Message msg = mHandler.obtainMessage();
        msg.what = 104;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Log.e(TAG, "onFirstRemoteVideoDecoded");
        // Tracks with argument 2 for the first remote video, while first remote audio below tracks
        // with 1, before posting to the handler.
        UmsAgentApiManager.trackXqVoiceVedioFlowAceept(2);
        Message msg = mHandler.obtainMessage();
        msg.what = 114;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        Log.e(TAG, "onFirstRemoteAudioDecoded");
        UmsAgentApiManager.trackXqVoiceVedioFlowAceept(1);
        Message msg = mHandler.obtainMessage();
        msg.what = 115;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e(TAG, "onJoinChannelSuccess");
        // Takes the engine's channel name over the id from initLiveData, so later token renewal
        // and deduction use the channel actually joined.
        mRoomId = channel;
        if (mRoomCreator) {
            openLiveRoomSuccess(channel);
            // Starts a 5000 ms timeout that delivers onUserOffLine(INVALID_UID) unless
            // onUserJoined removes it first.
            Message msg = mHandler.obtainMessage(MSG_WHAT_ON_USER_OFFLINE);
            msg.arg1 = INVALID_UID;
            mHandler.sendMessageDelayed(msg, 5000L);
        } else {
            //用户加入成功
            joinLineSuccess(channel, fromSoucre);
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        // Only a change to broadcaster is forwarded, always as onClientRoleChange(true); all other
        // role changes are ignored.
        if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
            Log.e(TAG, "onClientRoleChanged");
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_CLIENT_ROLE_CHANGE;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        Log.e(TAG, "onLeaveChannel");
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        Log.e(TAG, "uid: " + uid + "  txQuality: " + txQuality + "  rxQuality: " + rxQuality);
        // Unknown, bad, very bad and down transmit quality form the first branch, which updates
        // only the local user (uid 0, resolved to the engine config's bound user id) with false.
        // Every other quality updates the given uid with true, resolving uid 0 the same way first.
        if (txQuality == Constants.QUALITY_UNKNOWN || txQuality == Constants.QUALITY_BAD
                || txQuality == Constants.QUALITY_VBAD || txQuality == Constants.QUALITY_DOWN) {
            if (uid == 0) {
                uid = WorkThreadUtil.getInstance().getWorkerThread(true).getEngineConfig().mAgoraBindUserId;
                updateUserErrorCount(uid, false);
            }
        } else {
            if (uid == 0) {
                uid = WorkThreadUtil.getInstance().getWorkerThread(true).getEngineConfig().mAgoraBindUserId;
            }
            updateUserErrorCount(uid, true);
        }
    }


    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        Log.e(TAG, "onTokenPrivilegeWillExpire");
        // Requests a fresh token for the current mRoomId; the token passed in by the engine is not
        // used.
        getNewToken(mRoomId);
    }


    @Override
    public void onWarning(int warn) {

    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        Log.e(TAG, "onRemoteVideoStats");
    }

    @Override
    public void onLastmileQuality(int quality) {
        Log.e(TAG, "onLastmileQuality");
    }

    @Override
    public void onError(int err) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        Log.e(TAG, "onLastmileProbeResult");
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {

    }

    /**
     * 更新用户网络数据
     */
    private void updateUserErrorCount(int uid, boolean isError) {

    }

    /**
     * Inner class, so the switch reads mCallback and the message codes from the enclosing model.
     */
    public class MainThreadHandler extends Handler {
        private final WeakReference<VideoLineModel> mHolder;

        public MainThreadHandler(VideoLineModel reference) {
            mHolder = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are ignored once the weakly held model is gone; otherwise each case
            // forwards arg1 as the uid, except the role change, which carries none.
            if (mHolder.get() != null) {
                switch (msg.what) {
                    case MSG_WHAT_ON_USER_JOINED:
                        if (mCallback != null) {
                            mCallback.onUserJoined(msg.arg1);
                        }
                        break;
                    case MSG_WHAT_ON_USER_OFFLINE:
                        if (mCallback != null) {
                            mCallback.onUserOffLine(msg.arg1);
                        }
                        break;
                    case MSG_CLIENT_ROLE_CHANGE:
                        if (mCallback != null) {
                            mCallback.onClientRoleChange(true);
                        }
                        break;
                    case MSG_FIRST_REMOTE_VIDEO_DECODED:
                        if (mCallback != null) {
                            mCallback.onFirstRemoteVideo(msg.arg1);
                        }
                        break;
                    case MSG_MYSELF_NET_ERROR:
                        ToolsUtil.showToast("您的网络状况不佳");
                        break;
                }
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes this model from the engine's handlers, then clears every pending message,
        // including the creator's delayed timeout, so no callback fires after clearing.
        if (WorkThreadUtil.getInstance().getWorkerThread(true) != null) {
            WorkThreadUtil.getInstance().getWorkerThread(true).eventHandler().removeEventHandler(this);
        }
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 重新获取token
     */
    public void getNewToken(String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpApiManger.getInstance().request("/liveblinddate/renewToken", params, new GeneralRequestCallBack<RenewTokenResponse>() {
            @Override
            public void onSuccess(RenewTokenResponse response) {
                // Only status 0 passes the new RTC token to the engine; any other status leaves
                // the current token in place.
                if (response.getStatus() == 0) {
                    WorkThreadUtil.getInstance().getWorkerThread(true).renewToken(response.getRtcToken());
                }
            }
        });
    }


    /**
     * 无脸投诉
     */
    public void noShowFace() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends no parameters; the server's answer decides whether a pop-up event is raised.
        HttpApiManger.getInstance().request("/ddline/noShowFace", params, new GeneralRequestCallBack<NoFaceResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
            }

            @Override
            public void onSuccess(NoFaceResponse data) {
                // An event is posted only when the response is non-null, its status is 0 and the
                // pop content is non-empty; failures post nothing.
                if (data != null) {
                    if (data.getStatus() == 0) {
                        if (!TextUtils.isEmpty(data.getPopContent())) {
                            EventBus.getDefault().post(new NofaceEvent(data.getPopContent()));
                        }
                    }
                }
            }
        });
    }


    private void openLiveRoomSuccess(String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the same "chanelId" key as joinLineSuccess and deductDiamand, filled with the
        // channel name from onJoinChannelSuccess.
        params.put("chanelId", roomId);
        HttpApiManger.getInstance().request("/ddline/createVideoRequestSuccess", params, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int status, String msg) {
                // Failure is wrapped in a BaseResponse carrying the status and message, so the
                // callback handles failure and success through the same onCreateLineSuccess
                // method.
                BaseResponse response = new BaseResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                if (mCallback != null) {
                    mCallback.onCreateLineSuccess(response);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (mCallback != null) {
                    mCallback.onCreateLineSuccess(response);
                }
            }
        });
    }

    /**
     * 用户加入连线，连线成功
     *
     * @param roomId 房间Id
     * @param source 来源
     */
    private void joinLineSuccess(String roomId, int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chanelId", roomId);
        params.put("source", source);
        // Runs only for non-creators, after the engine reports a successful join; the callback
        // receives the server response either way.
        HttpApiManger.getInstance().request("/ddline/userJoinLineSuccess", params, new GeneralRequestCallBack<JoinLineSuccessResponse>() {

            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                // Builds a response from the failure status and message so onUserJoinLine sees one
                // shape for both outcomes.
                JoinLineSuccessResponse response = new JoinLineSuccessResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                //便于统一处理数据返回
                if (mCallback != null) {
                    mCallback.onUserJoinLine(response);
                }
            }

            @Override
            public void onSuccess(JoinLineSuccessResponse response) {
                if (mCallback != null) {
                    mCallback.onUserJoinLine(response);
                }
            }
        });
    }


    /**
     * 检查账号
     */
    public void checkAccount() {
        // Success and failure both set mJoinLineSuccessData, failure as a response carrying the
        // status and message, so observers get one value per check.
        HttpApiManger.getInstance().requestWithoutParams("/ddline/checkAccount", new GeneralRequestCallBack<JoinLineSuccessResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                JoinLineSuccessResponse response = new JoinLineSuccessResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                mJoinLineSuccessData.setValue(response);
            }

            @Override
            public void onSuccess(JoinLineSuccessResponse response) {
                mJoinLineSuccessData.setValue(response);
            }
        });
    }

    /**
     * 扣款
     */
    public void deductDiamand() {
        HashMap<String, Object> params = new HashMap<>();
        // Uses mRoomId, which after a join holds the engine's channel name; neither success nor
        // failure is passed on to the callback.
        params.put("chanelId", mRoomId);
        HttpApiManger.getInstance().request("/ddline/deduct", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
            }

            @Override
            public void onSuccess(BaseResponse data) {
            }
        });
    }


    /**
     * 拉取消息
     */
    public void requestMsg(String customerUid) {
        // Loads the stored messages for the given uid through MessageBeanDaoUtil and hands the
        // resulting list to the callback, if one is set.
        MessageBeanDaoUtil.getMessageListByUid(customerUid, new ResultCallBack<List<MessageBean>>() {
            @Override
            public void result(List<MessageBean> messageBeans) {
                if (mCallback != null) {
                    mCallback.onReceiveMsg(messageBeans);
                }
            }
        });
    }


}
