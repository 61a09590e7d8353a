/*
 * Plain holder filled through setters and read through getters with no checks, so an unset status
 * reads 0 and an unset result reads null.
 */
package com.yy.qxqlive.pay;

/**
 * An order the pay page's H5 hands to the app: status 1 means the order was made, and result is what the payment channel takes (Alipay's order string, WeChat's prepay JSON).
 */
public class GetOrderIDRespnse {

    private int status;
    private String result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
