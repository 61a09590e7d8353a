/*
 * Records a call with four ints: its duration, a call type, an isCalled flag and a num.
 */
package com.yy.leopard.business.msg.chat.bean;

public class VideoLineRecordExt {
    /**
     * All four are stored without range checks and read 0 when never set, so a real 0 can't be
     * told apart from a missing value.
     */
    private int callDuration;
    private int callType;
    private int isCalled;
    private int num;

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getIsCalled() {
        return isCalled;
    }

    public void setIsCalled(int isCalled) {
        this.isCalled = isCalled;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
