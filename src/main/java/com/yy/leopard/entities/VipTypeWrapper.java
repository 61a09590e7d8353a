/*
 * Holds the small-VIP level, status and expiry time together with a full VIP level, as plain
 * Serializable fields nested inside User.
 */
package com.yy.leopard.entities;

import java.io.Serializable;

/** The user's VIP kinds: the big VIP level lives on User; this holds the small VIP. */
public class VipTypeWrapper implements Serializable {
    /**
     * The small-VIP fields start at 0, unlike User's numbers, which start at UNSET.
     */
    private int smallVipLevel;
    private int smallVipStatus;
    private long smallVipExpireTime;
    /** the full VIP level; 0 none */
    private int vipLevel;

    public int getSmallVipLevel() {
        return smallVipLevel;
    }

    public void setSmallVipLevel(int smallVipLevel) {
        this.smallVipLevel = smallVipLevel;
    }

    public int getSmallVipStatus() {
        return smallVipStatus;
    }

    public void setSmallVipStatus(int smallVipStatus) {
        this.smallVipStatus = smallVipStatus;
    }

    public long getSmallVipExpireTime() {
        return smallVipExpireTime;
    }

    public void setSmallVipExpireTime(long smallVipExpireTime) {
        this.smallVipExpireTime = smallVipExpireTime;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
