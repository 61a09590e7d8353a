/*
 * Two int fields with getters and setters on top of BaseResponse; AcceptCallResponse nests this
 * type, so both replies expose the same fields. isTimeEnough stays 0 when unset, which does not
 * read as 1.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of joining a video call: isTimeEnough 1 when the balance covers a minute, and the free tickets left.
 */
public class JoinLineSuccessResponse extends BaseResponse {
    private int isTimeEnough;
    private int vipFreeTimes;

    public int getIsTimeEnough() {
        return isTimeEnough;
    }

    public void setIsTimeEnough(int isTimeEnough) {
        this.isTimeEnough = isTimeEnough;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }
}
