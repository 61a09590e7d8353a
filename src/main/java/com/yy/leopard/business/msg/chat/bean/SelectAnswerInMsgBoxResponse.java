/*
 * A BaseResponse that adds one int, sumDelayTime.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class SelectAnswerInMsgBoxResponse extends BaseResponse {
    /**
     * Stays 0 unless the setter is called, so 0 also means not set.
     */
    private int sumDelayTime;

    public int getSumDelayTime() {
        return sumDelayTime;
    }

    public void setSumDelayTime(int sumDelayTime) {
        this.sumDelayTime = sumDelayTime;
    }
}
