/*
 * Holds the answer of /grow/account that UserGrowModel.growAccount posts. Besides BaseResponse's
 * status, it has four int fields that read 0 when absent, which is also what they hold in a
 * failure response built by the model.
 */
package com.yy.leopard.business.usergrow.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The invitation account: the user's level, how many people the user may invite (0 before the
 * invite code unlocks), how many joined, and the reward earned in cents.
 */
public class GrowAccoutResponse extends BaseResponse {
    private int userLevel;
    private int inviteLimit;
    private int hasInviteNum;
    private int rewardNum;

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getInviteLimit() {
        return inviteLimit;
    }

    public void setInviteLimit(int inviteLimit) {
        this.inviteLimit = inviteLimit;
    }

    public int getHasInviteNum() {
        return hasInviteNum;
    }

    public void setHasInviteNum(int hasInviteNum) {
        this.hasInviteNum = hasInviteNum;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
}
