/*
 * Carries the broadcast entries as BroadCastGiftBean items. When the reply has a list, getList
 * returns that same list, so removing shown entries changes the response. When it has none, a new
 * empty list is returned on every call.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The gift broadcasts to show, in order; the page takes them off the list one by one.
 */
public class GetGiftBroadcastResponse extends BaseResponse {
    private List<BroadCastGiftBean> list;

    public List<BroadCastGiftBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<BroadCastGiftBean> list) {
        this.list = list;
    }
}
