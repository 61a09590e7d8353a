/*
 * Carries two ints, the new level and the previous one, but the constructor sets only the new
 * level.
 */
package com.yy.leopard.business.pay;

/**
 * The user's VIP level changed: the new level and the one before.
 */
public class UserVipLevelChangedEvent {

    private int vipLevel;
    private int oldLevel;

    /**
     * oldLevel is not set here, so it reads 0 until setOldLevel is called; a sender that needs the
     * previous level must set it separately.
     */
    public UserVipLevelChangedEvent(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getOldLevel() {
        return oldLevel;
    }

    public void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }
}
