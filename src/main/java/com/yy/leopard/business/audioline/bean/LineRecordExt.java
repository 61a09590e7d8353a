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

    public int getCallDuration() {
        return callDuration;
    }
}
