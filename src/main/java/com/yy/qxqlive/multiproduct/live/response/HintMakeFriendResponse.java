/*
 * Holds four values of one reply: three integers and a tip text. Each getter returns exactly what
 * its setter stored, with 0 or null before any set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class HintMakeFriendResponse extends BaseResponse {
    /**
     * Kept as an int rather than a boolean, so whatever number the reply holds is kept as is and
     * an unset value reads 0.
     */
    private int isShow;
    private int showTimes;
    private int slowTime;
    private String tips;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public int getSlowTime() {
        return slowTime;
    }

    public void setSlowTime(int slowTime) {
        this.slowTime = slowTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
