/*
 * Wraps the store's categories as GiftStoreTitle entries; the list is null until setList runs, so
 * callers must handle its absence.
 */
package com.example.gift.response;

import com.example.gift.bean.GiftStoreTitle;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The categories of the gift store.
 */
public class GiftShopTypeResponse extends BaseResponse {

    private List<GiftStoreTitle> list;

    public List<GiftStoreTitle> getList() {
        return list;
    }

    public void setList(List<GiftStoreTitle> list) {
        this.list = list;
    }
}
