/*
 * Response body holding a woman's browse, gift, point and pending point totals together with her
 * answered question rows.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A woman's answered questions and her totals; coldNum points are still waiting to be credited.
 */
public class GirlAnswerResponse extends BaseResponse {
    private int browseNum;
    private int giftNum;
    private int integralNum;
    private int coldNum;
    private List<QaViewsBean> qaViews;

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public int getColdNum() {
        return coldNum;
    }

    public void setColdNum(int coldNum) {
        this.coldNum = coldNum;
    }

    public List<QaViewsBean> getQaViews() {
        // When no list was set, each call returns a new empty list that is not stored, so reading
        // is null-safe but adding to it changes nothing; BestQaBean instead keeps the list it
        // creates.
        return qaViews == null ? new ArrayList<>() : qaViews;
    }

    public void setQaViews(List<QaViewsBean> qaViews) {
        this.qaViews = qaViews;
    }
}
