/*
 * A view model for one-to-one audio calls that turns RTC engine events into UI callbacks and
 * LiveData updates, and wraps the server's audio-line, price and token HTTP endpoints. baseConfig
 * should run before calls and engine events, because most requests and analytics read the source,
 * creator flag, user id, autoStatus, wait time and uniqueId it stores. Engine events are queued on
 * MainThreadHandler and passed to AudioLineCallback from the handler's thread. After the local
 * join, a delayed offline message acts as a timeout that onUserJoined cancels. directCallStartTime
 * is set when a direct call starts and supplies the call durations sent with refuse and denial
 * reports.
 */
package com.yy.leopard.business.audioline.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineLog;
import com.yy.leopard.business.audioline.bean.DirectCallResponse;
import com.yy.leopard.business.audioline.bean.EndCallResponse;
import com.yy.leopard.business.audioline.bean.RefuseAudioCallResponse;
import com.yy.leopard.business.audioline.bean.UserJoinLineSuccessResponse;
import com.yy.leopard.business.audioline.response.AcceptCallResponse;
import com.yy.leopard.business.audioline.response.AudioSettingResponse;
import com.yy.leopard.business.audioline.response.GetPriceResponse;
import com.yy.leopard.business.audioline.response.PriceListResponse;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.live.response.RenewTokenResponse;
import com.yy.qxqlive.multiproduct.live.ui.AGEventHandler;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Implements AGEventHandler so the worker thread's event dispatcher can call it once
 * addEventHandler has registered it; onCleared unregisters it.
 */
public class AudioLineModel extends BaseViewModel implements AGEventHandler {

    private static final String TAG=AudioLineModel.class.getName();

    /**
     * Sentinel uid carried by the delayed offline message posted in onJoinChannelSuccess, so an
     * onUserOffLine listener can tell a "nobody joined in time" timeout from a real peer leaving.
     */
    public static final int INVALID_UID = -10000;
    /**
     * The what codes that tell MainThreadHandler messages apart; handleMessage acts only on the
     * joined, offline, own-network-error and direct-call-timeout codes.
     */
    private final int MSG_WHAT_ON_USER_JOINED = 101;
    private final int MSG_WHAT_ON_USER_OFFLINE = 104;
    private final int MSG_WHAT_USER_NET_ERROR = 110;
    private final int MSG_WHAT_USER_NET_RECOVERY = 111;
    private final int MSG_MYSELF_NET_ERROR = 113;
    private final int MSG_DIRECT_CALL_TIME_OUT = 114;
    /**
     * Status placed on the DirectCallResponse built by countDownDirectCallTimeOut, so observers of
     * getDirectCallLiveData can tell a local timeout from a server reply, which arrives on the
     * same LiveData.
     */
    public static final int DIRECT_CALL_TIME_OUT = - 216263;

    private MutableLiveData<DirectCallResponse> mDirectCallLiveData;
    private MutableLiveData<AudioSettingResponse> mAudiolineSetLiveData;
    private MutableLiveData<EndCallResponse> mEndCallData;
    private MutableLiveData<RefuseAudioCallResponse> mRefuseCallData;
    private MutableLiveData<BaseResponse> mSetAudioLineLiveData;
    private MutableLiveData<AcceptCallResponse> mAcceptCallLiveData;
    /**
     * Epoch milliseconds of the current direct call, or 0 when none has started; durations are
     * derived as whole seconds, e.g. a call started 12,500 ms ago reports 12, and 0 is reported
     * while this is still 0.
     */
    private long directCallStartTime=0;
    private String mRoomId;
    private int source;
    private boolean mRoomCreator;
    /**
     * Seconds to wait for the peer after joining the channel; baseConfig turns any value of 0 or
     * below into 5, giving a 5000 ms timeout.
     */
    private int waitTime;
    private String userId;
    private String uniqueId;
    private AudioLineCallback mAudioLineCallback;
    private AudioLineSettingCallback mAudioLineSettingCallback;
    private int autoStatus;
    /**
     * Built when the field is initialised, so the handler is bound to the Looper of the thread
     * that constructs this model.
     */
    private MainThreadHandler mHandler = new MainThreadHandler(this);

    /**
     * Runs queued engine events on the handler's thread; a message that arrives after the weak
     * reference has been cleared is dropped without calling back.
     */
    public class MainThreadHandler extends Handler {
        private final WeakReference<AudioLineModel> mHolder;

        public MainThreadHandler(AudioLineModel activity) {
            mHolder = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mHolder.get() != null) {
                switch (msg.what) {
                    case MSG_WHAT_ON_USER_JOINED:
                        if (mAudioLineCallback != null) {
                            // arg1 is boxed into the Integer the callback takes; for a join this
                            // is the engine uid of the peer.
                            mAudioLineCallback.onUserJoined(msg.arg1);
                        }
                        break;
                    case MSG_WHAT_ON_USER_OFFLINE:
                        if (mAudioLineCallback != null) {
                            mAudioLineCallback.onUserOffLine(msg.arg1);
                        }
                        break;
                    case MSG_MYSELF_NET_ERROR:
                        ToolsUtil.showToast("您的网络状况不佳");
                        break;
                    case MSG_DIRECT_CALL_TIME_OUT:
                        // Delivers the timeout response built in countDownDirectCallTimeOut; this
                        // message is cancelled only by a non-creator's onJoinChannelSuccess.
                        mDirectCallLiveData.setValue((DirectCallResponse) msg.obj);
                        break;
                }
            }
        }
    }

    /**
     * Creates four of the LiveData fields up front; the accept and settings LiveData are created
     * lazily by their getters instead. directCall, refuseAudioRequest, activeSuperWard and setting
     * need this to have run before their responses arrive.
     */
    @Override
    public void onCreate() {
        mDirectCallLiveData = new MutableLiveData<>();
        mEndCallData = new MutableLiveData<>();
        mRefuseCallData = new MutableLiveData<>();
        mSetAudioLineLiveData = new MutableLiveData<>();
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        // The channel is kept as the room id that onTokenPrivilegeWillExpire later uses to renew
        // the token.
        mRoomId = channel;
        // The creator reports the created room to analytics and the server. A joiner instead
        // cancels the pending direct-call timeout, because it has reached the channel.
        if (mRoomCreator) {
            UmsAgentApiManager.postAudioLineHandle(AudioLineLog.THIRD_CREATE_SUCCESS.getCode(), userId, channel, source, UserUtil.isMan()?1:0,uniqueId);
            openLiveRoomSuccess(channel);
        }else {
            mHandler.removeMessages(MSG_DIRECT_CALL_TIME_OUT);
        }
        // Starts the no-show timeout: unless onUserJoined removes it first, an offline message
        // with INVALID_UID fires after waitTime seconds, e.g. waitTime 8 gives 8000 ms.
        Message msg = mHandler.obtainMessage(MSG_WHAT_ON_USER_OFFLINE);
        msg.arg1 = INVALID_UID;
        mHandler.sendMessageDelayed(msg, waitTime * 1000);
    }

    @Override
    public void onWarning(int warn) {
        // Engine warnings go to the join-overtime tracker with type 2 and errors with type 1, each
        // tagged with the call's uniqueId.
        UmsAgentApiManager.trackXqCallJoinOvertime(2, warn, uniqueId);
    }

    @Override
    public void onError(int err) {
        UmsAgentApiManager.trackXqCallJoinOvertime(1, err, uniqueId);

    }


    /**
     * Tells the server the creator's room is up. Failure and success both reach
     * onCreateLineSuccess; on failure a BaseResponse carries the HTTP status and message, so the
     * listener must check the status rather than the method name.
     */
    private void openLiveRoomSuccess(String roomId) {
        UmsAgentApiManager.postAudioLineHandle(AudioLineLog.INVOKE_SERVICE_CREATE.getCode(), userId, roomId, source, UserUtil.isMan()?1:0,uniqueId);
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("chanelId", roomId);
        params.put("autoStatus", autoStatus);
        // uniqueId is sent only when non-empty; the other requests that send it follow the same
        // rule, except changeTopicExcept.
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        HttpApiManger.getInstance().request("/audioLine/createAudioRequestSuccess", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                BaseResponse response = new BaseResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                if (mAudioLineCallback != null) {
                    mAudioLineCallback.onCreateLineSuccess(response);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (mAudioLineCallback != null) {
                    mAudioLineCallback.onCreateLineSuccess(response);
                }
            }
        });
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {

    }

    /**
     * The four listed quality values take the first branch, and updateUserErrorCount is called
     * there only when uid was 0. Every other value always calls it with isAdd true. uid 0 is
     * replaced by the engine config's bound user id. Example: uid 0 with quality 5 calls it with
     * the bound id and false. uid 3344 with quality 5 makes no call. uid 3344 with quality 1 calls
     * it with 3344 and true.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (txQuality==0||txQuality==4||txQuality==5||txQuality==6){
            if (uid == 0) {
                // Relies on getWorkerThread(false) returning a thread here, since the call chain
                // is not null-checked.
                uid = WorkThreadUtil.getInstance().getWorkerThread(false).getEngineConfig().mAgoraBindUserId;
                updateUserErrorCount(uid, false);
            }
        }else {
            if (uid == 0) {
                uid = WorkThreadUtil.getInstance().getWorkerThread(false).getEngineConfig().mAgoraBindUserId;
            }
            updateUserErrorCount(uid, true);
        }
    }


    private void updateUserErrorCount(int uid, boolean isAdd) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {

    }

    /**
     * 当有新用户加入时，才会被调用
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Only peers other than the local user trigger this.
        Log.e(TAG, "onUserJoined");
        // Removing the pending no-show timeout lets the peer's arrival cancel it. This also clears
        // any not-yet-handled offline message for a real peer that is still queued.
        mHandler.removeMessages(MSG_WHAT_ON_USER_OFFLINE);
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_WHAT_ON_USER_JOINED;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);

    }


    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e(TAG,"onUserOffline");

        // A real departure is posted at once with the peer's uid, unlike the delayed INVALID_UID
        // timeout message.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_WHAT_ON_USER_OFFLINE;
        msg.arg1 = uid;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }



    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregistering stops the engine from calling into a cleared model. The null check allows
        // clearing even when no worker thread exists.
        if (WorkThreadUtil.getInstance().getWorkerThread(false) != null) {
            WorkThreadUtil.getInstance().getWorkerThread(false).eventHandler().removeEventHandler(this);
        }
        // Clearing every queued message keeps the no-show and direct-call timeouts from firing
        // after the model is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void addEventHandler(){
        // Must be called before joinLiveChannel for this model to receive onJoinChannelSuccess and
        // the peer events. Unlike onCleared it does not null-check the worker thread, so one must
        // already exist.
        WorkThreadUtil.getInstance().getWorkerThread(false).eventHandler().addEventHandler(this);
    }

    public void acceptAudioRequest(long otherUserId, int matchType,String uniqueId){
        // Passes an empty channel id, which the four-argument overload then leaves out of the
        // request.
        acceptAudioRequest(otherUserId,matchType,"",uniqueId);
    }

    /**
     * Accepts an incoming call. Every outcome is posted to getAcceptCallLiveData, which is created
     * on first use. The called-page and protocol-failure events are tracked on HTTP failure, and
     * also on a null or non-zero-status reply.
     */
    public void acceptAudioRequest(long otherUserId, int matchType,String chanelId,String uniqueId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", otherUserId);
        params.put("matchType", matchType);
        if (!TextUtils.isEmpty(chanelId)){
            params.put("chanelId", chanelId);
        }
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        HttpApiManger.getInstance().request("/audioLine/acceptAudioRequest", params, new GeneralRequestCallBack<AcceptCallResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                // Built as an AcceptCallResponse so the cast to the LiveData's type succeeds while
                // only BaseResponse setters are used.
                BaseResponse baseResponse=new AcceptCallResponse();
                baseResponse.setStatus(status);
                baseResponse.setToastMsg(msg);
                getAcceptCallLiveData().setValue((AcceptCallResponse) baseResponse);
                UmsAgentApiManager.trackXqCalldirectProtocolFaliure(1);
                UmsAgentApiManager.trackXqVoiceCalledPage(5, String.valueOf(otherUserId), matchType, source);
            }

            @Override
            public void onSuccess(AcceptCallResponse response) {
                getAcceptCallLiveData().setValue(response);

                // The response has already been posted at this point; this check only decides
                // whether the failure analytics are sent.
                if (response==null||response.getStatus()!=0){
                    UmsAgentApiManager.trackXqCalldirectProtocolFaliure(1);
                    UmsAgentApiManager.trackXqVoiceCalledPage(5, String.valueOf(otherUserId), matchType, source);
                }
            }
        });
    }

    public void refuseAudioRequest(int callSex,long fromUserId,int matchType,int source){
        // Uses the uniqueId stored by baseConfig, not one supplied by the caller.
        refuseAudioRequest(callSex,fromUserId,matchType,source,uniqueId);
    }

    /**
     * Declines a call. The source parameter shadows the field, so the caller's value is sent.
     * callDuration is the whole seconds since directCallStartTime, e.g. 30,900 ms gives 30, or 0
     * if no direct call started.
     */
    public void refuseAudioRequest(int callSex,long fromUserId,int matchType,int source,String uniqueId){
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("callSex", callSex);
        params.put("fromUserId", fromUserId);
        params.put("matchType", matchType);
        params.put("source", source);
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        if (directCallStartTime>0){
            params.put("callDuration",(int)((System.currentTimeMillis()-directCallStartTime)/1000));
        }else {
            params.put("callDuration",0);
        }

        HttpApiManger.getInstance().request("/audioLine/refuseAudioRequest", params, new GeneralRequestCallBack<RefuseAudioCallResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                // A failure is still delivered to the refuse LiveData, with the server's message
                // as the toast text.
                BaseResponse response = new RefuseAudioCallResponse();
                response.setStatus(0);
                response.setToastMsg(msg);
                mRefuseCallData.setValue((RefuseAudioCallResponse) response);
            }

            @Override
            public void onSuccess(RefuseAudioCallResponse response) {
                mRefuseCallData.setValue(response);
            }
        });
    }

    /**
     * Posts to a different endpoint than refuseAudioRequest, but its results land on the same
     * mRefuseCallData, so one observer cannot tell which request answered. Unlike
     * refuseAudioRequest, callDuration here is placed before uniqueId in the params.
     */
    public void activeSuperWard(String fromUserId, int source, String uniqueId){
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("fromUserId", fromUserId);
        params.put("source", source);

        if (directCallStartTime>0){
            params.put("callDuration",(int)((System.currentTimeMillis()-directCallStartTime)/1000));
        }else {
            params.put("callDuration",0);
        }
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        HttpApiManger.getInstance().request("/audioLine/refuse", params, new GeneralRequestCallBack<RefuseAudioCallResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                BaseResponse response = new RefuseAudioCallResponse();
                response.setStatus(0);
                response.setToastMsg(msg);
                mRefuseCallData.setValue((RefuseAudioCallResponse) response);
            }

            @Override
            public void onSuccess(RefuseAudioCallResponse response) {
                mRefuseCallData.setValue(response);
            }
        });
    }

    /**
     * Reports that this user has joined the channel aid, with the configured source and
     * autoStatus. Failure and success both reach onUserJoinLine; a failure carries the HTTP status
     * and message.
     */
    public void joinLineSuccess(String aid) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("chanelId", aid);
        params.put("source", source);
        params.put("autoStatus", autoStatus);
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        HttpApiManger.getInstance().request("/audioLine/userJoinLineSuccess", params, new GeneralRequestCallBack<UserJoinLineSuccessResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                UserJoinLineSuccessResponse response = new UserJoinLineSuccessResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                if (mAudioLineCallback != null) {
                    mAudioLineCallback.onUserJoinLine(response);
                }
            }

            @Override
            public void onSuccess(UserJoinLineSuccessResponse userJoinLineSuccessResponse) {
                if (mAudioLineCallback != null) {
                    mAudioLineCallback.onUserJoinLine(userJoinLineSuccessResponse);
                }
            }
        });
    }

    /**
     * Fetches audio-line settings, for another user when targetUserId is non-empty. The result is
     * posted to mAudiolineSetLiveData, which onCreate does not create, so getAudiolineSetLiveData
     * must have been called before the response arrives.
     */
    public void getSetting(String targetUserId) {
        HashMap<String, Object> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(targetUserId)) {
            params.put("targetUserId", targetUserId);
        }
        HttpApiManger.getInstance().request("/audioLine/getSetting", params, new GeneralRequestCallBack<AudioSettingResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                BaseResponse baseResponse=new AudioSettingResponse();
                baseResponse.setStatus(status);
                baseResponse.setToastMsg(msg);
                mAudiolineSetLiveData.setValue((AudioSettingResponse) baseResponse);
            }

            @Override
            public void onSuccess(AudioSettingResponse response) {
                // Only a status-0 reply updates the global Constant cache of open status,
                // auto-show flag and price. Other replies are posted without touching it.
                if (response.getStatus() == 0) {
                    Constant.audioLineOpen = response.getOpenStatus() == 1;
                    Constant.autoAudioShow = response.getAutoAudioShow() == 1;
                    Constant.audioLinePrice = response.getPrice();
                }
                mAudiolineSetLiveData.setValue(response);
            }
        });
    }


    /**
     * Starts an outgoing direct call. On failure the LiveData receives null, so observers must
     * handle a null value as well as the DIRECT_CALL_TIME_OUT status.
     */
    public void directCall(String otherUserId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("otherUserId", otherUserId);
        params.put("source", source);
        if (!TextUtils.isEmpty(uniqueId)){
            params.put("uniqueId", uniqueId);
        }
        HttpApiManger.getInstance().request("/audioLine/directCall", params, new GeneralRequestCallBack<DirectCallResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                mDirectCallLiveData.setValue(null);
            }

            @Override
            public void onSuccess(DirectCallResponse directCallResponse) {
                // Starting the clock only on success keeps refuse and denial durations at 0 for
                // calls the server never accepted.
                directCallStartTime=System.currentTimeMillis();
                mDirectCallLiveData.setValue(directCallResponse);
            }
        });
    }

    /**
     * Stores the per-call configuration that later requests, analytics and the join timeout read.
     * Call it before joining or requesting; a later call overwrites all six values.
     */
    public void baseConfig(int source,boolean isOwner,String userId,int autoStatus,int waitTime,String uniqueId){
        this.source=source;
        this.mRoomCreator=isOwner;
        this.userId=userId;
        this.autoStatus=autoStatus;
        this.waitTime=waitTime<=0?5:waitTime;
        this.uniqueId=uniqueId;
    }

    /**
     * Schedules a local timeout after deadline milliseconds, since sendMessageDelayed takes
     * milliseconds. It also restarts directCallStartTime, so reported durations count from this
     * moment.
     */
    public void countDownDirectCallTimeOut(int deadline) {
        directCallStartTime=System.currentTimeMillis();
        DirectCallResponse response = new DirectCallResponse();
        response.setStatus(DIRECT_CALL_TIME_OUT);
        // The pronoun in the toast is chosen from the current user's gender as UserUtil.isMan
        // reports it.
        response.setToastMsg("对方正在忙，一会儿再来找" + (UserUtil.isMan() ? "她" : "他") + "吧");

        Message msg = mHandler.obtainMessage(MSG_DIRECT_CALL_TIME_OUT);
        msg.obj = response;
        mHandler.sendMessageDelayed(msg, deadline);
    }



    public void setting(int isOpen, int price) {
        // The price event is sent only when a non-male user opens the line. Closing sends a
        // turn-off event carrying gender as 1 or 0.
        if (isOpen == 1 && !UserUtil.isMan()) {
            HashMap<String, String> params = new HashMap<>(1);
            params.put("fraction", String.valueOf(price));
            UmsAgentApiManager.sendEventParams("xqSpeechPrice", params);
        }
        if (isOpen == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("gender",String.valueOf(UserUtil.isMan()?1:0));
            UmsAgentApiManager.sendEventParams("xqSpeechTurnOff", params);
        }
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("isOpen", isOpen);
        params.put("price", price);
        HttpApiManger.getInstance().request("/audioLine/setting", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                BaseResponse response = new BaseResponse();
                response.setStatus(status);
                response.setToastMsg(msg);
                mSetAudioLineLiveData.setValue(response);
                if (mAudioLineSettingCallback != null) {
                    mAudioLineSettingCallback.onAudioLineSetting(response);
                }

            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The global Constant cache changes only when the server returns status 0.
                // Otherwise the old values remain while the response is still posted.
                if (response.getStatus()==0){
                    Constant.audioLineOpen=isOpen==1;
                    Constant.audioLinePrice=price;
                }
                // Each outcome goes both to the LiveData and to the optional settings callback, so
                // either style of listener sees it.
                mSetAudioLineLiveData.setValue(response);
                if (mAudioLineSettingCallback != null) {
                    mAudioLineSettingCallback.onAudioLineSetting(response);
                }

            }
        });
    }

    public void setAudioLineCallback(AudioLineCallback audioLineCallback) {
        this.mAudioLineCallback = audioLineCallback;
    }

    public void setAudioLineSettingCallback(AudioLineSettingCallback audioLineSettingCallback) {
        this.mAudioLineSettingCallback = audioLineSettingCallback;
    }

    /**
     * Listener set with setAudioLineCallback. Calls from MainThreadHandler run on the handler's
     * Looper thread, and calls from HTTP responses run wherever GeneralRequestCallBack delivers
     * them.
     */
    public interface AudioLineCallback {
        void onUserOffLine(Integer uid);

        void onUserJoined(Integer integer);

        void onCreateLineSuccess(BaseResponse baseResponse);

        void onJoinChannelSuccess();

        void onUserJoinLine(UserJoinLineSuccessResponse userJoinLineSuccessResponse);

    }

    public interface AudioLineSettingCallback {
        void onAudioLineSetting(BaseResponse baseResponse);
    }

    public MutableLiveData<DirectCallResponse> getDirectCallLiveData() {
        return mDirectCallLiveData;
    }

    public MutableLiveData<EndCallResponse> getEndCallData() {
        return mEndCallData;
    }

    public MutableLiveData<RefuseAudioCallResponse> getRefuseCallData() {
        return mRefuseCallData;
    }

    /**
     * Returns a fresh LiveData for each call. Only onSuccess posts a value, so after a failure it
     * stays empty. The price is sent under the key level.
     */
    public LiveData<BaseResponse> setPrice(int type, int price) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("type", type);
        map.put("level", price);
        HttpApiManger.getInstance().request("/price/set", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                liveData.setValue(baseResponse);
            }
        });
        return liveData;
    }

    /**
     * Returns a fresh LiveData each time; the empty onFailure means it gets no value on failure.
     */
    public LiveData<GetPriceResponse> getPrice() {
        MutableLiveData<GetPriceResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/price/getPrice", new GeneralRequestCallBack<GetPriceResponse>() {
            @Override
            public void onSuccess(GetPriceResponse baseResponse) {
                liveData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
        return liveData;
    }


    /**
     * Same pattern as getPrice: a new LiveData per call, left empty if the request fails.
     */
    public LiveData<PriceListResponse> priceList(int type) {
        MutableLiveData<PriceListResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        HttpApiManger.getInstance().request("/price/priceList", map, new GeneralRequestCallBack<PriceListResponse>() {

            @Override
            public void onSuccess(PriceListResponse priceListResponse) {
                liveData.setValue(priceListResponse);
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
        return liveData;
    }

    /**
     * 获取用户介绍
     *
     * @param targetUserId 对方userId
     */
    public LiveData<UserIntrouduceResponse> getUserIntroduce(String targetUserId) {
        // A failure is converted into a UserIntrouduceResponse carrying the HTTP status and
        // message, so the returned LiveData gets a value either way.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetUserId", targetUserId);
        MutableLiveData<UserIntrouduceResponse> intrResponseMutableLiveData = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/zone/userIntroduce", params, new GeneralRequestCallBack<UserIntrouduceResponse>() {
            @Override
            public void onFailure(int status, String msg) {
                BaseResponse baseResponse=new UserIntrouduceResponse();
                baseResponse.setStatus(status);
                baseResponse.setToastMsg(msg);
                intrResponseMutableLiveData.setValue((UserIntrouduceResponse) baseResponse);
            }

            @Override
            public void onSuccess(UserIntrouduceResponse response) {
                intrResponseMutableLiveData.setValue(response);
            }
        });
        return intrResponseMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getSetAudioLineLiveData() {
        return mSetAudioLineLiveData;
    }

    public MutableLiveData<AcceptCallResponse> getAcceptCallLiveData() {
        // Created on first use because onCreate does not create it; acceptAudioRequest also
        // reaches it through this getter.
        if (mAcceptCallLiveData == null) {
            mAcceptCallLiveData = new MutableLiveData<>();
        }
        return mAcceptCallLiveData;
    }

    public MutableLiveData<AudioSettingResponse> getAudiolineSetLiveData() {
        if (mAudiolineSetLiveData == null) {
            mAudiolineSetLiveData = new MutableLiveData<>();
        }
        return mAudiolineSetLiveData;
    }

    /**
     * The join result arrives later through onJoinChannelSuccess, which starts the peer timeout,
     * provided addEventHandler has registered this model.
     */
    public void joinLiveChannel(String roomId, int myUid, String rtcToken) {

        WorkThreadUtil.getInstance().getWorkerThread(false).joinChannel(roomId, myUid, rtcToken);
    }


    public void umsDirectCallClose(String rvUserId,int source,int closeType){
        // Reports the denial with whole seconds since directCallStartTime, or 0 when no direct
        // call was started.
        UmsAgentApiManager.trackXqCallDenial(rvUserId,source,closeType,directCallStartTime>0?(int)((System.currentTimeMillis()-directCallStartTime)/1000):0);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        Log.e(TAG,"onTokenPrivilegeWillExpire");
        // Renews the token for the channel recorded in onJoinChannelSuccess; before that, mRoomId
        // is null.
        getNewToken(mRoomId);
    }


    /**
     * 获取新的token
     *
     * @param channelId
     */
    public void getNewToken(String channelId) {
        // The new token is applied to the engine only when the reply has status 0. No failure
        // handler is overridden, so nothing is done with a failed renewal.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("roomId", channelId);
        HttpApiManger.getInstance().request("/liveblinddate/renewToken", params, new GeneralRequestCallBack<RenewTokenResponse>() {


            @Override
            public void onSuccess(RenewTokenResponse renewTokenResponse) {
                if (renewTokenResponse.getStatus() == 0) {
                    WorkThreadUtil.getInstance().getWorkerThread(false).renewToken(renewTokenResponse.getRtcToken());
                }

            }

        });
    }

    public void videoOpenStatusSetting(int isOpen) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("isOpen", isOpen);
        // Fire-and-forget request: the null callback means no result is observed.
        HttpApiManger.getInstance().request("/ddline/setting", params, null);
    }

    public void changeTopicExcept(String topic,String otherUserId,String cid) {
        // Fire-and-forget like videoOpenStatusSetting; it sends the stored uniqueId without the
        // non-empty check used elsewhere.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("topicId", topic);
        params.put("otherUserId", otherUserId);
        params.put("chanelId", cid);
        params.put("uniqueId", uniqueId);
        HttpApiManger.getInstance().request("/audioLine/changeTopic", params, null);
    }

    public String getRoomId() {
        // Returns an empty string rather than null before a channel has been joined.
        return mRoomId==null?"":mRoomId;
    }

    public String getUniqueId() {
        return uniqueId==null?"":uniqueId;
    }

    public boolean isRoomCreator() {
        return mRoomCreator;
    }
}
