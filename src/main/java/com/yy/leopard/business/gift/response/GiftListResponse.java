/*
 * Data holder for the gift dialog's reply: the gift list, balance, hint and flags, all set from
 * the server's fields and returned unchanged.
 */
package com.yy.leopard.business.gift.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;

/**
 * The gift dialog's gift list with the diamond balance, the random message offered as the input hint and whether a single gift card opens first.
 */
public class GiftListResponse extends BaseResponse {

    /**
     * An ArrayList of Parcelable GiftBeans, so the list can go into an Intent or Bundle as it is;
     * null when the reply has no list, since the getter adds no default.
     */
    private ArrayList<GiftBean> giftViewList;
    /**
     * A primitive, so it reads 0 when the reply leaves it out.
     */
    private int diamondsCount;
    private String giftRandMessage;
    private int isOpenSingleGift;
    /**
     * A primitive, so it reads false when the reply leaves it out.
     */
    private boolean vip;

    public ArrayList<GiftBean> getGiftViewList() {
        return giftViewList;
    }

    public void setGiftViewList(ArrayList<GiftBean> giftViewList) {
        this.giftViewList = giftViewList;
    }

    public int getDiamondsCount() {
        return diamondsCount;
    }

    public void setDiamondsCount(int diamondsCount) {
        this.diamondsCount = diamondsCount;
    }

    public String getGiftRandMessage() {
        return giftRandMessage;
    }

    public void setGiftRandMessage(String giftRandMessage) {
        this.giftRandMessage = giftRandMessage;
    }

    public int getIsOpenSingleGift() {
        return isOpenSingleGift;
    }

    public void setIsOpenSingleGift(int isOpenSingleGift) {
        this.isOpenSingleGift = isOpenSingleGift;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
