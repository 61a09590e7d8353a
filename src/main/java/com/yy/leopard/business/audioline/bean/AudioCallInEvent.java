package com.yy.leopard.business.audioline.bean;

import java.io.Serializable;

/**
 * An incoming voice call as the server pushes it: the caller, the channel to join with its token and agora id, the free minutes, and matchType (1: from matching); systemCall marks a call started by the system.
 */
public class AudioCallInEvent implements Serializable {
    private long fromUid;
    private int fromSex;
    private String fromNick;
    private String fromIcon;
    private int age;
    private String constellation;
    private String city;
    private String content;
    private String channelId;
    private String token;
    private int agoraUserId;
    private int freeTimes;
    private int callDuration;
    private int matchType;
    private int vipStatus;
    private String uniqueId;
    private boolean systemCall;

    public long getFromUid() {
        return fromUid;
    }

    public int getFromSex() {
        return fromSex;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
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

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isSystemCall() {
        return systemCall;
    }

    public void setSystemCall(boolean systemCall) {
        this.systemCall = systemCall;
    }
}
