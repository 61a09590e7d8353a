/*
 * Mutable holder, extending BaseResponse, for the answer to ending a call. giftView and chatsList
 * stay null, not empty, unless set, so callers need a null check before showing a gift or
 * iterating messages. expireTime is a long whose unit this class does not fix.
 */
package com.yy.leopard.business.audioline.bean;

import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Answer of ending a voice call: points earned, the messages the call left, a gift to offer and when the offer ends.
 */
public class EndCallResponse extends BaseResponse {
    private int integral;
    private long expireTime;
    private GiftBean giftView;
    private List<Chat> chatsList;

    public int getIntegral() {
        return integral;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public GiftBean getGiftView() {
        return giftView;
    }

    public List<Chat> getChatsList() {
        return chatsList;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGiftView(GiftBean giftView) {
        this.giftView = giftView;
    }

    public void setChatsList(List<Chat> chatsList) {
        this.chatsList = chatsList;
    }
}
