/*
 * Handles the signaling side of a voice room over a shared RTM client. loginAndJoinChannel first
 * logs in. On success it creates a channel for the room, registers a peer-message listener, then
 * joins and reports the result to an RtmLoginListener. Channel and peer messages both go through
 * handleMessage. That method parses the JSON, saves any embedded IM chat to the local message
 * store and posts the raw text to a main-looper handler, which dispatches on the message type to
 * ReceiveMessageListener. onCreate creates that handler, so it must run before any message
 * arrives. exitRtm leaves the channel and logs out, and onCleared unregisters the peer listener.
 */
package com.yy.leopard.business.msg.chat.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.qxqlive.LiveApp;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmChannelListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmClientListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.StringUtils;

import app.util.ToolsUtil2;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;

public class AudioLiveRtmModel extends BaseViewModel {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Only assigned in onCreate; handleMessage posts through it, so it must be set before any
     * message is received.
     */
    private MainThreadHandler mHandler;
    private ReceiveMessageListener mReceiveMessageListener;
    /**
     * Set only after a successful login; exitRtm skips leaving the channel while it is null.
     */
    private RtmChannel mRtmChannel;

    public void setReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        mReceiveMessageListener = receiveMessageListener;
    }

    /**
     * The instance is kept so onCleared can unregister the same listener object that
     * registerMsgListener passed to the shared manager.
     */
    private RtmClientListenerAdapter mClientListener;

    /**
     * Called only from the login success path, so messages sent directly by peers are received
     * only after login.
     */
    private void registerMsgListener() {
        mClientListener = new RtmClientListenerAdapter() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                LogUtil.info(TAG, "onConnectionStateChanged state:" + state + " - reason:" + reason);
            }

            @Override
            public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                LogUtil.info(TAG, "onMessageReceived  rtmMessage:" + rtmMessage.getText() + " peerId : " + peerId);
                // Messages sent directly by peers go through the same parsing and dispatch as
                // channel messages.
                handleMessage(rtmMessage);
            }

            @Override
            public void onTokenExpired() {

            }
        };
        LiveApp.getInstance().getRtmManager().registerListener(mClientListener);

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters from the shared RTM manager; this does not leave the channel or log out,
        // which exitRtm does.
        LiveApp.getInstance().getRtmManager().unregisterListener(mClientListener);
    }

    /**
     * Leaves the channel only if one was created, but always logs out of the shared client; both
     * results are only logged.
     */
    public void exitRtm() {
        if (mRtmChannel != null) {
            //离开频道
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    LogUtil.info(TAG, "离开频道 onSuccess");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtil.info(TAG, "离开频道 onFailure");
                }
            });
        }

        //退出RTM
        LiveApp.getInstance().getRtmManager().getRtmClient().logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                LogUtil.info(TAG, "退出RTM onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.info(TAG, "退出RTM onFailure");
            }
        });
    }

    /**
     * RTM登录，加入频道
     */
    public void loginAndJoinChannel(String uid, String token, final String roomId, RtmLoginListener listener) {
        // The steps are nested asynchronous calls: the channel is created and joined only inside
        // the login success callback, and the listener hears onSuccess only after the join
        // succeeds.
        LiveApp.getInstance().getRtmManager().login(uid, token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtil.info(TAG, "login success");
                mRtmChannel = LiveApp.getInstance().getRtmManager().getRtmClient().createChannel(roomId, new RtmChannelListenerAdapter() {
                    @Override
                    public void onMemberJoined(RtmChannelMember member) {
                        LogUtil.info(TAG, "onMemberJoined");
                    }

                    @Override
                    public void onMemberLeft(RtmChannelMember member) {
                        LogUtil.info(TAG, "onMemberLeft");

                    }

                    @Override
                    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {

                        LogUtil.info(TAG, "onMessageReceived = " + message.getText());
                        // Channel broadcasts use the same handleMessage path as peer messages.
                        handleMessage(message);
                    }

                    @Override
                    public void onMemberCountUpdated(int i) {

                    }
                });

                // The peer listener is registered before the join completes, so peer messages can
                // arrive even if the join then fails.
                registerMsgListener();
                mRtmChannel.join(new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogUtil.info(TAG, "join channel success");
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        LogUtil.info(TAG, "join channel failed");
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.info(TAG, "login error:" + errorInfo.getErrorCode() + "--" + errorInfo.toString() + errorInfo.getErrorDescription());
                if (listener != null) {
                    // A login failure reaches the listener through the same onFailure used for a
                    // failed join, so the two cannot be told apart.
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Runs on the RTM callback thread: it ignores empty text, parses the outer MessageBean with
     * fastjson and its ext with Gson, and saves an EaseImMessage when ext holds an imChat. The raw
     * text is then posted to the main thread whether or not anything was saved.
     */
    private void handleMessage(RtmMessage rtmMessage) {
        String msgStr = rtmMessage.getText();
        if (TextUtils.isEmpty(msgStr)) {
            return;
        }

        MessageBean messageBean = JSON.parseObject(msgStr, MessageBean.class);
        Gson gson = new Gson();
        MicIndexInfoBean micIndexInfoBean = gson.fromJson(messageBean.getExt(),
                MicIndexInfoBean.class);
        if (micIndexInfoBean != null && micIndexInfoBean.getImChat() != null) {
            Chat chat = micIndexInfoBean.getImChat();
            LogUtil.verbose("AAAA", chat.toString());
            EaseImMessage message = new EaseImMessage(
                    ChatUtils.getJsonString(chat.getExt(), "hxGroupId"), chat);
            LogUtil.verbose("AAAA", message.toString());
            EaseImMessageDaoUtils.insert(message, null);
        }

        // The handler ignores the 100 code; it re-parses the string in obj and switches on the
        // bean's type field.
        mHandler.sendMessage(mHandler.obtainMessage(100, msgStr));
    }

    /**
     * 在主线程中处理收到的消息
     */
    public class MainThreadHandler extends Handler {
        private final WeakReference<AudioLiveRtmModel> mHolder;

        public MainThreadHandler(AudioLiveRtmModel hand) {
            super(Looper.getMainLooper());
            mHolder = new WeakReference<AudioLiveRtmModel>(hand);
        }

        @Override
        public void handleMessage(Message msg) {
            final AudioLiveRtmModel holder = mHolder.get();
            if (holder == null) {
                return;
            }
            MessageBean messageBean = JSON.parseObject((String) msg.obj, MessageBean.class);
            if (mReceiveMessageListener != null) {
                // Type codes 5001 to 5004 toggle the room and mute states (odd code means true).
                // 5005 to 5007 are mic and queue events without data. 5008 to 5010 read data from
                // ext. 5011 only shows a toast, and any other type is ignored.
                switch (messageBean.getType()) {
                    case 5001:
                        mReceiveMessageListener.roomSwitch(true);
                        break;
                    case 5002:
                        mReceiveMessageListener.roomSwitch(false);
                        break;
                    case 5003:
                        mReceiveMessageListener.muteSwitch(true);
                        break;
                    case 5004:
                        mReceiveMessageListener.muteSwitch(false);
                        break;
                    case 5005:
                        mReceiveMessageListener.upMic();
                        break;
                    case 5006:
                        mReceiveMessageListener.downMic();
                        break;
                    case 5007:
                        mReceiveMessageListener.newLineUp();
                        break;
                    case 5008:
                        // Only 5008 and 5009 check ext for emptiness; 5010 reads its fields
                        // without that check.
                        if (!StringUtils.isEmpty(messageBean.getExt())) {
                            Gson gson = new Gson();
                            MicIndexInfoBean micIndexInfoBean = gson.fromJson(messageBean.getExt(),
                                    MicIndexInfoBean.class);
                            mReceiveMessageListener.mixIndexInfo(micIndexInfoBean);
                        }
                        break;
                    case 5009:
                        if (!StringUtils.isEmpty(messageBean.getExt())) {
                            String userId = ChatUtils.getJsonString(messageBean.getExt(),
                                    "userId");
                            String meiLiVal = ChatUtils.getJsonString(messageBean.getExt(),
                                    "meiLiVal");
                            // Example: ext {"userId":"42","meiLiVal":"7"} gives
                            // meiliValUpdate(42L, 7); a missing or non-numeric value makes
                            // parseLong or parseInt throw.
                            mReceiveMessageListener.meiliValUpdate(Long.parseLong(userId), Integer.parseInt(meiLiVal));
                        }
                        break;
                    case 5010: {
                        String fromUserNickName = ChatUtils.getJsonString(messageBean.getExt()
                                , "fromUserNickName");
                        String waitingTime = ChatUtils.getJsonString(messageBean.getExt()
                                , "waitingTime");
                        String fromUserId = ChatUtils.getJsonString(messageBean.getExt(),
                                "fromUserId");
                        // waitingTime arrives as a string and is converted with Integer.valueOf
                        // before being passed as the time argument.
                        mReceiveMessageListener.moveMic(fromUserNickName, Integer.valueOf(waitingTime),
                                fromUserId);
                        break;
                    }
                    case 5011:
                        ToolsUtil2.showShortToast("用户不愿意成为主持人");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Creates the main-looper handler that handleMessage posts to; until this runs, mHandler
        // is null.
        mHandler = new MainThreadHandler(this);
    }

    /**
     * 跟语音房内的信息进行交互
     */
    public interface ReceiveMessageListener {

        void downMic();

        void muteSwitch(boolean isOpen);

        void newLineUp();

        void meiliValUpdate(long userId, int meiLiVal);

        void roomSwitch(boolean isOpen);

        void upMic();

        void mixIndexInfo(MicIndexInfoBean micIndexInfoBean);

        void moveMic(String nickname, int time, String userId);

    }

    /**
     * Renews the token on the shared client; the result is only logged, so callers are not told
     * whether it failed.
     */
    public void renewToken(String token) {
        LiveApp.getInstance().getRtmManager().getRtmClient().renewToken(token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtil.info(TAG, "renew token success");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.info(TAG, "renew token error : " + errorInfo.getErrorCode() + "-" + errorInfo.getErrorDescription());
            }
        });
    }
}
