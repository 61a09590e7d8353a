/*
 * Response body for the women's question list, holding a fail count, the next-day tips text and
 * the question rows. The rows use the nested QaViewsBean type, which extends the answered-question
 * row so that a placeholder row can carry its own tips.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The women's question list; nextDayTips, when set, is shown as an extra row.
 */
public class BestQaBean extends BaseResponse {
    private int failNum;
    private String nextDayTips;
    /**
     * The element type is the nested QaViewsBean declared below, not the response package's class
     * of the same name.
     */
    private List<QaViewsBean> qaViews;

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public String getNextDayTips() {
        return nextDayTips;
    }

    public void setNextDayTips(String nextDayTips) {
        this.nextDayTips = nextDayTips;
    }

    public List<QaViewsBean> getQaViews() {
        // The model adds a placeholder row to this list, so a missing list becomes a kept one.
        if (qaViews == null) {
            // The new list is stored, not just returned, so a row a caller adds to it stays in
            // this response.
            qaViews = new ArrayList<>();
        }
        return qaViews;
    }

    public void setQaViews(List<QaViewsBean> qaViews) {
        this.qaViews = qaViews;
    }

    /**
     * A question row; same shape as the answered-question row, plus the next-day tips of a placeholder row.
     */
    public static class QaViewsBean extends com.yy.leopard.business.fastqa.girl.response.QaViewsBean {
        private String nextDayTips;

        public String getNextDayTips() {
            return nextDayTips;
        }

        public void setNextDayTips(String nextDayTips) {
            this.nextDayTips = nextDayTips;
        }
    }
}
