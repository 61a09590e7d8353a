/*
 * Extends BaseResponse with a single double balance, which is 0.0 until set. As a double, it can't
 * hold every decimal amount exactly.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ImbalanceResponse extends BaseResponse {
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
