/*
 * Carries a list of GiftInfoBean gifts together with one int exchangeRate. The rate can only be a
 * whole number. The list is null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.square.bean.GiftInfoBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class IntegralGiftListResponse extends BaseResponse {
    private List<GiftInfoBean> giftList;
    private int exchangeRate;

    public List<GiftInfoBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftInfoBean> giftList) {
        this.giftList = giftList;
    }

    public int getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(int exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
