/*
 * Wraps the option list a price reply carries. Unlike the list getters of the discover replies,
 * getPriceOptionList returns the stored list itself, so it stays null when the reply has no
 * options.
 */
package com.yy.leopard.business.audioline.response;

import com.yy.leopard.business.audioline.bean.PriceListBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The prices a woman can choose from.
 */
public class PriceListResponse extends BaseResponse {
    private List<PriceListBean> priceOptionList;

    public List<PriceListBean> getPriceOptionList() {
        return priceOptionList;
    }

    public void setPriceOptionList(List<PriceListBean> priceOptionList) {
        this.priceOptionList = priceOptionList;
    }
}
