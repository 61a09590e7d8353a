/*
 * Carries the id, nickname, avatar and age of the user a login pop-up features. Implementing
 * Serializable lets it go into a Bundle through putSerializable.
 */
package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;

/**
 * The user shown by a login activity pop-up (passed to the dialogs in their arguments).
 */
public class UserActivityEntryResponse extends BaseResponse implements Serializable {
    private long userId;
    private String userNickname;
    private String userIcon;
    private int userAge;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        // Null text fields come back as "", so the dialogs can set them on views directly; id and
        // age read 0 when the server omits them.
        return userNickname == null ? "" : userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }
}
