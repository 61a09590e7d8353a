/*
 * Immutable carrier of the liked user's uid and the source number of the screen where the like
 * happened.
 */
package com.yy.leopard.business.space.event;

/**
 * The user liked uid; source tells which screen did it (2 space, 3 video centre, 4 square).
 */
public class LikeYouEvent {
    private String uid;
    private int source;

    public LikeYouEvent(String uid, int source) {
        this.uid = uid;
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public int getSource() {
        return source;
    }
}
