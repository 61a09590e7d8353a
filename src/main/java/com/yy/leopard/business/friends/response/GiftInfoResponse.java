/*
 * A reply about one gift: the GiftBean itself, an integralNum count, a list of MessageEntity items
 * from this same package and a systemRedPacketId string. It holds values only and passes nothing
 * on.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GiftInfoResponse extends BaseResponse {
    /**
     * Stays null until set, so callers of getGift must check it before use.
     */
    private GiftBean gift;
    private int integralNum;
    private List<MessageEntity> messageEntityList;
    private String systemRedPacketId;

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public List<MessageEntity> getMessageEntityList() {
        return messageEntityList;
    }

    public void setMessageEntityList(List<MessageEntity> messageEntityList) {
        this.messageEntityList = messageEntityList;
    }

    public String getSystemRedPacketId() {
        return systemRedPacketId;
    }

    public void setSystemRedPacketId(String systemRedPacketId) {
        this.systemRedPacketId = systemRedPacketId;
    }

    /**
     * A plain holder with no Serializable or Parcelable support, so it cannot go into an Intent as
     * it is. giftId is a String here, unlike the long ids in GifrWallResponse.GiftViewsBean and
     * LuckyCloverPanelResponse.
     */
    public static class GiftBean {
        private String giftId;
        private String giftImg;
        private String giftName;
        private int price;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
