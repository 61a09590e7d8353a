/*
 * Plain user summary (id, nick name, age, icon address and iconStatus) that extends BaseResponse,
 * so the same object also carries a reply's status and toast text. Values are only stored and
 * returned. userId is a long, like the numeric ids the follow models take.
 */
package com.yy.leopard.business.msg.favor.response;

import com.yy.leopard.http.model.BaseResponse;

public class UserInfoBean extends BaseResponse {
    private int age;
    private int iconStatus;
    private String nickName;
    private String userIcon;
    private long userId;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(int iconStatus) {
        this.iconStatus = iconStatus;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
