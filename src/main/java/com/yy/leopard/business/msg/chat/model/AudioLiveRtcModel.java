/*
 * Runs an audio-only voice channel on a shared RTC engine worker thread and passes engine events
 * to one UI callback. The call order is onCreate, then addEventHandler, then baseConfig, then
 * joinChannel. onCreate starts the shared worker. addEventHandler subscribes this model to engine
 * events. baseConfig stores the token and binds the numeric user id. joinChannel configures the
 * engine, turns video off and joins. Engine callbacks are packed into Message objects and posted
 * to a handler on the main looper, which forwards them to the AudioLineCallback. onCleared
 * unsubscribes and drops the token.
 */
package com.yy.leopard.business.msg.chat.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.qxqlive.multiproduct.live.ui.AGEventHandler;
import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.qxqlive.multiproduct.live.ui.ConstantApp;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;

/**
 * Implements AGEventHandler so the worker's event handler can deliver engine events here once
 * addEventHandler has run; most of these overrides only log or do nothing.
 */
public class AudioLiveRtcModel extends BaseViewModel implements AGEventHandler {

    /**
     * Codes set as Message.what by the posting callbacks and matched in MainThreadHandler's
     * switch; each code must stay distinct or events would be sent to the wrong callback.
     */
    private final int MSG_CLIENT_ROLE_CHANGE = 101;//角色改变
    private final int JOIN_CHANNEL_SUCCESS = 102;//加入频道成功
    private final int VOLUME_CALLBACK_LOCAL = 103;//本地音量值
    private final int VOLUME_CALLBACK_SKY = 104;//远端音量
    private final int USER_MUTE_AUDIO_CALLBACK = 105;//用户音频静音状态的回调

    /**
     * Created together with the model and bound to the main looper, so every AudioLineCallback
     * call runs on the main thread.
     */
    private MainThreadHandler mHandler = new MainThreadHandler(this);

    /**
     * The only receiver of forwarded events; while it is null, the handler takes each message and
     * drops it.
     */
    private AudioLineCallback mCallback;

    private AgoraTokenBean agoraToken;

    @Override
    public void onCreate() {
        // Starts the shared worker singleton; worker() only fetches it afterwards, so this must
        // run before any other method here.
        WorkThreadUtil.getInstance().initWorkerThread(UIUtils.getContext());
    }

    public void addEventHandler() {
        // Without this registration none of the engine callbacks below ever fire; onCleared
        // removes the same instance.
        worker().eventHandler().addEventHandler(this);

    }

    /**
     * Must be called before joinChannel, which returns without doing anything while agoraToken is
     * still null.
     */
    public void baseConfig(AgoraTokenBean agoraTokenBean) {
        this.agoraToken = agoraTokenBean;

        WorkerThread thread = worker();

        // Integer.parseInt throws NumberFormatException if the token's user id is not numeric, so
        // a bad id fails here rather than at join time.
        thread.getEngineConfig().mAgoraBindUserId = Integer.parseInt(agoraToken.getAgoraUserId());
    }


    public void doConfigEngine(int cRole) {
        VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[3];
        worker().configEngine(cRole, dimensions);
    }


    /**
     * Worked path: with no token it returns at once; with no engine it shows a toast and returns;
     * otherwise it configures the role, disables video and joins with the room id, numeric uid and
     * RTC token from the stored bean.
     */
    public void joinChannel(int cRole) {
        if (agoraToken == null) {
            return;
        }
        if (worker().getRtcEngine() == null) {
            ToolsUtil.showToast("组件初始化失败");
            return;
        }

        doConfigEngine(cRole);
        // Video is switched off after configuration and before the join, so the session carries
        // audio only.
        worker().getRtcEngine().disableVideo();
        worker().joinChannel(agoraToken.getRoomId(), Integer.valueOf(agoraToken.getAgoraUserId()), agoraToken.getRtcToken());
    }

    public WorkerThread worker() {
        // Fetches the shared worker from WorkThreadUtil on every call; this class caches no
        // reference to it.
        return WorkThreadUtil.getInstance().getWorkerThread(false);
    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtil.debug("AAAA", "JoinChannel, " + uid + " = " + channel);
        // Posts the event instead of calling mCallback directly, so the UI callback runs on the
        // main looper; obtainMessage takes a Message from the shared pool.
        Message msg = mHandler.obtainMessage();
        msg.what = JOIN_CHANNEL_SUCCESS;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUserOffline(int uid, int reason) {

        LogUtil.debug("AAAA", "Offline, " + uid + " = " + reason);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        LogUtil.debug("AAAA", "Joined, " + uid + " = " + elapsed);

    }

    /**
     * Holds the model only weakly, so messages still waiting in the queue do not keep it in
     * memory; once it is collected, incoming messages are dropped.
     */
    public class MainThreadHandler extends Handler {

        private final WeakReference<AudioLiveRtcModel> mHolder;

        public MainThreadHandler(AudioLiveRtcModel roommHolder) {
            super(Looper.getMainLooper());
            mHolder = new WeakReference<>(roommHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            final AudioLiveRtcModel holder = mHolder.get();
            if (holder == null) {
                return;
            }

            // Each case reads the payload exactly as the posting method packed it: roles or
            // uid/muted in arg1/arg2, speaker arrays in obj.
            switch (msg.what) {
                case MSG_CLIENT_ROLE_CHANGE:
                    if (mCallback != null) {
                        mCallback.onClientRoleChange(msg.arg1, msg.arg2);
                    }
                    break;
                case JOIN_CHANNEL_SUCCESS://加入频道成功的回调
                    if (mCallback != null) {
                        mCallback.onJoinChannelSuccess();
                    }
                    break;
                case VOLUME_CALLBACK_LOCAL://本地音量值回调
                    if (mCallback != null) {
                        mCallback.onAudioVolumeIndicationLocal((IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj);
                    }
                    break;
                case VOLUME_CALLBACK_SKY://远端音量值回调，所有speakers的音量
                    if (mCallback != null) {
                        mCallback.onAudioVolumeIndicationSky((IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj);
                    }
                    break;
                case USER_MUTE_AUDIO_CALLBACK://用户音频静音状态改变
                    if (mCallback != null) {
                        mCallback.onUserMuteAudio(msg.arg1, msg.arg2);
                    }
                    break;
            }
        }
    }

    //角色改变回调
    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        LogUtil.debug("AAAA", "RoleChanged, " + oldRole + " = " + newRole);

        // The old and new roles travel in arg1 and arg2 and are forwarded in that order to
        // onClientRoleChange.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_CLIENT_ROLE_CHANGE;
        msg.arg1 = oldRole;
        msg.arg2 = newRole;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        Message msg = mHandler.obtainMessage();
        msg.what = USER_MUTE_AUDIO_CALLBACK;
        msg.arg1 = uid;
        // Message args are ints, so the boolean is packed as 1 for muted and 0 for unmuted.
        msg.arg2 = muted ? 1 : 0;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        LogUtil.debug("AAAA", "speakers" + speakers + " = " + totalVolume);

        // A null speaker array is ignored entirely, so no message is posted.
        if (speakers != null) {
            Message msg = mHandler.obtainMessage();
            // Only a single-entry array whose uid is 0 counts as the local report; for example
            // [uid 0] goes to LOCAL, while [uid 0, uid 7] or an empty array goes to SKY.
            if (speakers.length == 1 && speakers[0].uid == 0) {//本地音量回调
                msg.what = VOLUME_CALLBACK_LOCAL;
            } else {//远端所有speakers的音量
                msg.what = VOLUME_CALLBACK_SKY;
            }
            msg.obj = speakers;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        LogUtil.debug("AAAA", "LeaveChannel");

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
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (txQuality != 0 && txQuality != 4 && txQuality != 5 && txQuality != 6) {
            if (uid == 0) {
                int agoraUserId = worker().getEngineConfig().mAgoraBindUserId;
            }
        } else {
            if (uid == 0) {
                int agoraUserId = worker().getEngineConfig().mAgoraBindUserId;
            }
        }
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
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {

    }

    @Override
    public void onWarning(int warn) {

    }

    @Override
    public void onError(int err) {
    }

    /**
     * Unsubscribes from engine events and clears the token, so a later joinChannel on this model
     * returns without joining.
     */
    @Override
    public void onCleared() {
        if (worker() != null) {
            worker().eventHandler().removeEventHandler(this);
        }

        agoraToken = null;
    }

    /**
     * Only leaves the channel; the event subscription stays until onCleared.
     */
    public void exit() {
        leaveChannel();
    }

    public void leaveChannel() {
        // Leaves whichever channel name the engine config currently records in mChannel.
        worker().leaveChannel(worker().getEngineConfig().mChannel);
    }

    //禁止对方说话
    public void muteAllRemoteAudioStreams(boolean mute) {
        // When true, playback of every remote user's audio stops; the local stream is not
        // affected.
        worker().getRtcEngine().muteAllRemoteAudioStreams(mute);
    }

    //禁麦
    public void muteLocalAudioStream(boolean mute) {
        worker().getRtcEngine().muteLocalAudioStream(mute);
    }


    /**
     * 开始上报 音量
     *
     * @param interval   音量提示的时间间隔，单位为毫秒
     * @param smooth     音量提示的灵敏度
     * @param report_vad 是否启动本地人声检测
     */

    public void enableAudioVolumeIndication(int interval, int smooth, boolean report_vad) {
        // Once enabled, the engine delivers periodic reports to onAudioVolumeIndication, which
        // splits them into local and remote callbacks.
        worker().getRtcEngine().enableAudioVolumeIndication(interval, smooth, report_vad);
    }

    public void setCallback(AudioLineCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Every method here is called on the main thread through MainThreadHandler.
     */
    public interface AudioLineCallback {
        void onJoinChannelSuccess();

        void onClientRoleChange(int oldRole, int newRole);

        /*远端音量，speakers为有音量的人*/
        void onAudioVolumeIndicationSky(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);

        /*本地音量，speakers只含本地*/
        void onAudioVolumeIndicationLocal(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);

        /*用户音频静音状态回调，静音时参数2为1*/
        void onUserMuteAudio(int uid, int muted);
    }

}
