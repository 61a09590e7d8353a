/*
 * Carries canReg as an int, plus a url string and a message string. Fields keep their Java
 * defaults until set, so an unset canReg reads as 0 and both strings read as null.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

/** Whether the user may register for large withdrawals, and where. */
public class LargeAmountResponse extends BaseResponse {
    private int canReg;
    private String url;
    private String message;

    public int getCanReg() {
        return canReg;
    }

    public void setCanReg(int canReg) {
        this.canReg = canReg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
