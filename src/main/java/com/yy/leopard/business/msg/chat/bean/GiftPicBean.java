/*
 * Wraps a single picture URL string that stays null until setPicUrl is called.
 */
package com.yy.leopard.business.msg.chat.bean;

public class GiftPicBean {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
