/*
 * Carries one int forbidStatus code, which reads 0 when never set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ForbidStatusResponse extends BaseResponse {
    private int forbidStatus;

    public int getForbidStatus() {
        return forbidStatus;
    }

    public void setForbidStatus(int forbidStatus) {
        this.forbidStatus = forbidStatus;
    }
}
