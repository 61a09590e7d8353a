/*
 * Holds call-back extension data: two long time values, a message text and an int state, read and
 * written through plain accessors.
 */
package com.yy.leopard.business.msg.chat.bean;

public class CallBackExt {
    /**
     * Both longs pass through with no unit conversion and read 0 until set.
     */
    private long countDownTimes;
    private long lastTimes;
    private String msgContent;
    /**
     * Primitive int, so an unset state reads 0.
     */
    private int msgState;

    public long getCountDownTimes() {
        return countDownTimes;
    }

    public void setCountDownTimes(long countDownTimes) {
        this.countDownTimes = countDownTimes;
    }

    public long getLastTimes() {
        return lastTimes;
    }

    public void setLastTimes(long lastTimes) {
        this.lastTimes = lastTimes;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }
}
