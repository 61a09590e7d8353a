// Stand-in for the Hyphenate (Easemob) IM SDK's EMClient, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client within this process: login succeeds for any account with a password and the
 * connection listeners hear "connected"; messages go through EMChatManager.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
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

    public void login(final String user, String password, final EMCallBack callBack) {
        final boolean ok = user != null && !user.isEmpty() && password != null && !password.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                currentUser = user;
                for (EMConnectionListener l : connectionListeners) {
                    l.onConnected();
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            } else if (callBack != null) {
                callBack.onError(202, "invalid user or password");
            }
        });
    }

    public void logout(boolean unbindToken) {
        if (currentUser != null) {
            currentUser = null;
            for (EMConnectionListener l : connectionListeners) {
                l.onDisconnected(0);
            }
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }
}
