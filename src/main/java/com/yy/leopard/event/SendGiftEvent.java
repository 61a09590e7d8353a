/*
 * Wraps the chosen GiftBean in a final field for whoever handles the choice.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.gift.response.GiftBean;

/** The user chose a gift to send. */
public class SendGiftEvent {
    private final GiftBean gift;

    public SendGiftEvent(GiftBean gift) {
        this.gift = gift;
    }

    public GiftBean getGift() {
        return gift;
    }
}
