/*
 * Carries a list of GiftBean gifts. Each gift is already a barrage DataSource, so the list's items
 * can go to the barrage unchanged. The list is null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class OtherGiftHistoryResponse extends BaseResponse {
    private List<GiftBean> giftList;

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
