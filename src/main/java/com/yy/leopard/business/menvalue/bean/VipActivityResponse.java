/*
 * Wraps the list of VipActivityBean entries. The getter returns the field as is, so a response
 * without a list yields null, not an empty list.
 */
package com.yy.leopard.business.menvalue.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The activities of the VIP area.
 */
public class VipActivityResponse extends BaseResponse {

    private List<VipActivityBean> imageManageEntityList;

    public List<VipActivityBean> getImageManageEntityList() {
        return imageManageEntityList;
    }

    public void setImageManageEntityList(List<VipActivityBean> imageManageEntityList) {
        this.imageManageEntityList = imageManageEntityList;
    }
}
