/*
 * Extends BaseResponse with two strings, hxUserId and hxUserPass. Each is null until set and is
 * returned as is, with no checks.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class HxLoginInfoResponse extends BaseResponse {
    private String hxUserId;
    private String hxUserPass;

    public String getHxUserId() {
        return hxUserId;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public String getHxUserPass() {
        return hxUserPass;
    }

    public void setHxUserPass(String hxUserPass) {
        this.hxUserPass = hxUserPass;
    }
}
