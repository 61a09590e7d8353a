package com.yy.leopard.business.friends;

/**
 * Asks the inbox lists to reload; fromUserId names the conversation that changed, delayTime (ms) defers the reload.
 */
public class RefreshMessageInboxEvent {
    private int delayTime;
    private String fromUserId;

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }
}
