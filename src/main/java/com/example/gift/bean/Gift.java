/*
 * Mutable value that carries one gift's identity, price, pictures, effect settings, bullet chat
 * text, count, selection state and send source between the screens that show and send it. It has
 * accessors only: nothing is validated or derived, so callers decide what a zero, null or empty
 * field means. Because it is Serializable, every field must stay serializable; today all are
 * primitives or strings.
 */
package com.example.gift.bean;

import java.io.Serializable;

/**
 * A gift of the panel, the bag or the store; also parsed from a sent gift's chat extension.
 */
public class Gift implements Serializable {

    private long giftId;
    private String giftName;
    private int price;
    private String giftImg;
    private String giftImgBig;
    private String effectIcon;
    private int effectLevel;
    private String effectUrl;
    private String bulletChat;
    /**
     * giftCount starts at 0, and any int is accepted, including negatives.
     */
    private int giftCount;
    /**
     * select is view state kept on the shared instance, so every list or page that holds the same
     * Gift object sees the same selection; clearing it in one place clears it everywhere.
     */
    private boolean select;
    /**
     * sendSource is a plain int code with no meaning assigned in this class; it reads 0 until set.
     */
    private int sendSource;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftImgBig() {
        return giftImgBig;
    }

    public void setGiftImgBig(String giftImgBig) {
        this.giftImgBig = giftImgBig;
    }

    public String getEffectIcon() {
        return effectIcon;
    }

    public void setEffectIcon(String effectIcon) {
        this.effectIcon = effectIcon;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public void setEffectLevel(int effectLevel) {
        this.effectLevel = effectLevel;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public String getBulletChat() {
        return bulletChat;
    }

    public void setBulletChat(String bulletChat) {
        this.bulletChat = bulletChat;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSendSource() {
        return sendSource;
    }

    public void setSendSource(int sendSource) {
        this.sendSource = sendSource;
    }
}
