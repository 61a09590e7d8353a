/*
 * Mutable holder for one gift's naming: the gift's id, image and name, the holder's nick name and
 * a type code. Nothing here acts on type; callers compare it against the value given in the class
 * comment, and an unset type reads 0.
 */
package com.example.gift.bean;

/**
 * The naming of a gift: who holds its name this week (type 1 shows the banner).
 */
public class GiftNaming {

    private long giftId;
    private String giftImg;
    private String giftName;
    private String nickName;
    private int type;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
