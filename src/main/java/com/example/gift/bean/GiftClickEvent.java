/*
 * Wraps the tapped Gift by reference, so a listener receives the same instance the page holds;
 * item may be null or replaced later through the setter.
 */
package com.example.gift.bean;

/**
 * Posted when a gift of the panel's pages is tapped.
 */
public class GiftClickEvent {

    private Gift item;

    public GiftClickEvent(Gift item) {
        this.item = item;
    }

    public Gift getItem() {
        return item;
    }

    public void setItem(Gift item) {
        this.item = item;
    }
}
