/*
 * Holds one SayHelloItem and an audit status on top of BaseResponse. It is Serializable, so it can
 * go into a Bundle, provided SayHelloItem is serializable too.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.SayHelloItem;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

public class GetSayHelloResponse extends BaseResponse implements Serializable {
    private SayHelloItem sayHelloItem;
    private int auditStatus;

    public SayHelloItem getSayHelloItem() {
        return sayHelloItem;
    }

    public void setSayHelloItem(SayHelloItem sayHelloItem) {
        this.sayHelloItem = sayHelloItem;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
