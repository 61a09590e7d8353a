/*
 * Extends BaseResponse, so whatever status that class carries comes along, and this class only
 * adds the call data. Fields the answer lacks stay 0 or null, so a null channelId and token with
 * agoraUserId 0 is how an answer without a channel looks.
 */
package com.yy.leopard.business.audioline.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of a direct voice call: price and balance, the seconds to wait for an answer, and for men the channel to join at once.
 */
public class DirectCallResponse extends BaseResponse {
    private int price;
    private int diamond;
    private int userLevel;
    private int timeOut;
    /**
     * No unit is fixed here. AudioLineUserInfo has a field with the same name and type, so the
     * value can be carried over unchanged.
     */
    private int waitJoinMaxTime;
    private String uniqueId;
    /**
     * channelId, token and agoraUserId belong to one channel and are read together; using one
     * alone joins nothing.
     */
    private String channelId;
    private String token;
    private int agoraUserId;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getWaitJoinMaxTime() {
        return waitJoinMaxTime;
    }

    public void setWaitJoinMaxTime(int waitJoinMaxTime) {
        this.waitJoinMaxTime = waitJoinMaxTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public void setAgoraUserId(int agoraUserId) {
        this.agoraUserId = agoraUserId;
    }
}
