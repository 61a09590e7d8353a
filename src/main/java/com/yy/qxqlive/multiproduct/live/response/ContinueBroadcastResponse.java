/*
 * Holds an int check value and a long duration with plain accessors. Both are 0 until set, so a
 * caller cannot tell a zero duration from one the reply left out.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class ContinueBroadcastResponse extends BaseResponse {
    private int checkBroadcastAuth;
    private long broadcastDuration;

    public int getCheckBroadcastAuth() {
        return checkBroadcastAuth;
    }

    public void setCheckBroadcastAuth(int checkBroadcastAuth) {
        this.checkBroadcastAuth = checkBroadcastAuth;
    }

    public long getBroadcastDuration() {
        return broadcastDuration;
    }

    public void setBroadcastDuration(long broadcastDuration) {
        this.broadcastDuration = broadcastDuration;
    }
}
