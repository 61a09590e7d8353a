/*
 * Built empty and filled through setters, unlike the constructor-based events beside it. The
 * getters turn any unset field into an empty string, so a subscriber can build the dialog even
 * when a field is missing.
 */
package com.yy.leopard.business.main.event;

/**
 * Someone asks to become friends (online friendship message); the main screen shows
 * MakeFriendRequestDialog for the sender.
 */
public class MakeFriendRequestEvent {
    private String userId;
    private String name;
    private String icon;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
