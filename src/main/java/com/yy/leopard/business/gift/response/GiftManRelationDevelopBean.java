/*
 * Wraps one page's list of GiftBeans; nothing here enforces a limit, so the size is whatever the
 * server sends.
 */
package com.yy.leopard.business.gift.response;

import java.util.ArrayList;

/**
 * One page of the relation gift dialog: up to three gifts.
 */
public class GiftManRelationDevelopBean {

    private ArrayList<GiftBean> giftList;

    public ArrayList<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(ArrayList<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
