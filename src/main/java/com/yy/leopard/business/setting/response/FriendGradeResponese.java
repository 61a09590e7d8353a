/*
 * Holds the friend grade and intimacy values returned for a user, and reading the intimacy value
 * never gives null.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.http.model.BaseResponse;

public class FriendGradeResponese extends BaseResponse {
    private int friendGrade;
    /** 亲密度 */
    private String friendShipVal;
    /** 亲密值：当前等级内的点数 */
    private int friendValue;

    public int getFriendGrade() {
        return friendGrade;
    }

    public void setFriendGrade(int friendGrade) {
        this.friendGrade = friendGrade;
    }

    public String getFriendShipVal() {
        // A missing value is returned as an empty string, so the cache update in the model never
        // receives null.
        return friendShipVal==null?"":friendShipVal;
    }

    public void setFriendShipVal(String friendShipVal) {
        this.friendShipVal = friendShipVal;
    }

    public int getFriendValue() {
        return friendValue;
    }
}
