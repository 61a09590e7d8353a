/*
 * Carries one incoming-call push as a plain mutable holder: every field starts at its Java default
 * (0, false or null) until a setter or a deserializer fills it, and nothing checks that the fields
 * agree with each other. It is Serializable, so it can travel in a Bundle or Intent extra. It
 * declares no serialVersionUID, so one is derived from the class shape, and adding or renaming a
 * field makes copies stored under the older shape fail to deserialize.
 */
package com.yy.leopard.business.audioline.bean;

import java.io.Serializable;

/**
 * An incoming voice call as the server pushes it: the caller, the channel to join with its token and agora id, the free minutes, and matchType (1: from matching); systemCall marks a call started by the system.
 */
public class AudioCallInEvent implements Serializable {
    /**
     * Caller's user id as a long; an unset event also holds 0 here, so a 0 cannot be told apart
     * from a missing value.
     */
    private long fromUid;
    private int fromSex;
    private String fromNick;
    private String fromIcon;
    private int age;
    private String constellation;
    private String city;
    private String content;
    /**
     * channelId, token and agoraUserId describe one channel and are read together to join it;
     * setting one without the others leaves them out of step.
     */
    private String channelId;
    private String token;
    private int agoraUserId;
    /**
     * Plain int with no range check; a negative value from the sender is kept as it is.
     */
    private int freeTimes;
    private int callDuration;
    private int matchType;
    private int vipStatus;
    private String uniqueId;
    /**
     * Defaults to false, so an event built without calling setSystemCall reads as a call a user
     * started.
     */
    private boolean systemCall;

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isSystemCall() {
        return systemCall;
    }

    public void setSystemCall(boolean systemCall) {
        this.systemCall = systemCall;
    }
}
