/*
 * Holds the settings the publish page needs before the user writes: a hint for the text box and a
 * switch for video posting. Both pass through unchanged; a missing switch reads as 0, not 1.
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * What the publish page starts with: the hint of its text box and whether video may be posted
 * (videoDynamicSwitch 1).
 */
public class InitDynamicPushResponse extends BaseResponse {
    private String tips;
    private int videoDynamicSwitch;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getVideoDynamicSwitch() {
        return videoDynamicSwitch;
    }

    public void setVideoDynamicSwitch(int videoDynamicSwitch) {
        this.videoDynamicSwitch = videoDynamicSwitch;
    }
}
