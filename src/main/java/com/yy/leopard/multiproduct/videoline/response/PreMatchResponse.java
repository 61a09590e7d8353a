package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * What a man needs before video matching: free matches and free tickets left, his diamonds, the price per minute and the least minutes it must cover, the button text and the background pictures.
 */
public class PreMatchResponse extends BaseResponse implements Serializable {
    private int freeCount;
    private int vipFreeTimes;
    private int diamondCount;
    private int vipVideoPrice;
    private int minDeductUnit;
    private String linePrice;
    private String matchBtnContent;
    private List<String> bgIconList;

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public int getVipVideoPrice() {
        return vipVideoPrice;
    }

    public void setVipVideoPrice(int vipVideoPrice) {
        this.vipVideoPrice = vipVideoPrice;
    }

    public int getMinDeductUnit() {
        return minDeductUnit;
    }

    public void setMinDeductUnit(int minDeductUnit) {
        this.minDeductUnit = minDeductUnit;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getMatchBtnContent() {
        return matchBtnContent;
    }

    public void setMatchBtnContent(String matchBtnContent) {
        this.matchBtnContent = matchBtnContent;
    }

    public List<String> getBgIconList() {
        return bgIconList;
    }

    public void setBgIconList(List<String> bgIconList) {
        this.bgIconList = bgIconList;
    }
}
