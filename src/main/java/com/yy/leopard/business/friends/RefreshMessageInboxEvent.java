/*
 * Plain event bean with two optional fields and no logic.
 */
package com.yy.leopard.business.friends;

/**
 * Asks the inbox lists to reload; fromUserId names the conversation that changed, delayTime (ms) defers the reload.
 */
public class RefreshMessageInboxEvent {
    /**
     * Stays 0 when it is not set.
     */
    private long delayTime;
    /**
     * Stays null when it is not set; MessagesInboxDaoUtil.updateRedPackageStatus posts the event
     * without it.
     */
    private String fromUserId;

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }
}
