/*
 * Holds an expire value as a long, plus an int redPackageStatus and an int reward, all zero until
 * set.
 */
package com.yy.leopard.business.msg.chat.bean;

public class PursueRedPackageExt {
    /**
     * expire is a long, so values above 2,147,483,647 fit without overflow. This class ties no
     * unit or clock to it.
     */
    private long expire;
    private int redPackageStatus;
    private int reward;

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public int getRedPackageStatus() {
        return redPackageStatus;
    }

    public void setRedPackageStatus(int redPackageStatus) {
        this.redPackageStatus = redPackageStatus;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
