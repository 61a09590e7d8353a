/*
 * Holds only the balance left after a call gift, 0 until setDiamondsCount runs.
 */
package com.example.gift.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The result of a gift sent in a video call: the diamonds left.
 */
public class LiveSendGiftResponse extends BaseResponse {

    private int diamondsCount;

    public int getDiamondsCount() {
        return diamondsCount;
    }

    public void setDiamondsCount(int diamondsCount) {
        this.diamondsCount = diamondsCount;
    }
}
