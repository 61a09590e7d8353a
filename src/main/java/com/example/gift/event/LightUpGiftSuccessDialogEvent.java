/*
 * Holds the four values of a light-up notice in a mutable bean; being Serializable, it can be put
 * in a Bundle or Intent extra as one value. Fields start at 0, null, null and false until their
 * setters run.
 */
package com.example.gift.event;

import java.io.Serializable;

/**
 * A gift lit up the receiver's gift wall (system message -10025); showJump hides the link to the wall.
 */
public class LightUpGiftSuccessDialogEvent implements Serializable {

    private long toUserId;
    private String giftImg;
    private String giftName;
    private boolean showJump;

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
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

    public boolean isShowJump() {
        return showJump;
    }

    public void setShowJump(boolean showJump) {
        this.showJump = showJump;
    }
}
