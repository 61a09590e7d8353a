/*
 * A plain holder for a user's nickName, userIcon, online flag and onlineTime. It does not extend
 * BaseResponse, so it is an embedded object rather than a whole reply. isOnline follows the
 * JavaBeans boolean getter naming for the property online.
 */
package com.yy.leopard.business.friends.response;

public class RefreshMsgExt {
    private String nickName;
    private boolean online;
    private long onlineTime;
    private String userIcon;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
