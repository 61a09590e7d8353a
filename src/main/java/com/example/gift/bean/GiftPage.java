/*
 * Holds one page's gifts and its tab; the list is stored and returned by reference, and this class
 * enforces neither the eight-gift limit nor the tab values.
 */
package com.example.gift.bean;

import java.util.List;

/**
 * One page of the gift panel: up to eight gifts of one tab (1 gifts, 2 bag).
 */
public class GiftPage {

    private List<Gift> giftList;
    private int tab;

    public List<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<Gift> giftList) {
        this.giftList = giftList;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
