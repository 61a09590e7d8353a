/*
 * Event carrying a user's id, name and icon, with plain accessors.
 */
package com.yy.leopard.business.friends;

public class PrivateDialogEvent {
    private String uid;
    private String userIcon;
    private String userName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Arguments come in the order uid, userName, userIcon, which differs from the field order, so
     * callers must pass the name before the icon.
     */
    public PrivateDialogEvent(String uid, String userName, String userIcon) {
        this.uid = uid;
        this.userName = userName;
        this.userIcon = userIcon;
    }
}
