/*
 * Response for one question to answer: its row in qaViews, example answers in goodAnsList, and a
 * failure title and reasons for a rejected review. Only getQaViews turns a null list into an empty
 * one.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.fastqa.girl.bean.GoodAnsList;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * One question to answer, its example answers and, after a failed review, why.
 */
public class TargetQaInfoResponse extends BaseResponse {
    /**
     * Inside this class QaViewsBean names the nested subclass below, not the same-named class of
     * this package, so the list and setter take the nested type.
     */
    private List<QaViewsBean> qaViews;
    private List<GoodAnsList> goodAnsList;
    private String qaFailureTitle;
    private String qaFailureReasons;

    public List<GoodAnsList> getGoodAnsList() {
        return goodAnsList;
    }

    public String getQaFailureTitle() {
        return qaFailureTitle;
    }

    public String getQaFailureReasons() {
        return qaFailureReasons;
    }

    public List<QaViewsBean> getQaViews() {
        // A null list comes back as a new empty list that is not stored, so items added to it are
        // lost; use setQaViews to keep a list.
        return qaViews == null ? new ArrayList<>() : qaViews;
    }

    /**
     * The question row; same shape as the answered-question row.
     */
    public static class QaViewsBean extends com.yy.leopard.business.fastqa.girl.response.QaViewsBean {
    }

    public void setQaViews(List<QaViewsBean> qaViews) {
        this.qaViews = qaViews;
    }

    public void setGoodAnsList(List<GoodAnsList> goodAnsList) {
        this.goodAnsList = goodAnsList;
    }

    public void setQaFailureTitle(String qaFailureTitle) {
        this.qaFailureTitle = qaFailureTitle;
    }

    public void setQaFailureReasons(String qaFailureReasons) {
        this.qaFailureReasons = qaFailureReasons;
    }
}
