/*
 * Turns an IM SDK EMMessage into the app's Chat. It parses the JSON with fastjson, then fills any
 * id, sender, recipient or time the JSON left empty from the SDK message's own fields.
 */
package com.yy.leopard.easeim.utils;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMMessage;
import com.yy.leopard.entities.Chat;

/** IM messages as the app's Chat. */
public class DataUtils {

    /** The attribute that carries the app's message as JSON. */
    public static final String ATTR_CHAT = "chat";

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private DataUtils() {
    }

    /**
     * The Chat an IM message carries: the JSON of its "chat" attribute, else its text when that
     * is a Chat's JSON. The IM message's id, sender and time fill what the JSON leaves out. Null
     * for a message that carries no Chat.
     */
    public static Chat getChatByEMmessage(EMMessage message) {
        if (message == null) {
            return null;
        }
        // The text is used only when the "chat" attribute is absent.
        String json = message.getStringAttribute(ATTR_CHAT, null);
        if (json == null) {
            json = message.getText();
        }
        // Only text whose trimmed form starts with "{" is parsed, so plain chat text returns null
        // without an exception.
        if (json == null || !json.trim().startsWith("{")) {
            return null;
        }
        Chat chat;
        try {
            chat = JSON.parseObject(json, Chat.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (chat == null) {
            return null;
        }
        // Values from the JSON take priority; the SDK value fills a field only when it is null, or
        // 0 for cTime.
        if (chat.getMsgId() == null) {
            chat.setMsgId(message.getMsgId());
        }
        if (chat.getFrom() == null) {
            chat.setFrom(message.getFrom());
        }
        if (chat.getToUser() == null) {
            chat.setToUser(message.getTo());
        }
        if (chat.getCTime() == 0) {
            chat.setCTime(message.getMsgTime());
        }
        return chat;
    }
}
