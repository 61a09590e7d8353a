/*
 * Two int fields with getter and setter pairs and no checks. A field that is never set keeps
 * Java's default of 0, so a 0 can mean either a sent zero or no value.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class ApplyBroacdResponse extends BaseResponse {
    private int checkBroadcastAuth;
    private int expenditure;

    public int getCheckBroadcastAuth() {
        return checkBroadcastAuth;
    }

    public void setCheckBroadcastAuth(int checkBroadcastAuth) {
        this.checkBroadcastAuth = checkBroadcastAuth;
    }

    public int getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(int expenditure) {
        this.expenditure = expenditure;
    }
}
