/*
 * Holds the fields that one system notification shows. action is kept boxed so that an absent
 * value can be told apart from an explicit one.
 */
package com.yy.leopard.entities;

/** What a system notification shows: sender, title, text and where a tap leads (action). */
public class SystemNoticeBean {
    private String sendId;
    private String nickName;
    private String title;
    private String content;
    /**
     * Unread count as an int; it is 0 when not set.
     */
    private int unreadNumber;
    /**
     * Boxed, so an unset action stays null instead of 0.
     */
    private Integer action;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    /** 0 where the message named no action. */
    public int getAction() {
        // Unboxing a null Integer would throw, so null maps to 0; setAction(null) makes
        // getAction() return 0, and setAction(3) returns 3.
        return action == null ? 0 : action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }


}
