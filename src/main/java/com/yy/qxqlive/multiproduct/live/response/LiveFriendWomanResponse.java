/*
 * Holds one integer, matchmakerFansNum, from a reply; an int cannot be null, so a missing value
 * reads as 0, not as absent.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveFriendWomanResponse extends BaseResponse {
    private int matchmakerFansNum;

    public int getMatchmakerFansNum() {
        return matchmakerFansNum;
    }

    public void setMatchmakerFansNum(int matchmakerFansNum) {
        this.matchmakerFansNum = matchmakerFansNum;
    }
}
