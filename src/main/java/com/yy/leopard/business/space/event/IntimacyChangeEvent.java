/*
 * Immutable carrier of another user's id and the new intimacy value, both kept as strings as the
 * server pushed them.
 */
package com.yy.leopard.business.space.event;

/**
 * The intimacy value with another user changed (pushed by the server).
 */
public class IntimacyChangeEvent {
    private String otherUid;
    private String intimacyValue;

    public IntimacyChangeEvent(String otherUid, String intimacyValue) {
        this.otherUid = otherUid;
        this.intimacyValue = intimacyValue;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public String getIntimacyValue() {
        return intimacyValue;
    }
}
