/*
 * A reply holding two text values, firstReceive and heartToMe, set by the response parser and read
 * through plain getters; it adds no logic to BaseResponse.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class GetPopupResponse extends BaseResponse {
    private String firstReceive;
    private String heartToMe;

    public String getFirstReceive() {
        return firstReceive;
    }

    public void setFirstReceive(String firstReceive) {
        this.firstReceive = firstReceive;
    }

    public String getHeartToMe() {
        return heartToMe;
    }

    public void setHeartToMe(String heartToMe) {
        this.heartToMe = heartToMe;
    }
}
