/*
 * Plain data holder with a getter and setter per field and no other logic; giftId ties a banner to
 * its gift.
 */
package com.example.gift.bean;

/**
 * The blind box banner of a gift: its text, background and rule type.
 */
public class BlindBoxView {

    /**
     * giftId and type default to 0 and the strings to null until set.
     */
    private long giftId;
    private String boxText;
    private String background;
    private int type;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getBoxText() {
        return boxText;
    }

    public void setBoxText(String boxText) {
        this.boxText = boxText;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
