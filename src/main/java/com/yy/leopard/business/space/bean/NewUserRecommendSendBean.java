/*
 * Response that adds only a list of Chat entities to the base response fields; the list is null
 * when never set.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class NewUserRecommendSendBean extends BaseResponse {
    private List<Chat> listChat;

    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }
}
