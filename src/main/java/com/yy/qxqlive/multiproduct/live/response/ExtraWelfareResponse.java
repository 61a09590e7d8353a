/*
 * Holds two strings, matchmaker and guest, passed through plain accessors without checks. Each is
 * null until set, so a caller that shows them should handle null.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class ExtraWelfareResponse extends BaseResponse {
    private String matchmaker;
    private String guest;

    public String getMatchmaker() {
        return matchmaker;
    }

    public void setMatchmaker(String matchmaker) {
        this.matchmaker = matchmaker;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }
}
