// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatManager, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages received: each message the service delivers (the server's relay, see EMClient) is kept
 * in its conversation and handed to the registered listeners on the main thread.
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

    /**
     * Empty here; the SDK loads the stored conversations from its local database into memory.
     */
    public void loadAllConversations() {
    }

    /** A message the service delivered to this client: kept, and handed to the listeners. */
    public void messageReceived(final EMMessage message) {
        synchronized (history) {
            history.add(message);
        }
        main.post(() -> {
            List<EMMessage> one = Collections.singletonList(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(one);
            }
        });
    }

    /**
     * The messages of conversation conversationId received before startMsgId (all when it is
     * empty), at most pageSize, oldest first.
     */
    public void asyncFetchHistoryMessage(final String conversationId, EMConversation.EMConversationType type, final int pageSize,
                                         final String startMsgId, final EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        // Pages through the messages this object has kept in memory, whereas the SDK fetches the
        // conversation's history from its server.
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
        main.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(result);
            }
        });
    }
}
