/*
 * Response wrapping one QueFillViewBean, the question that replaces another in a UGC task; it only
 * gets and sets that bean.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.http.model.BaseResponse;

/**
 * A replacement question for a UGC task.
 */
public class QueFillViewResponse extends BaseResponse {
    private QueFillViewBean queFillView;

    public QueFillViewBean getQueFillView() {
        return queFillView;
    }

    public void setQueFillView(QueFillViewBean queFillView) {
        this.queFillView = queFillView;
    }
}
