/*
 * Wraps an Agora RTM client. init builds the client with the app id from LiveUtils and one
 * internal listener that forwards events to every registered listener. Incoming messages go to the
 * listeners, unless they are offline messages or no listener is registered. In those cases they
 * are stored in an RtmMessagePool by peer id, read with getAllOfflineMessages and cleared with
 * removeAllOfflineMessages. mRtmClient and mSendMsgOptions are null until init runs, so init must
 * come before login and before the offline-message option methods.
 */
package com.yy.qxqlive.multiproduct.rtm.rtmtutorial;

import android.content.Context;
import android.util.Log;

import com.yy.qxqlive.multiproduct.live.util.LiveUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtmChatManager {
    private static final String TAG = RtmChatManager.class.getSimpleName();

    private Context mContext;
    private RtmClient mRtmClient;
    private SendMessageOptions mSendMsgOptions;
    /**
     * Kept in registration order, with duplicates allowed. A listener added twice gets each event
     * twice, and one unregister removes a single entry.
     */
    private List<RtmClientListener> mListenerList = new ArrayList<RtmClientListener>();
    private RtmMessagePool mMessagePool = new RtmMessagePool();

    public RtmChatManager(Context context) {
        mContext = context;
    }

    public void enableOfflineMessage(boolean enabled) {
        // Changes the options object returned by getSendMessageOptions. Throws if init has not
        // run.
        mSendMsgOptions.enableOfflineMessaging = enabled;
    }

    public List<RtmMessage> getAllOfflineMessages(String peerId) {
        return mMessagePool.getAllOfflineMessages(peerId);
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    public SendMessageOptions getSendMessageOptions() {
        return mSendMsgOptions;
    }

    public void init() {
        String appID = LiveUtils.getAgoraId();
        try {
            // Any failure in createInstance is logged and rethrown unchecked, so init either ends
            // with a client or throws.
            mRtmClient = RtmClient.createInstance(mContext, appID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                // Online-status changes and token expiry are not passed on to registered
                // listeners.
                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> statusMap) {

                }

                @Override
                public void onTokenExpired() {
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    // Offline messages are pooled even when listeners exist. Live messages are
                    // pooled only while no listener is registered.
                    if (rtmMessage.isOfflineMessage() || mListenerList.isEmpty()) {
                        mMessagePool.insertOfflineMessage(rtmMessage, peerId);
                    } else {
                        for (RtmClientListener listener : mListenerList) {
                            listener.onMessageReceived(rtmMessage, peerId);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        // Created only after the client succeeds. If createInstance throws, this stays null.
        mSendMsgOptions = new SendMessageOptions();

    }

    public boolean isOfflineMessageEnabled() {
        return mSendMsgOptions.enableOfflineMessaging;
    }

    public void login(String account, String token, ResultCallback<Void> resultCallback) {
        // The SDK takes token first and account second, the reverse of this method's parameters.
        // resultCallback is called without a null check.
        mRtmClient.login(token, account, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.i(TAG, "loginAndJoinChannel success");
                resultCallback.onSuccess(responseInfo);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.i(TAG, "loginAndJoinChannel failed: " + errorInfo.getErrorCode());
                resultCallback.onFailure(errorInfo);
            }
        });
    }

    public void registerListener(RtmClientListener listener) {
        // A null listener is ignored rather than added.
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeAllOfflineMessages(String userId) {
        mMessagePool.removeAllOfflineMessages(userId);
    }

    public void unregisterListener(RtmClientListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }
}
