/*
 * Besides completePercent it carries the base reply status, which the setting models read and set
 * to -1 themselves when a save fails.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of a profile update: the profile's completeness after the change.
 */
public class SettingHelpResponse extends BaseResponse {
    private int completePercent;

    public int getCompletePercent() {
        return completePercent;
    }

    public void setCompletePercent(int completePercent) {
        this.completePercent = completePercent;
    }
}
