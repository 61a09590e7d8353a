/*
 * Event naming the page to open and the popup text to show; the popup's content type is set
 * separately.
 */
package com.yy.leopard.business.msg.chat.event;

public class CharmPKEvent {

    /**
     * 跳转指定页面
     */
    private String type;

    /**
     * 弹窗内容
     */
    private String description;

    /**
     * 弹窗的内容类型
     */
    private int statusType;

    /**
     * The constructor leaves statusType at 0 until setStatusType is called.
     */
    public CharmPKEvent(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getDescription() {
        // Returns an empty string instead of null, so callers can use the text directly.
        return description == null ? "" : description;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        // Null is stored as an empty string, which matches what the getter returns.
        this.description = description == null ? "" : description;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
