/*
 * Response that adds one GiftBean, which may be null, to the base response fields. It has no logic
 * beyond its getter and setter.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.http.model.BaseResponse;

/** The gift offered before a private chat with a live material's user; no gift means the chat opens at once. */
public class LiveMaterialGiftBean extends BaseResponse {
    private GiftBean giftView;

    public GiftBean getGiftView() {
        return giftView;
    }

    public void setGiftView(GiftBean giftView) {
        this.giftView = giftView;
    }
}
