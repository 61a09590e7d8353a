/*
 * A reply holding an accessTime, a historyDeal text and a noDealNum count. It stores only what the
 * parser sets, with 0 or null for anything left unset.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class GradeDetailResponse extends BaseResponse {
    private long accessTime;
    private String historyDeal;
    private int noDealNum;

    public long getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public String getHistoryDeal() {
        return historyDeal;
    }

    public void setHistoryDeal(String historyDeal) {
        this.historyDeal = historyDeal;
    }

    public int getNoDealNum() {
        return noDealNum;
    }

    public void setNoDealNum(int noDealNum) {
        this.noDealNum = noDealNum;
    }
}
