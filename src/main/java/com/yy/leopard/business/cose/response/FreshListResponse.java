/*
 * getList never returns null. A missing list becomes a new empty ArrayList that VipShowModel's
 * observers can loop over without a null check, but anything added to that new list is not kept.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of newly joined VIP users.
 */
public class FreshListResponse extends BaseResponse {
    private List<CoseBean> list;

    public List<CoseBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CoseBean> list) {
        this.list = list;
    }
}
