/*
 * Adds one int to BaseResponse; it is 0 when unset, so a missing limit looks the same as a zero
 * one.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of starting a video match: the longest wait in seconds.
 */
public class MatchResponse extends BaseResponse {
    private int waitMaxTime;

    public int getWaitMaxTime() {
        return waitMaxTime;
    }

    public void setWaitMaxTime(int waitMaxTime) {
        this.waitMaxTime = waitMaxTime;
    }
}
