/*
 * A BaseResponse carrying four strings for a tip window: two withdraw texts and two xsdt texts,
 * numbered 1 and 2.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class TipWindowResponse extends BaseResponse {
    /**
     * The four fields are independent: none is derived from another, and any of them may be null
     * if the reply leaves it unset.
     */
    private String withdrawContent1;
    private String withdrawContent2;
    /**
     * The xsdt pair is stored and read exactly like the withdraw pair; nothing here joins the two
     * numbered texts.
     */
    private String xsdtContent1;
    private String xsdtContent2;

    public String getWithdrawContent1() {
        return withdrawContent1;
    }

    public void setWithdrawContent1(String withdrawContent1) {
        this.withdrawContent1 = withdrawContent1;
    }

    public String getWithdrawContent2() {
        return withdrawContent2;
    }

    public void setWithdrawContent2(String withdrawContent2) {
        this.withdrawContent2 = withdrawContent2;
    }

    public String getXsdtContent1() {
        return xsdtContent1;
    }

    public void setXsdtContent1(String xsdtContent1) {
        this.xsdtContent1 = xsdtContent1;
    }

    public String getXsdtContent2() {
        return xsdtContent2;
    }

    public void setXsdtContent2(String xsdtContent2) {
        this.xsdtContent2 = xsdtContent2;
    }
}
