/*
 * Carries the reward of a best answer as two final values fixed at construction: the money amount
 * kept as text and the integral count as a plain int.
 */
package com.yy.leopard.event;

/** A best answer was rewarded: show what it earned. */
public class BestQaShowDialogEvent {
    private final String moneyNum;
    private final int integralNum;

    public BestQaShowDialogEvent(String moneyNum, int integralNum) {
        this.moneyNum = moneyNum;
        this.integralNum = integralNum;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public int getIntegralNum() {
        return integralNum;
    }
}
