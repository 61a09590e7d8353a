/*
 * Extends BaseResponse with a set of result fields: dramaInfo text, ints for integralCount,
 * matchPercent, roleModel and stage, a nested GiftRewardView and a PushTipJurisdictionWindowView.
 * Both nested objects are null until set, so readers must check them before reaching into their
 * fields.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class ReceiveGiftResponse extends BaseResponse {
    /**
     * dramaInfo is a single String. Any structure inside it is for callers to parse.
     */
    private String dramaInfo;
    private GiftRewardView giftRewardView;
    private int integralCount;
    /**
     * matchPercent is a raw int with no clamp, so nothing here keeps it within 0 to 100.
     */
    private int matchPercent;
    private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;
    /**
     * roleModel and stage are int codes with no constants here. 0 is both their default and a
     * possible value.
     */
    private int roleModel;
    private int stage;

    public String getDramaInfo() {
        return dramaInfo;
    }

    public void setDramaInfo(String dramaInfo) {
        this.dramaInfo = dramaInfo;
    }

    public GiftRewardView getGiftRewardView() {
        return giftRewardView;
    }

    public void setGiftRewardView(GiftRewardView giftRewardView) {
        this.giftRewardView = giftRewardView;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    public int getMatchPercent() {
        return matchPercent;
    }

    public void setMatchPercent(int matchPercent) {
        this.matchPercent = matchPercent;
    }

    public PushTipJurisdictionWindowView getPushTipJurisdictionWindowView() {
        return pushTipJurisdictionWindowView;
    }

    public void setPushTipJurisdictionWindowView(PushTipJurisdictionWindowView pushTipJurisdictionWindowView) {
        this.pushTipJurisdictionWindowView = pushTipJurisdictionWindowView;
    }

    public int getRoleModel() {
        return roleModel;
    }

    public void setRoleModel(int roleModel) {
        this.roleModel = roleModel;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * A static nested class holding a reward id, description text, an integral amount and a
     * successGetReward flag. The flag is false until set, so a view built without it reads as not
     * rewarded. It repeats several fields of GirlHeartBean.HeartListBean but shares no code with
     * it.
     */
    public static class GiftRewardView {
        private String rewardDescribe;
        private String rewardId;
        private int rewardIntegral;
        private boolean successGetReward;

        public String getRewardDescribe() {
            return rewardDescribe;
        }

        public void setRewardDescribe(String rewardDescribe) {
            this.rewardDescribe = rewardDescribe;
        }

        public String getRewardId() {
            return rewardId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public int getRewardIntegral() {
            return rewardIntegral;
        }

        public void setRewardIntegral(int rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }

        public boolean isSuccessGetReward() {
            return successGetReward;
        }

        public void setSuccessGetReward(boolean successGetReward) {
            this.successGetReward = successGetReward;
        }
    }
}
