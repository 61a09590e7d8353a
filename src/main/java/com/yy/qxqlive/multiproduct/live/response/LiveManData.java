/*
 * Holds four integer values named as yes/no markers; unlike the reply classes here it does not
 * extend BaseResponse and is only Serializable, so it can be carried as an Intent or Bundle extra.
 */
package com.yy.qxqlive.multiproduct.live.response;

import java.io.Serializable;

/** Data of the live rooms, as the room code reads it. */
public class LiveManData implements Serializable {
    /**
     * Each value is an int, so one never set reads 0.
     */
    private int isNew;
    private int isCurrentWomanFriend;
    private int isLikeGuest;
    private int isLikeBroadcast;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsCurrentWomanFriend() {
        return isCurrentWomanFriend;
    }

    public void setIsCurrentWomanFriend(int isCurrentWomanFriend) {
        this.isCurrentWomanFriend = isCurrentWomanFriend;
    }

    public int getIsLikeGuest() {
        return isLikeGuest;
    }

    public void setIsLikeGuest(int isLikeGuest) {
        this.isLikeGuest = isLikeGuest;
    }

    public int getIsLikeBroadcast() {
        return isLikeBroadcast;
    }

    public void setIsLikeBroadcast(int isLikeBroadcast) {
        this.isLikeBroadcast = isLikeBroadcast;
    }
}
