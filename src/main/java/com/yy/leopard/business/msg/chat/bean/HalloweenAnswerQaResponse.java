/*
 * Extends BaseResponse with a list of Chat entities. The list is returned as stored and is null if
 * it was never set.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class HalloweenAnswerQaResponse extends BaseResponse {
    private List<Chat> chats;

    public List<Chat> getChats() {
        return chats;
    }

    public void setChats(List<Chat> chats) {
        this.chats = chats;
    }
}
