/*
 * Carries a reward count, two reward texts, a SignViewBean and a RewardGuideBean popup, so one
 * response feeds both the sign result and any guide that follows it. Both nested beans are null
 * until set, and an unset rewardCount reads 0, so check the beans before showing them.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

/** Result of one sign-in. */
public class SignInResponse extends BaseResponse {
    private int rewardCount;
    private String rewardContent;
    private String rewardDes;
    private SignViewBean signView;
    private RewardGuideBean popupView;

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public String getRewardDes() {
        return rewardDes;
    }

    public void setRewardDes(String rewardDes) {
        this.rewardDes = rewardDes;
    }

    public SignViewBean getSignView() {
        return signView;
    }

    public void setSignView(SignViewBean signView) {
        this.signView = signView;
    }

    public RewardGuideBean getPopupView() {
        return popupView;
    }

    public void setPopupView(RewardGuideBean popupView) {
        this.popupView = popupView;
    }
}
