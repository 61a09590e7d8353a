/*
 * Response with a single int flag, isShow, which stays 0 when the response omits it.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

public class FocusRedBean extends BaseResponse {
    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
