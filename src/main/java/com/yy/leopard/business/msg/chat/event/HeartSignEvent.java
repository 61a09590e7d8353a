/*
 * Carries one uid string, given at construction and replaceable later through setUid.
 */
package com.yy.leopard.business.msg.chat.event;

public class HeartSignEvent {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public HeartSignEvent(String uid) {
        this.uid = uid;
    }
}
