/*
 * An event object that carries a user id; getUid returns an empty string instead of null.
 */
package com.yy.leopard.business.space.event;

public class EvaluatingEvent {
    public String uid;

    public EvaluatingEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
