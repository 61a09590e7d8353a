/*
 * Keeps a socket-delivered message as a row of table_chat, with Chat's message fields plus a local
 * key, a receive mode and a uuid. toChat turns a stored row back into a Chat, so a row read from
 * the table reaches the same handlers as a live message.
 */
package com.yy.leopard.entities;

import androidx.annotation.NonNull;

import com.yy.leopard.db.TableName;

/**
 * A message received over the socket, stored by its msgId so that a message delivered twice (live
 * and again by the offline pull) is handled once.
 */
@TableName("table_chat")
public class ChatV2 {
    /**
     * Local row key of table_chat; it is 0 until set, and toChat does not pass it on.
     */
    private long _id;
    private String msgId;
    private String from;
    private String toUser;
    private String type;
    private String msg;
    private String ext;
    private String nickname;
    private String icon;
    private int sex;
    private String pic;
    private long cTime;
    /** 2: delivered by the offline pull */
    private int receiveMode;
    /**
     * Kept only on the row; toChat does not copy it.
     */
    private String uuid;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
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

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCTime() {
        return cTime;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }

    public int getReceiveMode() {
        return receiveMode;
    }

    public void setReceiveMode(int receiveMode) {
        this.receiveMode = receiveMode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** The message in the form the handlers take. */
    public Chat toChat() {
        // Copies the eleven message fields one by one. _id, receiveMode and uuid stay behind, so a
        // handler cannot tell a pulled message from a live one by the Chat alone. A field added to
        // both classes needs a line here too, or the Chat keeps its default (null or 0).
        Chat chat = new Chat();
        chat.setMsgId(msgId);
        chat.setFrom(from);
        chat.setToUser(toUser);
        chat.setType(type);
        chat.setMsg(msg);
        chat.setExt(ext);
        chat.setNickname(nickname);
        chat.setIcon(icon);
        chat.setSex(sex);
        chat.setPic(pic);
        chat.setCTime(cTime);
        return chat;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only msgId, from, type and receiveMode, enough to tell the live and pulled copies
        // of one message apart in a log.
        return "ChatV2{msgId=" + msgId + ", from=" + from + ", type=" + type + ", receiveMode=" + receiveMode + "}";
    }
}
