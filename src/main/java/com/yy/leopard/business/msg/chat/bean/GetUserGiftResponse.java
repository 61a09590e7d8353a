/*
 * Carries a bind drama content string and a list of Chat entities.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GetUserGiftResponse extends BaseResponse {
    private String bindDramaContent;
    /**
     * A public field as well as the accessors; both read and write the same list, which is null
     * until set.
     */
    public List<Chat> listChat;

    public String getBindDramaContent() {
        return bindDramaContent;
    }

    public void setBindDramaContent(String bindDramaContent) {
        this.bindDramaContent = bindDramaContent;
    }

    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }
}
