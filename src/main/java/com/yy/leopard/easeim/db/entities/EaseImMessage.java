/*
 * Row type of table_ease_message. It is built either empty, with setters filling it, or from a
 * received Chat plus its group id. The Chat constructor copies sender and content fields and pulls
 * uuid, age, role and the mention flag out of the Chat's ext JSON. messageType and audioPlayStatus
 * are transient state held on each object. compareTo sorts by msgTime, the order the DAO queries
 * use.
 */
package com.yy.leopard.easeim.db.entities;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.TableName;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.socketio.utils.ChatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A message of a family chat group (or a chat room message that mentions the user), kept per
 * account in table_ease_message.
 */
@TableName("table_ease_message")
public class EaseImMessage implements Comparable<EaseImMessage> {

    /**
     * Leaves every field at its default: null strings, 0 numbers, 0 for currentUserId.
     */
    public EaseImMessage() {
    }

    /** The message chat delivered to group hxGroupId, for the current user. */
    public EaseImMessage(String hxGroupId, Chat chat) {
        this.hxGroupId = hxGroupId;
        // The uid is taken at construction, so the row belongs to whichever account was current
        // then, and the account-scoped DAO queries find it only for that uid.
        this.currentUserId = UserUtil.getUid();
        // With a null chat only the group and account are set, and msgTime stays 0.
        if (chat != null) {
            this.msgId = chat.getMsgId();
            this.fromId = chat.getFrom();
            this.fromNickName = chat.getNickname();
            this.fromUserIcon = chat.getIcon();
            this.fromSex = chat.getSex();
            this.msgType = chat.getType();
            this.msgContent = chat.getMsg();
            this.ext = chat.getExt();
            this.msgTime = chat.getCTime();
            this.uuid = ChatUtils.getJsonString(chat.getExt(), "uuid");
            // parseInt gives 0 for a missing, empty or non-numeric value, so an absent age or role
            // reads as 0.
            this.fromAge = parseInt(ChatUtils.getJsonString(chat.getExt(), "age"));
            this.role = parseInt(ChatUtils.getJsonString(chat.getExt(), "role"));
            String ait = ChatUtils.getJsonString(chat.getExt(), "at");
            // hasAitMe becomes 1 when the "at" value contains the uid's decimal digits anywhere;
            // it is 0 when the value is missing or does not contain them.
            this.hasAitMe = ait != null && ait.contains(String.valueOf(currentUserId)) ? 1 : 0;
        }
    }
    private long _id;
    /**
     * A long here, while JoinFamilyMessage stores its account id as a String.
     */
    private long currentUserId;
    /**
     * The group id every account-scoped DAO query filters on.
     */
    private String hxGroupId;
    private String yddGroupId;
    private String msgId;
    private String uuid;
    private String fromId;
    private String fromNickName;
    private String fromUserIcon;
    /** 0 man */
    private int fromSex;
    private int fromAge;
    /** the sender's role in the family */
    private int role;
    /**
     * Compared as text in SQL; getRedPacketById matches it against '-30001'.
     */
    private String msgType;
    private String msgContent;
    private String ext;
    /**
     * getMsgTimeFormatString treats this value as epoch milliseconds. The DAO sorts and bounds by
     * it, and compareTo uses it.
     */
    private long msgTime;
    /** 1 sending, 2 sent, 3 failed */
    private int msgSendStatus;
    private int readStatus;
    /**
     * 0 or 1, filtered as hasAitMe = 1 by the mention queries.
     */
    private int hasAitMe;
    private int isRedPacketShowed;
    private int sendGiftSource;
    private int showMsgTime;
    private int top;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getHxGroupId() {
        return hxGroupId;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public String getYddGroupId() {
        return yddGroupId;
    }

    public void setYddGroupId(String yddGroupId) {
        this.yddGroupId = yddGroupId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserIcon() {
        return fromUserIcon;
    }

    public void setFromUserIcon(String fromUserIcon) {
        this.fromUserIcon = fromUserIcon;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public int getFromAge() {
        return fromAge;
    }

    public void setFromAge(int fromAge) {
        this.fromAge = fromAge;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgSendStatus() {
        return msgSendStatus;
    }

    public void setMsgSendStatus(int msgSendStatus) {
        this.msgSendStatus = msgSendStatus;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getHasAitMe() {
        return hasAitMe;
    }

    public void setHasAitMe(int hasAitMe) {
        this.hasAitMe = hasAitMe;
    }

    public int getIsRedPacketShowed() {
        return isRedPacketShowed;
    }

    public void setIsRedPacketShowed(int isRedPacketShowed) {
        this.isRedPacketShowed = isRedPacketShowed;
    }

    public int getSendGiftSource() {
        return sendGiftSource;
    }

    public void setSendGiftSource(int sendGiftSource) {
        this.sendGiftSource = sendGiftSource;
    }

    public int getShowMsgTime() {
        return showMsgTime;
    }

    public void setShowMsgTime(int showMsgTime) {
        this.showMsgTime = showMsgTime;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * Resolved from msgType on first use of getMessageType and cached here.
     */
    private transient ConfigMessage_MessageType messageType;
    /**
     * Every new object, including one read back from the table, starts as STOPED.
     */
    private transient AudioPlayStatus audioPlayStatus = AudioPlayStatus.STOPED;

    /**
     * Swallows NumberFormatException, so bad input never aborts the constructor; for example,
     * "abc" and null both give 0.
     */
    private static int parseInt(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isMan() {
        return fromSex == 0;
    }

    public boolean isSendFromSelf() {
        // Compares the text fromId with the current uid string; a null fromId always gives false.
        return fromId != null && fromId.equals(UserUtil.getUidString());
    }

    public ConfigMessage_MessageType getMessageType() {
        // Cached after the first non-null lookup, so a later setMsgType keeps the old value until
        // setMessageType(null) clears it. A null lookup is retried on each call.
        if (messageType == null) {
            messageType = ConfigMessageUtil.MessageType(msgType);
        }
        return messageType;
    }

    public void setMessageType(ConfigMessage_MessageType messageType) {
        this.messageType = messageType;
    }

    public AudioPlayStatus getAudioPlayStatus() {
        return audioPlayStatus;
    }

    public void setAudioPlayStatus(AudioPlayStatus audioPlayStatus) {
        this.audioPlayStatus = audioPlayStatus;
    }

    /** The day of msgTime, "yyyy-MM-dd". */
    public String getMsgTimeFormatString() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // default time zone, and Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(msgTime));
    }

    /** ext as the common media extra. */
    public MessageExt getExtObject() {
        MessageExt ext = getExtObject(MessageExt.class);
        // Never returns null: an empty MessageExt stands in when ext is missing or cannot be
        // parsed.
        return ext == null ? new MessageExt() : ext;
    }

    public <T> T getExtObject(Class<T> type) {
        // Returns null for a null or empty ext, and for any parse error.
        if (ext == null || ext.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(ext, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** Oldest first, by msgTime: the order a room's messages are shown in. */
    @Override
    public int compareTo(EaseImMessage other) {
        // Long.compare avoids the overflow that subtracting two longs could cause; equal times
        // give 0.
        return Long.compare(msgTime, other.msgTime);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out ext and the sender's profile fields.
        return "EaseImMessage{hxGroupId=" + hxGroupId + ", msgId=" + msgId + ", fromId=" + fromId
                + ", msgType=" + msgType + ", msgContent=" + msgContent + ", msgTime=" + msgTime + "}";
    }
}
