package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class AwardListResponse extends BaseResponse {
    private List<AwardItemListBean> awardItemList;
    private int lotteryTicketNum;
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

    public static class AwardItemListBean {
    }
}
