/*
 * Holds an account as a row of table_user: login credentials, profile numbers and nested VIP data.
 * Every numeric field except _id starts at UNSET, while strings and the wrapper start null, so a
 * bean filled from a partial reply shows which values arrived. The class is Cloneable and
 * Serializable; clone is shallow, and the transient noRegisterDay is left out of Java
 * serialization.
 */
package com.yy.leopard.entities;

import androidx.annotation.NonNull;

import com.yy.leopard.db.TableName;

/**
 * An account that logged in on this device (table_user); the one with isCurrentUser 1 is the
 * session's user. Numbers the server did not send stay at UNSET, so that UserUtil.syncUser merges
 * only what a reply carries.
 */
@TableName("table_user")
public class User implements Cloneable, java.io.Serializable {
    /** Marks a number that was not set. */
    public static final int UNSET = -10000;
    /** local row key */
    private int _id;
    /**
     * A long field, so UNSET widens to -10000L; a test for "not sent" compares with UNSET rather
     * than 0.
     */
    private long userId = UNSET;
    /**
     * Strings have no UNSET marker; null stands for "not sent".
     */
    private String password;
    private String token;
    private String nickName;
    private String userIcon;
    /** 0 man, 1 woman */
    private int sex = UNSET;
    /**
     * Like the other ints, age reads -10000 until set, so showing it raw would print that number.
     */
    private int age = UNSET;
    private int vipLevel = UNSET;
    /** 1: the avatar passed review */
    private int iconStatus = UNSET;
    /**
     * Starts at UNSET rather than 0 or 1, so a fresh bean makes no claim about being the session's
     * user.
     */
    private int isCurrentUser = UNSET;
    private long loginTime = UNSET;
    private long regTime = UNSET;
    private long createTime = UNSET;
    private String mobileNo;
    private String location;
    private int growLevel = UNSET;
    private int roleMode = UNSET;
    private String userStatus;
    private String avatarFrameUrl;
    private String chatBubbleUrl;
    /**
     * Nested VIP data, null when not sent. clone copies only this reference.
     */
    private VipTypeWrapper vipTypeWrapper;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(int iconStatus) {
        this.iconStatus = iconStatus;
    }

    public int getIsCurrentUser() {
        return isCurrentUser;
    }

    public void setIsCurrentUser(int isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getRegTime() {
        return regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getGrowLevel() {
        return growLevel;
    }

    public void setGrowLevel(int growLevel) {
        this.growLevel = growLevel;
    }

    public int getRoleMode() {
        return roleMode;
    }

    public void setRoleMode(int roleMode) {
        this.roleMode = roleMode;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public String getChatBubbleUrl() {
        return chatBubbleUrl;
    }

    public void setChatBubbleUrl(String chatBubbleUrl) {
        this.chatBubbleUrl = chatBubbleUrl;
    }

    public VipTypeWrapper getVipTypeWrapper() {
        return vipTypeWrapper;
    }

    public void setVipTypeWrapper(VipTypeWrapper vipTypeWrapper) {
        this.vipTypeWrapper = vipTypeWrapper;
    }

    /** Not stored: whether the sign-up day has passed (sent with the sign-in state). */
    private transient boolean noRegisterDay;

    public boolean isNoRegisterDay() {
        return noRegisterDay;
    }

    public void setNoRegisterDay(boolean noRegisterDay) {
        this.noRegisterDay = noRegisterDay;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly. Numbers and strings are independent in the copy,
        // but vipTypeWrapper is the same object, so changing it through the clone also changes the
        // original.
        return super.clone();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the ids, name, sex, vipLevel and isCurrentUser; password, token and mobileNo
        // stay out of logs.
        return "User{_id=" + _id + ", userId=" + userId + ", nickName=" + nickName + ", sex=" + sex
                + ", vipLevel=" + vipLevel + ", isCurrentUser=" + isCurrentUser + "}";
    }
}
