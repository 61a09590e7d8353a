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
    private int vipFreeTimes;

    public int getPrice() {
        return price;
    }

    public int getOtherAge() {
        return otherAge;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }
}
