package com.yy.leopard.business.space.bean;

/** The last (seventh) sign-in day, shown in its own row. */
public class SignInDayListLast {
    private String dayDes;
    private int rewardDes;
    private int signInStatus;

    public String getDayDes() {
        return dayDes;
    }

    public void setDayDes(String dayDes) {
        this.dayDes = dayDes;
    }

    public int getRewardDes() {
        return rewardDes;
    }

    public void setRewardDes(int rewardDes) {
        this.rewardDes = rewardDes;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }
}
