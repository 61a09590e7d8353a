/*
 * Extends BaseResponse with two fields. chatsList stays null, not empty, unless set, so it needs a
 * null check before iterating, and expireTime is a long whose unit this class does not fix.
 */
package com.yy.leopard.business.audioline.bean;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Answer of refusing a voice call, with the messages it left.
 */
public class RefuseAudioCallResponse extends BaseResponse {
    private long expireTime;
    private List<Chat> chatsList;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<Chat> getChatsList() {
        return chatsList;
    }

    public void setChatsList(List<Chat> chatsList) {
        this.chatsList = chatsList;
    }
}
