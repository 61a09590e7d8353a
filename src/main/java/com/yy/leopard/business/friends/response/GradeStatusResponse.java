/*
 * A reply holding one unread count, noReadCount, which reads 0 when never set.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class GradeStatusResponse extends BaseResponse {
    private int noReadCount;

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }
}
