/*
 * Adds only the token string to the status fields inherited from BaseResponse; the token stays
 * null until set.
 */
package com.yy.leopard.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A fresh RTC token for the channel, asked for when the engine says the old one will expire.
 */
public class RenewTokenResponse extends BaseResponse {
    private String rtcToken;

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }
}
