/*
 * Mutable event holder set by its constructor; followStatus is a bare int, and nothing here
 * restricts its values.
 */
package com.yy.leopard.business.square.event;

/**
 * Posted when the user follows or unfollows someone: followStatus is the new relation to
 * followUserId.
 */
public class RefreshAttentionStateEvent {
    /**
     * A long user id, unlike the String user ids the square models send to the server.
     */
    private long followUserId;
    private int followStatus;


    public RefreshAttentionStateEvent(long followUserId, int followStatus) {
        this.followUserId = followUserId;
        this.followStatus = followStatus;
    }

    public long getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(long followUserId) {
        this.followUserId = followUserId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
