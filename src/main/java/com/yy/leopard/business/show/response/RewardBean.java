/*
 * Plain holder of one reward's picture path and text; neither getter gives a default, so both may
 * be null.
 */
package com.yy.leopard.business.show.response;

/**
 * A reward of today's theme: its picture and text.
 */
public class RewardBean {
    private String path;
    private String text;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
