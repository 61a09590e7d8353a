/*
 * Holds a gift list response: the gift and blind box lists, the celebration ids and the balance,
 * each null or 0 until set.
 */
package com.example.gift.response;

import com.example.gift.bean.BlindBoxView;
import com.example.gift.bean.Gift;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * A gift list (the panel's, the bag's or a store category's) with the diamond balance, the blind boxes and the celebration gift ids.
 */
public class CliaoGiftListAllResponse extends BaseResponse {

    private List<Gift> giftViewList;
    private List<BlindBoxView> blindBoxList;
    /**
     * Boxed Long values, so contains with a primitive long id autoboxes it and matches by value
     * through Long.equals; an int id would box to Integer and never match.
     */
    private List<Long> popGiftIds;
    private int diamondsCount;

    public List<Gift> getGiftViewList() {
        return giftViewList;
    }

    public void setGiftViewList(List<Gift> giftViewList) {
        this.giftViewList = giftViewList;
    }

    public List<BlindBoxView> getBlindBoxList() {
        return blindBoxList;
    }

    public void setBlindBoxList(List<BlindBoxView> blindBoxList) {
        this.blindBoxList = blindBoxList;
    }

    public List<Long> getPopGiftIds() {
        return popGiftIds;
    }

    public void setPopGiftIds(List<Long> popGiftIds) {
        this.popGiftIds = popGiftIds;
    }

    public int getDiamondsCount() {
        return diamondsCount;
    }

    public void setDiamondsCount(int diamondsCount) {
        this.diamondsCount = diamondsCount;
    }
}
