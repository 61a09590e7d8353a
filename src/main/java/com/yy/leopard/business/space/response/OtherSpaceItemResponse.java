/*
 * Bundles a status string, a message string and a list of DynamicList entries behind plain
 * accessors. Unlike the other response types here it does not extend BaseResponse, and every
 * getter returns null when its setter was not called.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.otherspace.DynamicList;

import java.util.List;

public class OtherSpaceItemResponse {

    private String status;
    private String toastMsg;
    private List<DynamicList> dynamicList;

    public List<DynamicList> getDynamicList() {
        return dynamicList;
    }

    public String getStatus() {
        return status;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setDynamicList(List<DynamicList> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
