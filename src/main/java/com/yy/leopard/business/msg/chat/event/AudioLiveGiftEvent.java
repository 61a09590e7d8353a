/*
 * Event object that carries a numeric source code with a user's id and display name.
 */
package com.yy.leopard.business.msg.chat.event;

public class AudioLiveGiftEvent {

    public int source;
    public String userId;
    public String userName;

    public AudioLiveGiftEvent(int source, String userId, String userName) {
        this.source = source;
        this.userId = userId;
        this.userName = userName;
    }

}
