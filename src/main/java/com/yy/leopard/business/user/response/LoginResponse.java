/*
 * Holds the data returned for a login in a BaseResponse subclass: a token, the User object,
 * location strings, int flags and codes, a list of push server strings, two RegisterTask objects
 * and a list of RedDot items. Fields are plain private values behind getters and setters with no
 * logic tying them together. Getters for strings and lists replace null with "" or a new empty
 * list, while the getters for userInfo, firstLoginTask and registTask return null as stored.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.business.main.bean.RedDot;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so every field starts at 0 or null until a setter runs.
 */
public class LoginResponse extends BaseResponse {
    private String token;
    private User userInfo;
    private int firstLogin;
    private String location;
    private String place;
    private String dramaType;
    private String password;
    private int avatarInterceptCode;
    /**
     * Read through getPushServers, which never returns null.
     */
    private List<String> pushServers;
    /**
     * Neither RegisterTask getter has a null fallback, so callers must handle null whenever a task
     * was not set.
     */
    private RegisterTask firstLoginTask;
    private RegisterTask registTask;
    private int assistantState;
    private int sendGiftSmsState;
    private int isGetFreeGift;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList, unlike
     * pushServers.
     */
    private ArrayList<RedDot> tagRedViewList;
    private int autoTalkStatus;
//    邀请码用户id
    private long inviteUserId;
    //    业务子权限标识
    private int businessSign;
    //    是否展示弹窗推荐
    private int isShowPupopRecommend;
//    监听的消息类型
    private String monitorMsgTypes;
    private int userLevel;

    public int getAssistantState() {
        return assistantState;
    }

    public int getAutoTalkStatus() {
        return autoTalkStatus;
    }

    public int getAvatarInterceptCode() {
        return avatarInterceptCode;
    }

    public int getBusinessSign() {
        return businessSign;
    }

    public String getDramaType() {
        return dramaType == null ? "" : dramaType;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public RegisterTask getFirstLoginTask() {
        return firstLoginTask;
    }

    public long getInviteUserId() {
        return inviteUserId;
    }

    public int getIsGetFreeGift() {
        return isGetFreeGift;
    }

    public int getIsShowPupopRecommend() {
        return isShowPupopRecommend;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMonitorMsgTypes() {
        return monitorMsgTypes == null ? "" : monitorMsgTypes;
    }

    /**
     * Returns "" for a null password, so an empty string and an unset value look the same to
     * callers.
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPlace() {
        return place == null ? "" : place;
    }

    public List<String> getPushServers() {
        return pushServers == null ? new ArrayList<>() : pushServers;
    }

    public RegisterTask getRegistTask() {
        return registTask;
    }

    public int getSendGiftSmsState() {
        return sendGiftSmsState;
    }

    public ArrayList<RedDot> getTagRedViewList() {
        // When the field is null, a fresh ArrayList is made on each call and not kept, so
        // additions to it are lost; a set list is returned itself.
        return tagRedViewList == null ? new ArrayList<>() : tagRedViewList;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public User getUserInfo() {
        // Returns the stored User, possibly null; unlike the string getters, there is no default
        // object.
        return userInfo;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setAssistantState(int assistantState) {
        this.assistantState = assistantState;
    }

    public void setAutoTalkStatus(int autoTalkStatus) {
        this.autoTalkStatus = autoTalkStatus;
    }

    public void setAvatarInterceptCode(int avatarInterceptCode) {
        this.avatarInterceptCode = avatarInterceptCode;
    }

    public void setBusinessSign(int businessSign) {
        this.businessSign = businessSign;
    }

    public void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFirstLoginTask(RegisterTask firstLoginTask) {
        this.firstLoginTask = firstLoginTask;
    }

    public void setInviteUserId(long inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setIsGetFreeGift(int isGetFreeGift) {
        this.isGetFreeGift = isGetFreeGift;
    }

    public void setIsShowPupopRecommend(int isShowPupopRecommend) {
        this.isShowPupopRecommend = isShowPupopRecommend;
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

    public void setPushServers(List<String> pushServers) {
        this.pushServers = pushServers;
    }

    public void setRegistTask(RegisterTask registTask) {
        this.registTask = registTask;
    }

    public void setSendGiftSmsState(int sendGiftSmsState) {
        this.sendGiftSmsState = sendGiftSmsState;
    }

    public void setTagRedViewList(ArrayList<RedDot> tagRedViewList) {
        this.tagRedViewList = tagRedViewList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
