/*
 * Holds the single chat message the server returns for a send, alongside the status inherited from
 * BaseResponse.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;

/**
 * The result of a VIP free gift: the chat message it made.
 */
public class ChatSendGiftResponse extends BaseResponse {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
