/*
 * Mutable holder for the data sent along with a gift message: which gift, how many, its price and
 * integral, the source it was sent from, and two sets of names and icons. It has accessors only,
 * and nothing is checked or computed, so a partly filled message reads back with 0 or null in the
 * missing fields.
 */
package com.example.gift.bean;

/**
 * The extension of a gift message of a chat or chat room.
 */
public class GiftMsg {

    /**
     * giftId is an int here while Gift keeps a long, so copying an id from Gift into this class
     * needs a narrowing cast that keeps only the low 32 bits.
     */
    private int giftId;
    private String giftName;
    private String giftImg;
    /**
     * The send count is stored apart from price; nothing here multiplies them, so any total must
     * be computed by the caller.
     */
    private int giftSendCount;
    private int giftIntegral;
    private int price;
    private int sendGiftSource;
    private String fromNickName;
    private String fromUserIcon;
    private String userNickname;
    private String userIcon;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getGiftSendCount() {
        return giftSendCount;
    }

    public void setGiftSendCount(int giftSendCount) {
        this.giftSendCount = giftSendCount;
    }

    public int getGiftIntegral() {
        return giftIntegral;
    }

    public void setGiftIntegral(int giftIntegral) {
        this.giftIntegral = giftIntegral;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSendGiftSource() {
        return sendGiftSource;
    }

    public void setSendGiftSource(int sendGiftSource) {
        this.sendGiftSource = sendGiftSource;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserIcon() {
        return fromUserIcon;
    }

    public void setFromUserIcon(String fromUserIcon) {
        this.fromUserIcon = fromUserIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
