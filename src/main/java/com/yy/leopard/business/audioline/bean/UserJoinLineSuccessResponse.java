package com.yy.leopard.business.audioline.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of joining a voice call: isTimeEnough 1 when the balance covers a minute, the earliest second the call may be ended, and the other user.
 */
public class UserJoinLineSuccessResponse extends BaseResponse {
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
}
