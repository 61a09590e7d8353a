/*
 * Two-String holder for an icon URL and a withdrawal description, with plain accessors and no
 * checks. Both stay null until set.
 */
package com.yy.leopard.business.space.bean;

/** A recent withdrawal by some user, shown in the Me tab's marquee. */
public class WithdrawHistoryBean {
    private String userIcon;
    private String withdrawDescribe;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getWithdrawDescribe() {
        return withdrawDescribe;
    }

    public void setWithdrawDescribe(String withdrawDescribe) {
        this.withdrawDescribe = withdrawDescribe;
    }
}
