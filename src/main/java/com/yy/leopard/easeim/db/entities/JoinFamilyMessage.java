/*
 * Row type of table_join_family. It is built either empty or from a received Chat addressed to to.
 * The family id in the Chat's ext JSON under "familyId" becomes chatRoomId, and
 * JoinFamilyMessageDao filters on it together with currentUserId and msgType. status starts at 0
 * and changes only through setStatus.
 */
package com.yy.leopard.easeim.db.entities;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.db.TableName;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.utils.ChatUtils;

/**
 * A request to join a family (or its answer) sent to the family's owner, kept in
 * table_join_family. status: 0 waiting, 1 accepted, 2 refused.
 */
@TableName("table_join_family")
public class JoinFamilyMessage {

    /**
     * Leaves every field at its default, including status 0 and a null chatRoomId.
     */
    public JoinFamilyMessage() {
    }

    public JoinFamilyMessage(String to, Chat chat) {
        this.toId = to;
        // Stored as a String from getUidString, matching the String uid parameter of
        // JoinFamilyMessageDao.
        this.currentUserId = UserUtil.getUidString();
        // With a null chat, chatRoomId stays null; an SQL equality test never matches NULL, so the
        // room queries never return such a row.
        if (chat != null) {
            this.msgId = chat.getMsgId();
            this.fromUserId = chat.getFrom();
            this.nickName = chat.getNickname();
            this.userIcon = chat.getIcon();
            this.sex = chat.getSex();
            this.msgType = chat.getType();
            this.content = chat.getMsg();
            this.ext = chat.getExt();
            this.msgTime = chat.getCTime();
            // The room comes from the ext JSON, not from the IM message's recipient.
            this.chatRoomId = ChatUtils.getJsonString(chat.getExt(), "familyId");
        }
    }
    private long _id;
    private String currentUserId;
    /**
     * The recipient passed to the constructor; the DAO queries do not use it.
     */
    private String toId;
    private String chatRoomId;
    private String msgId;
    private String fromUserId;
    private String nickName;
    private String userIcon;
    private int sex;
    private String msgType;
    private String content;
    private String ext;
    /**
     * hasNewMessage counts rows whose msgTime is strictly greater than its since argument.
     */
    private long msgTime;
    /**
     * A new object has status 0, which the class comment calls waiting, so it matches
     * getMessageListByMsgType with status 0 until setStatus changes it.
     */
    private int status;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
