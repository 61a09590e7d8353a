/*
 * Response to joining a chat room. It holds token data in an AgoraTokenBean, an hx group id and
 * login info, the room name and icon, a visitor flag, role, type and a long t. String getters map
 * null to "", but the two nested beans come back as stored and can be null.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class JoinChatRoomResponse extends BaseResponse {

    /** 声网信息 */
    private AgoraTokenBean agoraTokenBean;
    /**
     * Kept separate from AgoraTokenBean's own audioRoomStatus and role, so setting one copy
     * doesn't change the other.
     */
    private int audioRoomStatus;
    private String hxGroupId;
    private HxLoginInfoResponse hxLogin;
    private String iconUrl;
    private int isVisitor;
    private String name;
    private int role;
    private long t;
    private int type;

    /**
     * Can return null, unlike the string getters, so callers check before reading tokens from it.
     */
    public AgoraTokenBean getAgoraTokenBean() {
        return agoraTokenBean;
    }

    public int getAudioRoomStatus() {
        return audioRoomStatus;
    }

    public String getHxGroupId() {
        return hxGroupId == null ? "" : hxGroupId;
    }

    public HxLoginInfoResponse getHxLogin() {
        return hxLogin;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getRole() {
        return role;
    }

    public long getT() {
        return t;
    }

    public int getType() {
        return type;
    }

    public void setAgoraTokenBean(AgoraTokenBean agoraTokenBean) {
        this.agoraTokenBean = agoraTokenBean;
    }

    public void setAudioRoomStatus(int audioRoomStatus) {
        this.audioRoomStatus = audioRoomStatus;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public void setHxLogin(HxLoginInfoResponse hxLogin) {
        this.hxLogin = hxLogin;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setType(int type) {
        this.type = type;
    }


}
