/*
 * Carries a list of IntegralWithdraw entries together with isHasNext. isHasNext is held as a
 * String rather than a boolean, so paging code must compare its text. The list is null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.IntegralWithdraw;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class IntegralWithdrawListResponse extends BaseResponse {
    private String isHasNext;
    private List<IntegralWithdraw> integralWithdrawViewList;

    public String getIsHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(String isHasNext) {
        this.isHasNext = isHasNext;
    }

    public List<IntegralWithdraw> getIntegralWithdrawViewList() {
        return integralWithdrawViewList;
    }

    public void setIntegralWithdrawViewList(List<IntegralWithdraw> integralWithdrawViewList) {
        this.integralWithdrawViewList = integralWithdrawViewList;
    }
}
