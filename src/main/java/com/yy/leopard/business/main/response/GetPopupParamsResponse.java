/*
 * Holds one long interval with only a getter and a setter. No unit conversion happens in this
 * class, so whoever calls setIntervalTime decides the unit stored.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Parameters of the level activity popup for women; the interval comes in seconds and is kept in
 * milliseconds once received.
 */
public class GetPopupParamsResponse extends BaseResponse {
    private long intervalTime;

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }
}
