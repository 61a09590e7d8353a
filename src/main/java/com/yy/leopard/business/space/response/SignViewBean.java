/*
 * Holds three strings, action, title and content, and serves as the signView of a SignInResponse.
 * Each string is null until set and is not checked here.
 */
package com.yy.leopard.business.space.response;

public class SignViewBean {
    private String action;
    private String title;
    private String content;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
