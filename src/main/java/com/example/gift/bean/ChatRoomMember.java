/*
 * Plain mutable holder for a gift recipient: an id, a display name, an icon and a role code, each
 * read and written through its own accessor with no checks.
 */
package com.example.gift.bean;

/**
 * A member of a chat room or family who can receive a gift; role 30 leader, 20 deputy, 10 elder.
 */
public class ChatRoomMember {

    private long userId;
    private String nickName;
    private String userIcon;
    /**
     * role stays 0 until set, which matches none of the role codes in the class comment.
     */
    private int role;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
