/*
 * A reply carrying an owner's icon and nickname, a diamond amount, two counts and a list of
 * GiftViewsBean entries. The class stores values only and computes nothing. giftCount and
 * hasGiftCount are whatever was set and are never checked against the list. Unset ints read 0 and
 * unset references read null.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

public class GifrWallResponse extends BaseResponse {
    private int diamond;
    private int giftCount;
    private List<GiftViewsBean> giftViews;
    private int hasGiftCount;
    private String icon;
    private String nickName;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public List<GiftViewsBean> getGiftViews() {
        return giftViews;
    }

    public void setGiftViews(List<GiftViewsBean> giftViews) {
        this.giftViews = giftViews;
    }

    public int getHasGiftCount() {
        return hasGiftCount;
    }

    public void setHasGiftCount(int hasGiftCount) {
        this.hasGiftCount = hasGiftCount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * One gift entry. It is Serializable so entries can go into an Intent or Bundle on their own,
     * even though the outer reply is not. No serialVersionUID is declared, so Java derives one
     * from the class shape, and adding or removing a field makes earlier serialized copies
     * unreadable.
     */
    public static class GiftViewsBean implements Serializable {
        private int giftCount;
        /**
         * A long here, while GiftInfoResponse.GiftBean keeps its giftId as a String, so ids from
         * the two beans cannot be compared directly.
         */
        private long giftId;
        private String giftImg;
        private String giftName;
        private int giftScope;
        private int price;

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public long getGiftId() {
            return giftId;
        }

        public void setGiftId(long giftId) {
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

        public int getGiftScope() {
            return giftScope;
        }

        public void setGiftScope(int giftScope) {
            this.giftScope = giftScope;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
