/*
 * A reply holding a diamond amount, a gift's icon and id, and a list of LuckyCloverLevelViewsBean
 * entries, each pairing diamondNum with num. The class stores values only. It neither orders the
 * entries nor relates any diamondNum to the top-level diamond.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class LuckyCloverPanelResponse extends BaseResponse {
    private int diamond;
    private String giftIcon;
    private long giftId;
    private List<LuckyCloverLevelViewsBean> luckyCloverLevelViews;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public List<LuckyCloverLevelViewsBean> getLuckyCloverLevelViews() {
        return luckyCloverLevelViews;
    }

    public void setLuckyCloverLevelViews(List<LuckyCloverLevelViewsBean> luckyCloverLevelViews) {
        this.luckyCloverLevelViews = luckyCloverLevelViews;
    }

    /**
     * A plain holder, neither Serializable nor Parcelable; an entry whose fields were never set
     * reads 0 for both numbers.
     */
    public static class LuckyCloverLevelViewsBean {
        private int diamondNum;
        private int num;

        public int getDiamondNum() {
            return diamondNum;
        }

        public void setDiamondNum(int diamondNum) {
            this.diamondNum = diamondNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
