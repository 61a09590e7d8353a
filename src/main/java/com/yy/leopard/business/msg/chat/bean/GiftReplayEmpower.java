package com.yy.leopard.business.msg.chat.bean;

public class GiftReplayEmpower {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
