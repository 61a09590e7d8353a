/*
 * Wraps an optional chat message in the common reply. getChat returns null when the server created
 * none, so callers must check it.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of /login/sendLoginActivityMsg: the chat message the server created, if any.
 */
public class SendLoginActivityMsgResponse extends BaseResponse {
    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
