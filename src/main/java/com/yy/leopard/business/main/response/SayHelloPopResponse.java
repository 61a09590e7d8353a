/*
 * Three server ints: a show flag, a daily cap and a reward amount. All stay 0 when unset, so a
 * missing isPop reads as anything but the show value 1.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Whether a woman is shown the auto-greeting guide on arrival, how often a day, and the points
 * that greeting earns.
 */
public class SayHelloPopResponse extends BaseResponse {
    private int isPop;//1 弹出
    private int todayMaxPopCount;//每天最多弹出次数
    private int integralNum;//奖励积分

    public int getIsPop() {
        return isPop;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public int getTodayMaxPopCount() {
        return todayMaxPopCount;
    }

    public void setTodayMaxPopCount(int todayMaxPopCount) {
        this.todayMaxPopCount = todayMaxPopCount;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }
}
