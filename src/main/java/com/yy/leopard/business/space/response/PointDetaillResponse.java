/*
 * Carries integralRecordList, a list of PointDetailBean records, and nothing else beyond
 * BaseResponse. The list is null until set, so check it before iterating.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.PointDetailBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class PointDetaillResponse extends BaseResponse {
    private List<PointDetailBean> integralRecordList;

    public List<PointDetailBean> getIntegralRecordList() {
        return integralRecordList;
    }

    public void setIntegralRecordList(List<PointDetailBean> integralRecordList) {
        this.integralRecordList = integralRecordList;
    }
}
