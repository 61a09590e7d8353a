/*
 * Models the gift catalogue of a reply as a list of LiveGiftListBean rows, each with id, name,
 * image and integer price. GiftClickEvent carries one of these rows when a gift cell is tapped, so
 * a change to the row type changes that event too.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveGiftListResponse extends BaseResponse {
    private List<LiveGiftListBean> liveGiftList;

    public List<LiveGiftListBean> getLiveGiftList() {
        return liveGiftList;
    }

    public void setLiveGiftList(List<LiveGiftListBean> liveGiftList) {
        this.liveGiftList = liveGiftList;
    }


    public static class LiveGiftListBean implements Serializable {
        private String giftId;
        private String giftName;
        private String giftImg;
        /**
         * Whole numbers only; a row whose price was never set reads 0.
         */
        private int price;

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

        public String getGiftImg() {
            return giftImg;
        }

        public void setGiftImg(String giftImg) {
            this.giftImg = giftImg;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

    }
}
