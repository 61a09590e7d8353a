/*
 * Holds one video-call user for display: id, name, icon, a price text, an invited time, and an
 * optional show-time response attached after construction. Name, icon and price text read back as
 * empty strings when null.
 */
package com.yy.leopard.multiproduct.videoline.bean;

import com.yy.leopard.business.space.response.GetShowTimeResponse;

/**
 * 视频通话用户信息
 */
public class VideoCallerUser {
    private int invitedTime;
    private long userId;
    private String userName;
    private String priceDescribe;
    private String userIcon;
    /**
     * Set only through setResponse; neither constructor fills it, so it stays null until a caller
     * attaches one.
     */
    private GetShowTimeResponse mResponse;

    public int getInvitedTime() {
        return invitedTime;
    }

    public String getPriceDescribe() {
        return priceDescribe == null ? "" : priceDescribe;
    }

    /**
     * Returns null when no response was attached, unlike the string getters.
     */
    public GetShowTimeResponse getResponse() {
        return mResponse;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setInvitedTime(int invitedTime) {
        this.invitedTime = invitedTime;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public void setResponse(GetShowTimeResponse response) {
        mResponse = response;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Fills every field except the show-time response.
     */
    public VideoCallerUser(long userId, String userName, String userIcon, String priceDescribe, int invitedTime) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.priceDescribe = priceDescribe;
        this.invitedTime = invitedTime;
    }

    public VideoCallerUser() {
    }
}
