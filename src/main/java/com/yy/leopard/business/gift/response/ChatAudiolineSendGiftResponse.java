/*
 * Carries the server's reply to a gift send as a list of chat messages, on top of the status
 * fields inherited from BaseResponse.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The result of a free gift, red packet or beckon gift: the chat messages it made.
 */
public class ChatAudiolineSendGiftResponse extends BaseResponse {

    private List<Chat> chatList;

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
