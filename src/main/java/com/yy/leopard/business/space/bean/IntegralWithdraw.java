/*
 * One withdraw record: the way, time, amount and status, all kept as Strings. They are shown as
 * given, with no parsing or formatting here, and each is null when missing; the status is free
 * text, not a code this class defines.
 */
package com.yy.leopard.business.space.bean;

public class IntegralWithdraw {
    private String withdrawWay;
    private String withdrawTime;
    private String withdrawNum;
    private String withdrawStatus;

    public String getWithdrawWay() {
        return withdrawWay;
    }

    public void setWithdrawWay(String withdrawWay) {
        this.withdrawWay = withdrawWay;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawNum() {
        return withdrawNum;
    }

    public void setWithdrawNum(String withdrawNum) {
        this.withdrawNum = withdrawNum;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
