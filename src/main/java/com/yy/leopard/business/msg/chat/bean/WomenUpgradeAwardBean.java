/*
 * Holds a red packet id, an expiration time, a gift icon URL and a source code for an award. The
 * two string getters return an empty string instead of null, but the public fields themselves can
 * still hold null.
 */
package com.yy.leopard.business.msg.chat.bean;

public class WomenUpgradeAwardBean {
    public String redPacketId;
    public long expirationTime;
    public String giftIconUrl;
    public int source;

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getGiftIconUrl() {
        // Callers that go through the getter never see null, even when the field was never set.
        return giftIconUrl == null ? "" : giftIconUrl;
    }

    public String getRedPacketId() {
        return redPacketId == null ? "" : redPacketId;
    }

    public int getSource() {
        return source;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
