/*
 * Carries a single Chat record as an event payload, through a public field or accessors.
 */
package com.yy.leopard.business.msg.chat.event;

import com.yy.leopard.entities.Chat;

public class GiftManRelationDevelopEvent {
    public Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
