/*
 * Carries one typing-state push between two users. The empty constructor lets a JSON parser build
 * it, and the three-argument one fills sender, receiver and type for sending.
 */
package com.yy.leopard.socketio.bean;

/** "Typing…" state between two users, pushed over the socket. */
public class InputStatusBean {
    private String msgId;
    private long fromUserId;
    /**
     * Both user ids are longs that default to 0 when absent from parsed JSON.
     */
    private long toUserId;
    /** 1: typing */
    private String type;
    /** the text to show, e.g. "正在输入" */
    private String data;

    public InputStatusBean() {
    }

    /**
     * Leaves msgId and data null, so a bean built here carries no id or display text unless they
     * are set afterwards.
     */
    public InputStatusBean(long fromUserId, long toUserId, String type) {
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.type = type;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


}
