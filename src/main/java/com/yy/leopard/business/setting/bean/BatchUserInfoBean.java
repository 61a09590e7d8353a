/*
 * Carries one user's profile extras from a batch lookup: the ID, chat bubble URL, avatar frame
 * URL, a friendliness value kept as a string, and a 0/1 new-user flag. Every String getter turns a
 * null field into an empty string, so callers can test with isEmpty without null checks. The int
 * flag stays 0 unless it is set.
 */
package com.yy.leopard.business.setting.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * 批量获取好友信息
 */
public class BatchUserInfoBean extends BaseResponse {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 聊天气泡url 如果为“”代表用户没有使用气泡
     */
    private String chatBubbleUrl;
    /**
     * 用户头像框URL
     */
    private String avatarFrameUrl;

    /**
     * 好感度
     */
    private String friendShipNum;

    /**
     * 是否为新用户，0/1
     * （1 显示新用户）
     */
    private int isNewUser;

    public String getAvatarFrameUrl() {
        return avatarFrameUrl == null ? "" : avatarFrameUrl;
    }

    public String getChatBubbleUrl() {
        // Null and the documented "" both come back as "", so callers see one value meaning no
        // bubble is in use.
        return chatBubbleUrl == null ? "" : chatBubbleUrl;
    }

    public String getFriendShipNum() {
        // The friendliness value is returned as text, so numeric use needs the caller's own
        // parsing.
        return friendShipNum == null ? "" : friendShipNum;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setChatBubbleUrl(String chatBubbleUrl) {
        this.chatBubbleUrl = chatBubbleUrl;
    }

    public void setFriendShipNum(String friendShipNum) {
        this.friendShipNum = friendShipNum;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
