/*
 * Mutable holder, extending BaseResponse, for the answer to joining a call. otherUserInfo stays
 * null unless set, and city is held apart from it.
 */
package com.yy.leopard.business.audioline.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of joining a voice call: isTimeEnough 1 when the balance covers a minute, the earliest second the call may be ended, and the other user.
 */
public class UserJoinLineSuccessResponse extends BaseResponse {
    /**
     * Int flag where only 1 means enough, so 0, the default when the value is missing, reads as
     * not enough.
     */
    private int isTimeEnough;
    private int minEndTime;
    private String city;
    private SimpleUserInfo otherUserInfo;

    public int getIsTimeEnough() {
        return isTimeEnough;
    }

    public int getMinEndTime() {
        return minEndTime;
    }

    public String getCity() {
        return city;
    }

    public SimpleUserInfo getOtherUserInfo() {
        return otherUserInfo;
    }

    public void setIsTimeEnough(int isTimeEnough) {
        this.isTimeEnough = isTimeEnough;
    }

    public void setMinEndTime(int minEndTime) {
        this.minEndTime = minEndTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOtherUserInfo(SimpleUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }
}
