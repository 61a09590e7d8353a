/*
 * Four ints from the server, three counts and one flag. Left unset, each stays 0, so a missing
 * count reads as zero.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Friend, follow and fan counts of the Me tab, and whether there are new fans.
 */
public class RelationshipCountResponse extends BaseResponse {
    private int friendNum;
    private int followNum;
    private int fansNum;
    private int fansRed;//1 有新粉丝

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * fansRed is an int flag kept beside the counts; it is not itself a number of fans.
     */
    public int getFansRed() {
        return fansRed;
    }

    public void setFansRed(int fansRed) {
        this.fansRed = fansRed;
    }
}
