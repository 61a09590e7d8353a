/*
 * Response bean of a lucky draw, holding the prize list, the ticket count and notice texts, with a
 * nested bean for each prize.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class AwardListResponse extends BaseResponse {
    /**
     * Holds AwardItemListBean entries, each read through its own accessors.
     */
    private List<AwardItemListBean> awardItemList;
    /**
     * A plain int count; this class keeps no bounds on it.
     */
    private int lotteryTicketNum;
    /**
     * Plain strings; this class gives them no structure.
     */
    private List<String> noticeList;

    public List<AwardItemListBean> getAwardItemList() {
        return awardItemList;
    }

    public void setAwardItemList(List<AwardItemListBean> awardItemList) {
        this.awardItemList = awardItemList;
    }

    public int getLotteryTicketNum() {
        return lotteryTicketNum;
    }

    public void setLotteryTicketNum(int lotteryTicketNum) {
        this.lotteryTicketNum = lotteryTicketNum;
    }

    public List<String> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    /** One prize of the lucky draw wheel; showState is the wheel's own marking of it (0 plain, 1 lit, 2 the extra slot, 3 won). */
    public static class AwardItemListBean {
        /**
         * The prize's display name, read as given.
         */
        private String awardName;
        private String awardIcon;
        /**
         * An int amount that the bean does not check.
         */
        private int awardDiamond;
        private int showState;

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getAwardIcon() {
            return awardIcon;
        }

        public void setAwardIcon(String awardIcon) {
            this.awardIcon = awardIcon;
        }

        public int getAwardDiamond() {
            return awardDiamond;
        }

        public void setAwardDiamond(int awardDiamond) {
            this.awardDiamond = awardDiamond;
        }

        public int getShowState() {
            return showState;
        }

        public void setShowState(int showState) {
            this.showState = showState;
        }
    }
}
