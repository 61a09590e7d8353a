/*
 * Server data for the daily login popup: a registration flag and reward amounts, the texts to
 * show, and jump, which picks the button's target. The class is Serializable so it can be put in a
 * Bundle. Every string getter returns an empty string for a missing field.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

/**
 * The daily login activity (welfare guide) and the new user's registration reward.
 */
public class LoginActivityResponse extends BaseResponse implements Serializable {
    /**
     * Left unset, isRegist stays 0, so the user counts as not newly registered.
     */
    private int isRegist;//1 新注册
    /**
     * rewardCoin is an int while redpacketCost is a string, so the packet amount is shown as sent
     * and never parsed here.
     */
    private int rewardCoin;
    private String redpacketCost;//萌新红包金额
    private String title;
    private String subtitle;
    private String newReward;
    private String tips;
    private String btnText;
    /**
     * Left unset, jump stays 0, the close value, so a response without it only closes the popup.
     */
    private int jump;//0 关闭 1 福利中心 2 任务

    public int getIsRegist() {
        return isRegist;
    }

    public void setIsRegist(int isRegist) {
        this.isRegist = isRegist;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public String getRedpacketCost() {
        return redpacketCost == null ? "" : redpacketCost;
    }

    public void setRedpacketCost(String redpacketCost) {
        this.redpacketCost = redpacketCost;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getNewReward() {
        return newReward == null ? "" : newReward;
    }

    public void setNewReward(String newReward) {
        this.newReward = newReward;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getBtnText() {
        return btnText == null ? "" : btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }
}
