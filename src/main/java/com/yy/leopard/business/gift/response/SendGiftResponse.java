/*
 * Extends BaseResponse with a single list of chat messages; the getter adds no default, so the
 * list is null when the reply omits it.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The result of a gift send from the gift dialog: the gift messages it made.
 */
public class SendGiftResponse extends BaseResponse {

    private List<Chat> listChat;

    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }
}
