/*
 * Holds two int flags, redPackageStatus and showSign, both 0 by default. No method here gives
 * either value a meaning or checks its range.
 */
package com.yy.leopard.business.msg.chat.bean;

public class IntegralRedPackageExt {
    private int redPackageStatus;
    private int showSign;

    public int getRedPackageStatus() {
        return redPackageStatus;
    }

    public void setRedPackageStatus(int redPackageStatus) {
        this.redPackageStatus = redPackageStatus;
    }

    public int getShowSign() {
        return showSign;
    }

    public void setShowSign(int showSign) {
        this.showSign = showSign;
    }
}
