/*
 * Holds one admin gift: a flag for whether the gift was got, and an id, an amount, a product name
 * and a red packet count. Plain accessors only, with no parsing or checks.
 */
package com.yy.leopard.business.msg.chat.bean;

public class AdminGiftBean {
    private boolean getGift;
    private String id;
    /**
     * money and redPacketCount are Strings, so any arithmetic on them needs parsing first, and
     * that fails on null or non-numeric text.
     */
    private String money;
    private String productName;
    private String redPacketCount;

    public boolean isGetGift() {
        return getGift;
    }

    public void setGetGift(boolean getGift) {
        this.getGift = getGift;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(String redPacketCount) {
        this.redPacketCount = redPacketCount;
    }
}
