// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatManager, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages within this process: a message sent is kept in its conversation and handed to the
 * registered listeners on the main thread, as a message received from the server would be.
 */
public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> history = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void loadAllConversations() {
    }

    /** Sends message: it is kept and delivered to the listeners. */
    public void sendMessage(EMMessage message) {
        sendMessage(message, null);
    }

    public void sendMessage(final EMMessage message, final EMCallBack callBack) {
        synchronized (history) {
            history.add(message);
        }
        main.post(() -> {
            List<EMMessage> one = Collections.singletonList(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(one);
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /** Recalls message: the listeners hear of it. */
    public void recallMessage(final EMMessage message) {
        synchronized (history) {
            history.remove(message);
        }
        main.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageRecalled(Collections.singletonList(message));
            }
        });
    }

    /**
     * The messages of conversation conversationId sent before startMsgId (all when it is empty),
     * at most pageSize, oldest first.
     */
    public void asyncFetchHistoryMessage(final String conversationId, EMConversation.EMConversationType type, final int pageSize,
                                         final String startMsgId, final EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        List<EMMessage> page = new ArrayList<>();
        synchronized (history) {
            int end = history.size();
            if (startMsgId != null && !startMsgId.isEmpty()) {
                for (int i = 0; i < history.size(); i++) {
                    if (startMsgId.equals(history.get(i).getMsgId())) {
                        end = i;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < pageSize; i--) {
                EMMessage m = history.get(i);
                if (conversationId != null && conversationId.equals(m.getTo())) {
                    page.add(0, m);
                }
            }
        }
        final EMCursorResult<EMMessage> result = new EMCursorResult<>();
        result.setData(page);
        result.setCursor(page.isEmpty() ? "" : page.get(0).getMsgId());
        main.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(result);
            }
        });
    }
}
