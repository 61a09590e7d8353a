/*
 * Returns whether talking is allowed as an int flag, together with a remaining free-times count;
 * both read 0 when never set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class CanTalkResponse extends BaseResponse {
    private int isTalk;
    private int remainFreeTimes;

    public int getIsTalk() {
        return isTalk;
    }

    public void setIsTalk(int isTalk) {
        this.isTalk = isTalk;
    }

    public int getRemainFreeTimes() {
        return remainFreeTimes;
    }

    public void setRemainFreeTimes(int remainFreeTimes) {
        this.remainFreeTimes = remainFreeTimes;
    }
}
