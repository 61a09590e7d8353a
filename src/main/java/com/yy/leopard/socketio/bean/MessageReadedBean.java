/*
 * Carries a read receipt. OtherReadMsgManager sends it as JSON, and when one arrives it takes
 * userId as the reader and lastReadedTime as the bound of the messages to mark read.
 */
package com.yy.leopard.socketio.bean;

/** userId read the messages of otherUserId up to lastReadedTime. */
public class MessageReadedBean {
    private long userId;
    /**
     * A String while userId is a long, so comparing it with the other id needs a conversion.
     */
    private String otherUserId;
    private long lastReadedTime;

    public MessageReadedBean() {
    }

    public MessageReadedBean(long userId, String otherUserId, long lastReadedTime) {
        this.userId = userId;
        this.otherUserId = otherUserId;
        this.lastReadedTime = lastReadedTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public long getLastReadedTime() {
        return lastReadedTime;
    }

    public void setLastReadedTime(long lastReadedTime) {
        this.lastReadedTime = lastReadedTime;
    }
}
