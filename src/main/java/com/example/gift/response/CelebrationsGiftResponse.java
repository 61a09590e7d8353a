/*
 * Holds a celebration gift's chip data as a plain mutable bean; every field is 0 or null until its
 * setter runs. Nothing here ties the values together: no check keeps limitUseNum within chipNum or
 * links singlePrice to giftPrice, so any limit or sum is worked out by the caller.
 */
package com.example.gift.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A celebration gift's chip offer: the chips owned, how many one gift may use and what each one deducts.
 */
public class CelebrationsGiftResponse extends BaseResponse {

    private int chipType;
    private String chipName;
    private int chipNum;
    /**
     * A plain int with no range check; 0 or a negative value passes through as set.
     */
    private int limitUseNum;
    private int singlePrice;
    private int giftPrice;
    private String giftIcon;
    private String describe;
    /**
     * Stored as given, including null or an empty string.
     */
    private String hrefUrl;

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    public String getChipName() {
        return chipName;
    }

    public void setChipName(String chipName) {
        this.chipName = chipName;
    }

    public int getChipNum() {
        return chipNum;
    }

    public void setChipNum(int chipNum) {
        this.chipNum = chipNum;
    }

    public int getLimitUseNum() {
        return limitUseNum;
    }

    public void setLimitUseNum(int limitUseNum) {
        this.limitUseNum = limitUseNum;
    }

    public int getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(int singlePrice) {
        this.singlePrice = singlePrice;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }
}
