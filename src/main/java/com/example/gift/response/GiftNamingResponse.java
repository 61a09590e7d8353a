/*
 * Wraps one list of GiftNaming entries; it is null until setList runs, so callers check before
 * iterating.
 */
package com.example.gift.response;

import com.example.gift.bean.GiftNaming;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The gifts named this week.
 */
public class GiftNamingResponse extends BaseResponse {

    private List<GiftNaming> list;

    public List<GiftNaming> getList() {
        return list;
    }

    public void setList(List<GiftNaming> list) {
        this.list = list;
    }
}
