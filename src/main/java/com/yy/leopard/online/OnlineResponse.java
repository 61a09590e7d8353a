/*
 * Adds one long to BaseResponse, wide enough for a millisecond time that would overflow an int.
 */
package com.yy.leopard.online;

import com.yy.leopard.http.model.BaseResponse;

/** Reply to /system/heartbeat: the server's time in milliseconds. */
public class OnlineResponse extends BaseResponse {
    private long t;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
