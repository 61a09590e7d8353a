/*
 * Two-int holder for a call record's extra. Nothing is set at construction, so a record without
 * callType reads 0 and so counts as a call that did not connect; callDuration likewise reads 0
 * seconds.
 */
package com.yy.leopard.business.audioline.bean;

/**
 * The extra of a call record message: callType (0 or less: the call did not connect) and the seconds talked.
 */
public class LineRecordExt {
    private int callType;
    private int callDuration;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }
}
