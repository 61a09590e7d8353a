/*
 * A BaseResponse carrying two int sign flags, one for Alipay and one for Huabei.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class SignStatusResponse extends BaseResponse {
    /**
     * Both flags read 0 when the reply never sets them, and no other values are rejected.
     */
    private int signAlipay;
    private int signHuabei;

    public int getSignAlipay() {
        return signAlipay;
    }

    public void setSignAlipay(int signAlipay) {
        this.signAlipay = signAlipay;
    }

    public int getSignHuabei() {
        return signHuabei;
    }

    public void setSignHuabei(int signHuabei) {
        this.signHuabei = signHuabei;
    }
}
