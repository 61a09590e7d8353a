// Stand-in for the Hyphenate (Easemob) IM SDK's EMMessage, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** An IM message: text and string attributes, from one user to a user, group or chat room. */
public class EMMessage {
    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private String text;
    private final Map<String, String> attributes = new HashMap<>();

    /** A text message to "to". */
    public static EMMessage createTxtSendMessage(String text, String to) {
        // The sender is left null here, whereas the Hyphenate SDK fills it with the logged-in user
        // when it creates a message to send.
        EMMessage message = new EMMessage();
        message.text = text;
        message.to = to;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getText() {
        return text;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }
}
