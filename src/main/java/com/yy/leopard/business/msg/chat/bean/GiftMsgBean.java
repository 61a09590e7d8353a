/*
 * Holds one gift message's display data as plain mutable fields: an image, a name, a package
 * record id, two int flags and two tip texts. Every getter returns the field as last set, with no
 * checks or copies. Strings that were never set read as null, and ints that were never set read as
 * 0.
 */
package com.yy.leopard.business.msg.chat.bean;

public class GiftMsgBean {
    private String giftImgHead;
    private String giftName;
    private String giftPackageRecordId;
    /**
     * giftStatus and showOnce are bare ints with no range check here, and 0 is also their unset
     * default, so a reader can't tell an explicit 0 from a missing value.
     */
    private int giftStatus;
    private String receiveGiftTips;
    private int showOnce;
    private String statusTips;

    public String getGiftImgHead() {
        return giftImgHead;
    }

    public void setGiftImgHead(String giftImgHead) {
        this.giftImgHead = giftImgHead;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPackageRecordId() {
        return giftPackageRecordId;
    }

    public void setGiftPackageRecordId(String giftPackageRecordId) {
        this.giftPackageRecordId = giftPackageRecordId;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getReceiveGiftTips() {
        return receiveGiftTips;
    }

    public void setReceiveGiftTips(String receiveGiftTips) {
        this.receiveGiftTips = receiveGiftTips;
    }

    public int getShowOnce() {
        return showOnce;
    }

    public void setShowOnce(int showOnce) {
        this.showOnce = showOnce;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
    }
}
