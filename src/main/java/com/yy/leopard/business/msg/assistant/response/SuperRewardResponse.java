/*
 * Holds a super-reward result: the coin amount as an int and the target user's icon and name as
 * strings, passed through plain accessors.
 */
package com.yy.leopard.business.msg.assistant.response;

import com.yy.leopard.http.model.BaseResponse;

public class SuperRewardResponse extends BaseResponse {
    /**
     * Reads 0 when unset, the same value as a real zero reward.
     */
    private int rewardCoin;
    private String targetUserIcon;
    private String targetUserName;

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public String getTargetUserIcon() {
        return targetUserIcon;
    }

    public void setTargetUserIcon(String targetUserIcon) {
        this.targetUserIcon = targetUserIcon;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }
}
