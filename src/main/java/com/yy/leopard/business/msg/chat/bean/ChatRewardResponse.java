/*
 * Carries a reward number as a String, so callers must parse it before any arithmetic.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ChatRewardResponse extends BaseResponse {
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
