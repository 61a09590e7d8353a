/*
 * Plain holder of one notice type's settings. ConfigNotifyUtil fills it from a JSON string with
 * fastjson, or returns one with every field left null or 0 for an unknown id.
 */
package com.yy.leopard.config.model;

/** How a system notice type shows (props/ConfigNotify.props, section NotifyType). */
public class ConfigNotify_notifyType {
    private String typeId;
    /** the page the notice opens */
    private String notice_link;
    /**
     * The need flags are ints, so a key missing from the JSON leaves them at 0.
     */
    private int needHeader;
    private int needNotice;
    private int needReplace;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getNotice_link() {
        // Null in the empty default, so callers must check it before opening anything.
        return notice_link;
    }

    public void setNotice_link(String notice_link) {
        this.notice_link = notice_link;
    }

    public int getNeedHeader() {
        return needHeader;
    }

    public void setNeedHeader(int needHeader) {
        this.needHeader = needHeader;
    }

    public int getNeedNotice() {
        return needNotice;
    }

    public void setNeedNotice(int needNotice) {
        this.needNotice = needNotice;
    }

    public int getNeedReplace() {
        return needReplace;
    }

    public void setNeedReplace(int needReplace) {
        this.needReplace = needReplace;
    }
}
