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
    private int waitJoinMaxTime;
    private String uniqueId;
    private String channelId;
    private String token;
    private int agoraUserId;

    public int getPrice() {
        return price;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getWaitJoinMaxTime() {
        return waitJoinMaxTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getToken() {
        return token;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }
}
