/*
 * Carries a single int balance, 0 until setDiamondNum runs.
 */
package com.example.gift.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The user's diamond balance.
 */
public class DiamondNumResponse extends BaseResponse {

    private int diamondNum;

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }
}
