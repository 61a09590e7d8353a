/*
 * Describes one top banner and defines what makes two banners the same: equals and hashCode use
 * only the message type and sender, so banners from one source match whatever their content.
 * Several setters differ in name from the getters and fields they touch. The two analytics
 * parameter maps are created once and handed out live.
 */
package com.yy.leopard.socketio.utils;

import android.content.Intent;
import android.text.SpannableStringBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * A top banner: the message type and sender it comes from, what it shows (icon, text, picture,
 * button) and opens (intent), how long it stays, and the analytics events of showing and tapping
 * it. Two banners of the same type and sender are the same banner (a newer one can replace it).
 */
public class HeaderBean {
    private String msgType;
    private String fromUid;
    private String icon;
    private String contentPic;
    private SpannableStringBuilder contentSpannable;
    private String btnText;
    /**
     * Defaults: the avatar shows and the banner stays 5 seconds unless set otherwise. displayType
     * and needReplace start at 0.
     */
    private boolean showIcon = true;
    private int displayType;
    private int needReplace;
    private int duration = 5;
    private Intent intent;
    private String showEvent;
    private String clickEvent;
    /**
     * Final maps created with the bean. getShowParams and getClickParams return these same
     * objects, so changes made through them go into the bean.
     */
    private final Map<String, String> showParams = new HashMap<>();
    private final Map<String, String> clickParams = new HashMap<>();

    public String getMsgType() {
        return msgType;
    }

    /** The message's type. */
    public void setType(String type) {
        // Writes msgType, which equals and hashCode read. Changing it while the bean sits in a
        // hash-based set or map leaves the bean filed under its old hash.
        this.msgType = type;
    }

    public String getFromUid() {
        return fromUid;
    }

    /** The sender. */
    public void setUserId(String userId) {
        // Writes fromUid, the second half of the banner's identity.
        this.fromUid = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** The picture beside the text. */
    public String getContentPic() {
        return contentPic;
    }

    /**
     * Writes contentPic, read back through getContentPic.
     */
    public void setImage(String image) {
        this.contentPic = image;
    }

    public SpannableStringBuilder getContentSpannable() {
        return contentSpannable;
    }

    public void setContentSpannable(SpannableStringBuilder contentSpannable) {
        this.contentSpannable = contentSpannable;
    }

    public String getBtnText() {
        return btnText;
    }

    /**
     * Writes btnText, read through getBtnText.
     */
    public void setButtonText(String buttonText) {
        this.btnText = buttonText;
    }

    /** Whether the sender's avatar shows. */
    public boolean isShowIcon() {
        return showIcon;
    }

    /**
     * Writes showIcon, read through isShowIcon.
     */
    public void setShowAvatar(boolean showAvatar) {
        this.showIcon = showAvatar;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /** 1: a newer banner of the same type and sender replaces this one. */
    public int getNeedReplace() {
        return needReplace;
    }

    public void setNeedReplace(int needReplace) {
        this.needReplace = needReplace;
    }

    /** Seconds the banner stays. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getShowEvent() {
        return showEvent;
    }

    public void setShowEvent(String showEvent) {
        this.showEvent = showEvent;
    }

    public String getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public Map<String, String> getShowParams() {
        return showParams;
    }

    public void addShowParam(String key, String value) {
        // A repeated key overwrites the earlier value.
        showParams.put(key, value);
    }

    public Map<String, String> getClickParams() {
        return clickParams;
    }

    public void addClickParam(String key, String value) {
        clickParams.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderBean)) {
            return false;
        }
        HeaderBean other = (HeaderBean) o;
        // Content, intent, duration and events are ignored, so two banners of the same type and
        // sender compare equal.
        return eq(msgType, other.msgType) && eq(fromUid, other.fromUid);
    }

    private static boolean eq(String a, String b) {
        // Null-safe: two nulls match, but a null and a value do not.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Combines the two identity fields, counting a null field as 0. For type null and sender
        // "a" this is 0 * 31 + 97 = 97.
        return (msgType == null ? 0 : msgType.hashCode()) * 31 + (fromUid == null ? 0 : fromUid.hashCode());
    }
}
