/*
 * Event carrying a single user id.
 */
package com.yy.leopard.business.friends;

/**
 * Asks an open chat with the user {@code uid} to reload its messages from the database.
 */
public class RefreshChatEvent {
    /**
     * Public as well as behind accessors, so listeners can read it directly.
     */
    public String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public RefreshChatEvent(String uid) {
        this.uid = uid;
    }
}
