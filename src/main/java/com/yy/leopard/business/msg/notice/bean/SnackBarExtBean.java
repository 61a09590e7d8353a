/*
 * Holds three strings, a button text, a content text and a type, each returned exactly as set, so
 * any of them is null until its setter runs.
 */
package com.yy.leopard.business.msg.notice.bean;

public class SnackBarExtBean {
    private String btnText;
    private String content;
    private String type;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
