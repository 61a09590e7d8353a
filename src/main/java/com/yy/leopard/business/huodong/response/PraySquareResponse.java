/*
 * Extends BaseResponse with the user's own lantern and a list of others', each a PraySquareBean.
 */
package com.yy.leopard.business.huodong.response;

import com.yy.leopard.business.huodong.bean.PraySquareBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The lantern square: the lantern the user flew (null if none) and others' lanterns.
 */
public class PraySquareResponse extends BaseResponse {
    private PraySquareBean myItem;
    private List<PraySquareBean> list;

    public PraySquareBean getMyItem() {
        return myItem;
    }

    public void setMyItem(PraySquareBean myItem) {
        this.myItem = myItem;
    }

    public List<PraySquareBean> getList() {
        // Returns a fresh empty list when the reply has none, so callers can iterate without a
        // null check; anything added to that empty list is not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<PraySquareBean> list) {
        this.list = list;
    }
}
