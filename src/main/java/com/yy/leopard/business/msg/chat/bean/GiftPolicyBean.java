/*
 * Carries a gift's id, name, status, image URL and count as plain fields. It implements
 * Serializable but declares no serialVersionUID, so the JVM computes one from the class shape.
 * Adding or renaming a field therefore changes that id and stops previously serialized instances
 * from being read back.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.io.Serializable;

public class GiftPolicyBean implements Serializable {
    private String giftId;
    private String giftName;
    private int giftStatus;
    private String giftUrl;
    private int num;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
