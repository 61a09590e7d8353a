/*
 * Holds a welfare item's text and icon; the text getter returns empty for null, and wealIcon is a
 * plain int that reads 0 when not set.
 */
package com.yy.leopard.business.main.bean;

/**
 * One welfare item of a woman's level: its text and the icon shown above it.
 */
public class LevelWealBean {
    private String wealContent;
    private int wealIcon;

    public String getWealContent() {
        return wealContent == null ? "" : wealContent;
    }

    public void setWealContent(String wealContent) {
        this.wealContent = wealContent;
    }

    public int getWealIcon() {
        return wealIcon;
    }

    public void setWealIcon(int wealIcon) {
        this.wealIcon = wealIcon;
    }
}
