/*
 * Extends BaseResponse with an int flag, isLiveTime, and a liveTime string. The two are set
 * independently, so liveTime may be null whatever the flag holds.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class LineUpPreBean extends BaseResponse {
    private int isLiveTime;
    private String liveTime;

    public int getIsLiveTime() {
        return isLiveTime;
    }

    public void setIsLiveTime(int isLiveTime) {
        this.isLiveTime = isLiveTime;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }
}
