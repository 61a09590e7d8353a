/*
 * Wraps a list of Chat entities from the reply. The getter returns the stored list itself, and it
 * is null until set, so callers should check it before iterating.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class ChatListResponse extends BaseResponse {
    private List<Chat> chatList;

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
