/*
 * Carries a user id and name for an at-mention; the fields are public as well as having getters
 * and setters, so either path reads the same values.
 */
package com.yy.leopard.business.msg.chat.event;

public class AudioLiveAtEvent {
    public String userId;
    public String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Both values must be given here, since there is no other constructor.
     */
    public AudioLiveAtEvent(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
