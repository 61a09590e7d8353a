/*
 * Plain bean of a gift picture and a count, set and read through accessors; nothing keeps
 * unuseCount non-negative.
 */
package com.yy.leopard.business.square.bean;

/**
 * A gift the user holds and has not given yet.
 */
public class UnUseGiftBean {
    private String giftImg;
    private int unuseCount;

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getUnuseCount() {
        return unuseCount;
    }

    public void setUnuseCount(int unuseCount) {
        this.unuseCount = unuseCount;
    }
}
