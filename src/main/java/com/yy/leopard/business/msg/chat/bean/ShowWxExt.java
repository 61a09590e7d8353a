/*
 * Holds a WeChat number with a postscript and an int show status, each stored as given.
 */
package com.yy.leopard.business.msg.chat.bean;

public class ShowWxExt {
    private String postscript;
    /**
     * No range is enforced on showStatus; any int is kept, and it reads 0 when never set, so 0
     * also stands for missing.
     */
    private int showStatus;
    private String wechatNumber;

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
