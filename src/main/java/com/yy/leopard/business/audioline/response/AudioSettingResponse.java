/*
 * Mutable holder extending BaseResponse. Every field stays 0 or null unless set, so an answer
 * without openStatus reads as calls off, since only 1 means on. integerList may be null, and
 * unboxing a null element throws NullPointerException.
 */
package com.yy.leopard.business.audioline.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The call settings: openStatus/vedioOpenStatus 1 when voice/video calls are on, the voice price, the prices to choose from and the rule picture.
 */
public class AudioSettingResponse extends BaseResponse {
    private int openStatus;
    private int vedioOpenStatus;
    private int autoAudioShow;
    private int price;
    /**
     * Prices arrive as bare Integer values, not PriceListBean objects, so this list carries no
     * level or description text.
     */
    private List<Integer> integerList;
    private String ruleUrl;

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getVedioOpenStatus() {
        return vedioOpenStatus;
    }

    public void setVedioOpenStatus(int vedioOpenStatus) {
        this.vedioOpenStatus = vedioOpenStatus;
    }

    public int getAutoAudioShow() {
        return autoAudioShow;
    }

    public void setAutoAudioShow(int autoAudioShow) {
        this.autoAudioShow = autoAudioShow;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<Integer> getIntegerList() {
        return integerList;
    }

    public void setIntegerList(List<Integer> integerList) {
        this.integerList = integerList;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
