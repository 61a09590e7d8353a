/*
 * Response body holding today's ranked rows, each pairing a user's profile view with the number of
 * gifts that user got.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Today's ranking of answers by gifts received.
 */
public class TodayRankingListBean extends BaseResponse {
    /**
     * Kept in the order received; nothing here sorts by giftNum, so the list order is the ranking.
     */
    private List<RankViewListBean> rankViewList;

    public List<RankViewListBean> getRankViewList() {
        return rankViewList;
    }

    public void setRankViewList(List<RankViewListBean> rankViewList) {
        this.rankViewList = rankViewList;
    }

    /**
     * A static nested class, so a row can be built without an outer response instance.
     */
    public static class RankViewListBean {
        private SimpleUserInfo simpleUserInfoView;
        private int giftNum;

        public SimpleUserInfo getSimpleUserInfoView() {
            return simpleUserInfoView;
        }

        public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
            this.simpleUserInfoView = simpleUserInfoView;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }
    }
}
