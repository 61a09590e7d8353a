/*
 * Data holder for the reply to a non-VIP greeting, extending BaseResponse with three fields that
 * are set from the reply and returned unchanged.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The result of a greeting from a non-VIP: the gift shown for it, the chat messages made and, on the real-person intercept, the number given to its dialog.
 */
public class NoVipTalkResponse extends BaseResponse {

    private String giftUrl;
    private List<Chat> listChat;
    /**
     * A primitive, so it reads 0 when the reply leaves it out.
     */
    private int num;

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
