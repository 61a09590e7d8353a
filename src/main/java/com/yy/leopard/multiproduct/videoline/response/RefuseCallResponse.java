/*
 * Adds only the chat list to BaseResponse; it is stored as given and is null when the reply has
 * none.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Answer of refusing a video call, with the messages it left.
 */
public class RefuseCallResponse extends BaseResponse {
    private List<Chat> chatList;

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
