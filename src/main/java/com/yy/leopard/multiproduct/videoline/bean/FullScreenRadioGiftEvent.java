/*
 * Wraps one Gift in a final field, handed on unchanged through getGift.
 */
package com.yy.leopard.multiproduct.videoline.bean;

import com.example.gift.bean.Gift;

/**
 * A gift to show full screen.
 */
public class FullScreenRadioGiftEvent {
    private final Gift gift;

    public FullScreenRadioGiftEvent(Gift gift) {
        this.gift = gift;
    }

    public Gift getGift() {
        return gift;
    }
}
