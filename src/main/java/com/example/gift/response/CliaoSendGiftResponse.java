/*
 * Holds the outcome of a send as a mutable bean: the created chat entries, the group id and the
 * remaining balance, null or 0 until set.
 */
package com.example.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The result of a gift send: the gift messages made, the group they went to and the diamonds left.
 */
public class CliaoSendGiftResponse extends BaseResponse {

    private List<Chat> listChat;
    private String hxGroupId;
    /**
     * The balance after this send, ready to replace a shown count without another request.
     */
    private int diamondsCount;

    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }

    public String getHxGroupId() {
        return hxGroupId;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public int getDiamondsCount() {
        return diamondsCount;
    }

    public void setDiamondsCount(int diamondsCount) {
        this.diamondsCount = diamondsCount;
    }
}
