/*
 * Carries a red packet id, a gift icon URL, an expiration time and a user id. It also holds a
 * source that defaults to 0 and changes only through setSource, since the constructor does not
 * take it. String getters return an empty string in place of null.
 */
package com.yy.leopard.business.msg.chat.event;

public class UpgradeAwardEvent {
    public String redPacketId;
    public String giftIconUrl;
    public String userId;
    public int source=0;

    public UpgradeAwardEvent(String redPacketId, String giftIconUrl, long expirationTime, String userId) {
        this.redPacketId = redPacketId;
        this.giftIconUrl = giftIconUrl;
        this.expirationTime = expirationTime;
        this.userId = userId;
    }

    /**
     * Declared after the constructor, but the constructor still assigns it; where a field is
     * declared does not affect assignment in a constructor.
     */
    public long expirationTime;

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getGiftIconUrl() {
        return giftIconUrl == null ? "" : giftIconUrl;
    }

    public String getRedPacketId() {
        return redPacketId == null ? "" : redPacketId;
    }

    public int getSource() {
        return source;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
