package com.yy.leopard.event;

/** A woman asks the man to rate her. */
public class EvaluteWomanEvent {
    private final String userIcon;
    private final String userId;
    private final String userName;

    public EvaluteWomanEvent(String userIcon, String userId, String userName) {
        this.userIcon = userIcon;
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
