/*
 * Holds one cid string on top of BaseResponse, null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

public class AliRealAuthCidResponse extends BaseResponse {
    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
