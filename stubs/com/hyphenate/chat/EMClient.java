// Stand-in for the Hyphenate (Easemob) IM SDK's EMClient, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.ServiceLink;

/**
 * The IM client. Login goes to the service through the app's server (ServiceLink; the user and
 * password are the ones the server handed out) and the connection listeners hear "connected";
 * the chat rooms joined are told to the service, and the group and chat room messages it sends
 * reach EMChatManager. Where no server relays, login succeeds for any user with a password and nothing
 * arrives.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private String currentUser;
    private ServiceLink link;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores context and options, whereas the Hyphenate SDK sets itself up here from the options,
     * app key and auto-login included, and needs this call before the client is used.
     */
    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    /** Logs in on a thread of its own; the outcome reaches callBack on the main thread. */
    public void login(final String user, final String password, final EMCallBack callBack) {
        new Thread(() -> {
            ServiceLink opened = null;
            String refusal = user == null || user.isEmpty() || password == null || password.isEmpty()
                    ? "invalid user or password" : null;
            if (refusal == null) {
                try {
                    opened = ServiceLink.open("im", user, password);
                } catch (IOException e) {
                    refusal = e.getMessage();
                }
            }
            if (opened != null) {
                opened.on("message", this::received);
            }
            final ServiceLink newLink = opened;
            final String error = refusal;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error != null) {
                    if (callBack != null) {
                        callBack.onError(202, error);
                    }
                    return;
                }
                currentUser = user;
                setLink(newLink);
                for (String roomId : chatroomManager.joined()) {
                    joinOnService(roomId);
                }
                for (EMConnectionListener l : connectionListeners) {
                    l.onConnected();
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            });
        }, "im-login").start();
    }

    /**
     * The unbindToken argument is ignored here, whereas the Hyphenate SDK uses it to unbind the
     * device's push token on logout.
     */
    public void logout(boolean unbindToken) {
        setLink(null);
        if (currentUser != null) {
            currentUser = null;
            for (EMConnectionListener l : connectionListeners) {
                l.onDisconnected(0);
            }
        }
    }

    private synchronized void setLink(ServiceLink newLink) {
        if (link != null) {
            link.close();
        }
        link = newLink;
    }

    /** Tells the service that this client is in chat room roomId (when logged in to it). */
    synchronized void joinOnService(String roomId) {
        if (link != null) {
            link.emit("join", "channel", roomId);
        }
    }

    /** A group or chat room message from the service: {channel, chatType, from, id, time, attributes}. */
    private void received(JSONObject data) {
        EMMessage message = EMMessage.createTxtSendMessage("", data.optString("channel"));
        message.setChatType("GroupChat".equals(data.optString("chatType")) ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.ChatRoom);
        message.setFrom(data.optString("from"));
        message.setMsgId(data.optString("id", message.getMsgId()));
        message.setMsgTime(data.optLong("time", message.getMsgTime()));
        JSONObject attributes = data.optJSONObject("attributes");
        if (attributes != null) {
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                message.setAttribute(key, attributes.optString(key));
            }
        }
        chatManager.messageReceived(message);
    }
}
