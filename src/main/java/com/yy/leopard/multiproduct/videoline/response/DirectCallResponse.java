/*
 * Adds five int fields with getters and setters to BaseResponse; each defaults to 0 when unset, so
 * a zero price or zero wait cannot be told apart from a missing value. matchType is a code whose
 * values are not defined in this class.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of a direct video call: price, the woman's age, the seconds to wait and the free tickets.
 */
public class DirectCallResponse extends BaseResponse {
    private int price;
    private int otherAge;
    private int matchType;
    private int timeOut;
    /**
     * Also present under the same name in JoinLineSuccessResponse and PreMatchResponse.
     */
    private int vipFreeTimes;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOtherAge() {
        return otherAge;
    }

    public void setOtherAge(int otherAge) {
        this.otherAge = otherAge;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }
}
