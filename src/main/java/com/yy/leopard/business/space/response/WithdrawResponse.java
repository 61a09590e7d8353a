/*
 * Carries recordResponseList, a list of WithdrawHistoryBean records, as its only field beyond
 * BaseResponse. The list is null rather than empty until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.WithdrawHistoryBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class WithdrawResponse extends BaseResponse {
    private List<WithdrawHistoryBean> recordResponseList;

    public List<WithdrawHistoryBean> getRecordResponseList() {
        return recordResponseList;
    }

    public void setRecordResponseList(List<WithdrawHistoryBean> recordResponseList) {
        this.recordResponseList = recordResponseList;
    }
}
