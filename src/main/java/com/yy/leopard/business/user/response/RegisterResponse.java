/*
 * Holds the data returned for a registration in a BaseResponse subclass. It shares most of its
 * fields and their null handling with the login response, adds invite button text, an invite
 * description, powerShow and firstRecommendSecond, and has a single RegisterTask. Getters for
 * strings and the push server list replace null with "" or a new empty ArrayList, while
 * getUserInfo and getFirstLoginTask return null as stored.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.entities.User;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so all ints start at 0 and references at null until set.
 */
public class RegisterResponse extends BaseResponse {
    private String token;
    private User userInfo;
    private String location;
    private String place;
    private String dramaType;
    private String password;
    private int avatarInterceptCode;
    private List<String> pushServers;
    private RegisterTask firstLoginTask;
    private String inviteBtnContent;
    private String inviteDescribe;
    private int assistantState;
    private int sendGiftSmsState;
    private int isGetFreeGift;
    private int powerShow;
    /**
     * An int whose getter returns it unchanged, so an unset value reads as 0.
     */
    private int firstRecommendSecond;
//    监听的消息类型
    private String monitorMsgTypes;


    public int getAssistantState() {
        return assistantState;
    }

    public int getAvatarInterceptCode() {
        return avatarInterceptCode;
    }

    public String getDramaType() {
        return dramaType == null ? "" : dramaType;
    }

    public RegisterTask getFirstLoginTask() {
        // No null fallback, so callers get null when no task was set.
        return firstLoginTask;
    }

    public int getFirstRecommendSecond() {
        return firstRecommendSecond;
    }

    public String getInviteBtnContent() {
        // Returns "" for a null value, as getInviteDescribe does, so the text can be used without
        // a null check.
        return inviteBtnContent == null ? "" : inviteBtnContent;
    }

    public String getInviteDescribe() {
        return inviteDescribe == null ? "" : inviteDescribe;
    }

    public int getIsGetFreeGift() {
        return isGetFreeGift;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMonitorMsgTypes() {
        return monitorMsgTypes == null ? "" : monitorMsgTypes;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPlace() {
        return place == null ? "" : place;
    }

    public int getPowerShow() {
        return powerShow;
    }

    public List<String> getPushServers() {
        // A null field yields a new empty list on each call that is not stored back, so changes to
        // that list are lost.
        return pushServers == null ? new ArrayList<>() : pushServers;
    }

    public int getSendGiftSmsState() {
        return sendGiftSmsState;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setAssistantState(int assistantState) {
        this.assistantState = assistantState;
    }

    public void setAvatarInterceptCode(int avatarInterceptCode) {
        this.avatarInterceptCode = avatarInterceptCode;
    }

    public void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public void setFirstLoginTask(RegisterTask firstLoginTask) {
        this.firstLoginTask = firstLoginTask;
    }

    public void setFirstRecommendSecond(int firstRecommendSecond) {
        this.firstRecommendSecond = firstRecommendSecond;
    }

    public void setInviteBtnContent(String inviteBtnContent) {
        this.inviteBtnContent = inviteBtnContent;
    }

    public void setInviteDescribe(String inviteDescribe) {
        this.inviteDescribe = inviteDescribe;
    }

    public void setIsGetFreeGift(int isGetFreeGift) {
        this.isGetFreeGift = isGetFreeGift;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMonitorMsgTypes(String monitorMsgTypes) {
        this.monitorMsgTypes = monitorMsgTypes;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPowerShow(int powerShow) {
        this.powerShow = powerShow;
    }

    public void setPushServers(List<String> pushServers) {
        this.pushServers = pushServers;
    }

    public void setSendGiftSmsState(int sendGiftSmsState) {
        this.sendGiftSmsState = sendGiftSmsState;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
