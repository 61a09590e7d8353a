/*
 * A single int beside the inherited status fields. Like any int field that is never set, it reads
 * 0 when the reply omits it.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * How complete the user's own profile is, in percent.
 */
public class CheckUserInfoResponse extends BaseResponse {
    private int percentage;

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
