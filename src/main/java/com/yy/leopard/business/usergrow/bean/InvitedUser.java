/*
 * Holds one invitee's id, nickname, icon, level and a count.
 */
package com.yy.leopard.business.usergrow.bean;

/**
 * A user who joined with the current user's invite code, and the points earned (or still to
 * earn) through them.
 */
public class InvitedUser {
    private long userId;
    private String nickName;
    private String icon;
    private int userLevel;
    private int num;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        // The name and icon getters return "" for a missing value, so list items can bind them
        // without null checks; numeric fields read 0 when absent.
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
