/*
 * Holds the sender and text of a one-key reply as plain fields. It is Serializable so
 * OneKeyResponseDialog.createInstance can put it in the dialog's argument Bundle.
 */
package com.yy.leopard.business.main.bean;

import java.io.Serializable;

/**
 * A woman's reply to a one-key greeting: who replied and what; the text is the message itself.
 */
public class OneKeyResponseBean implements Serializable {
    private String userId;
    private String nickName;
    private String userIcon;
    private String content;

    /**
     * Every getter turns a missing field into an empty string, so the dialog can set its texts and
     * open a chat without null checks.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
