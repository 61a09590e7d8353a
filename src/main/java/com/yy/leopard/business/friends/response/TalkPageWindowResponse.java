/*
 * Adds a single integer isShow value, public and with accessors, to the base response.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class TalkPageWindowResponse extends BaseResponse {
    public int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
