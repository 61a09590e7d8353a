/*
 * Event object that carries the GiftBean a gift click refers to, readable and replaceable through
 * its accessors.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.gift.response.GiftBean;

public class GiftClickEvent {

    public GiftBean item;

    public GiftClickEvent(GiftBean item) {
        this.item = item;
    }

    public void setItem(GiftBean item) {
        this.item = item;
    }

    public GiftBean getItem() {
        return item;
    }
}
