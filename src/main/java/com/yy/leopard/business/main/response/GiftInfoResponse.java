/*
 * Pairs a topic text with a nested RedPacketDetailView. Both getters fill in defaults, an empty
 * string or a new empty detail view, so a chain like getRedPacketDetailView().getRedPacketId()
 * never hits null.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The gift card of a friend request (super exposure): its topic and the red packet behind it.
 */
public class GiftInfoResponse extends BaseResponse {
    private String topicContent;
    private RedPacketDetailView redPacketDetailView;

    public String getTopicContent() {
        return topicContent == null ? "" : topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    /**
     * The created default is stored in the field, so later calls return the same object and
     * setters called on it change this response.
     */
    public RedPacketDetailView getRedPacketDetailView() {
        if (redPacketDetailView == null) {
            redPacketDetailView = new RedPacketDetailView();
        }
        return redPacketDetailView;
    }

    public void setRedPacketDetailView(RedPacketDetailView redPacketDetailView) {
        this.redPacketDetailView = redPacketDetailView;
    }

    /** The red packet: its id (sent back on reply) and the gift's icon. */
    public static class RedPacketDetailView {
        private String redPacketId;
        private String giftIconUrl;

        /**
         * A missing id reads as an empty string, not null. The gift icon url behaves the same way.
         */
        public String getRedPacketId() {
            return redPacketId == null ? "" : redPacketId;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        public String getGiftIconUrl() {
            return giftIconUrl == null ? "" : giftIconUrl;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            this.giftIconUrl = giftIconUrl;
        }
    }
}
