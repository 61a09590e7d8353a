/*
 * Holds a mongoId string and an int redPackageStatus. mongoId is null and redPackageStatus is 0
 * until set, and neither is checked.
 */
package com.yy.leopard.business.msg.chat.bean;

public class RedPackageExtBean {
    private String mongoId;
    private int redPackageStatus;

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public int getRedPackageStatus() {
        return redPackageStatus;
    }

    public void setRedPackageStatus(int redPackageStatus) {
        this.redPackageStatus = redPackageStatus;
    }
}
