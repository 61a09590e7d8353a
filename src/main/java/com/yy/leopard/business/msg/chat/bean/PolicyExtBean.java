/*
 * Holds a content text, a button text and an int needShow. needShow has no helper method, so
 * callers compare its value themselves, and 0, the unset default, is one of its possible values.
 */
package com.yy.leopard.business.msg.chat.bean;

public class PolicyExtBean {
    private String btnContent;
    private String content;
    private int needShow;

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }
}
