/*
 * Describes one square entry whose string getters read as "" when null, except the bubble colour,
 * and picks its adapter view type from action.
 */
package com.yy.leopard.business.square.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SquareUnity implements MultiItemEntity {

    /**
     * Action codes are strings, matched with equals against the action field.
     */
    public static final String ACTIVITY = "2";
    public static final String PK = "1";
    public static final String LOVE_PAIR = "3";

    public static final int NORMAL = 1;
    public static final int LOTTIE = 2;

    private String action;
    private String bubble;
    private String bubbleColor;
    private String picPath;
    private int position;
    private String targetId;
    private String title;

    public String getAction() {
        return action == null ? "" : action;
    }

    public String getBubble() {
        return bubble == null ? "" : bubble;
    }

    public String getBubbleColor() {
        // Falls back to the hex colour #FD5990 rather than "" when no bubbleColor was set, so
        // callers always get a colour string.
        return bubbleColor == null ? "#FD5990" : bubbleColor;
    }

    @Override
    public int getItemType() {
        // Only LOVE_PAIR ("3") maps to LOTTIE; "1", "2", any other string and a null action all
        // give NORMAL, and calling equals on the constant keeps a null action from throwing.
        if (LOVE_PAIR.equals(action)) {
            return LOTTIE;
        }
        return NORMAL;
    }

    public String getPicPath() {
        return picPath == null ? "" : picPath;
    }

    public int getPosition() {
        return position;
    }

    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public void setBubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
