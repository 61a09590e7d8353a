/*
 * Reports message delivery analytics: recordMessageStatus when a handler has processed a message,
 * and trackReceive when one arrives. Each sends the message id, the type and the delivering
 * channel under its own event name.
 */
package com.yy.leopard.socketio.utils;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;

import java.util.HashMap;
import java.util.Map;

/** How messages reach the app, reported to the log host. */
public class StatisticsUtil {

    /** The channel that delivered a message. */
    public enum PushSource {
        /** The app's own socket. */
        Renmevo,
        /** The IM (group) channel. */
        Im,
        /** The system push. */
        Push,
        /** The periodic pull while the socket is down. */
        Polling
    }

    private StatisticsUtil() {
    }

    /** A message of chat's type was handled, delivered by source. */
    public static void recordMessageStatus(Chat chat, PushSource source) {
        // A null chat reports nothing, and a null source is sent as an empty string.
        if (chat == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("msgId", String.valueOf(chat.getMsgId()));
        params.put("type", String.valueOf(chat.getType()));
        // The enum constant's name is the reported value, so renaming a PushSource constant
        // changes the analytics data.
        params.put("source", source == null ? "" : source.name());
        UmsAgentApiManager.sendEventParams("xqMsgHandled", params);
    }

    /** A message arrived by source. */
    public static void trackReceive(ChatV2 chat, PushSource source) {
        if (chat == null) {
            return;
        }
        // Uses the same keys as recordMessageStatus, but for ChatV2 and under a separate event
        // name.
        Map<String, String> params = new HashMap<>();
        params.put("msgId", String.valueOf(chat.getMsgId()));
        params.put("type", String.valueOf(chat.getType()));
        params.put("source", source == null ? "" : source.name());
        UmsAgentApiManager.sendEventParams("xqMsgReceived", params);
    }
}
