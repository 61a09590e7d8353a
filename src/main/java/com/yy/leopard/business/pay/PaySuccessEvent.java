/*
 * Carries one boolean, success, given at construction; setSuccess can still change it afterwards,
 * since the field is not final.
 */
package com.yy.leopard.business.pay;

/**
 * The result of a WeChat payment, posted by the WeChat pay callback screen: success only when WeChat answered errCode 0.
 */
public class PaySuccessEvent {

    private boolean success;

    public PaySuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
