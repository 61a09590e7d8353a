/*
 * Plain holder for five public int counters, each with a getter and setter that read or write the
 * field directly with no validation or derived values; unset counters stay 0.
 */
package com.yy.leopard.business.msg.chat.bean;

public class MenEvaluationBean {

    public int allHasNum;
    public int allLimitNum;
    public int dayHasNum;
    /**
     * The lowercase l in daylimitNum is repeated in its getter and setter names, so renaming the
     * field changes the accessors that callers use.
     */
    public int daylimitNum;
    public int msgLimitNum;

    public int getAllHasNum() {
        return allHasNum;
    }

    public int getAllLimitNum() {
        return allLimitNum;
    }

    public int getDayHasNum() {
        return dayHasNum;
    }

    public int getDaylimitNum() {
        return daylimitNum;
    }

    public int getMsgLimitNum() {
        return msgLimitNum;
    }

    public void setAllHasNum(int allHasNum) {
        this.allHasNum = allHasNum;
    }

    public void setAllLimitNum(int allLimitNum) {
        this.allLimitNum = allLimitNum;
    }

    public void setDayHasNum(int dayHasNum) {
        this.dayHasNum = dayHasNum;
    }

    public void setDaylimitNum(int daylimitNum) {
        this.daylimitNum = daylimitNum;
    }

    public void setMsgLimitNum(int msgLimitNum) {
        this.msgLimitNum = msgLimitNum;
    }
}
