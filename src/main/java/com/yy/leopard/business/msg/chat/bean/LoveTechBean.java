/*
 * Pairs a msg string with a url string. Both are null until set, and neither is checked.
 */
package com.yy.leopard.business.msg.chat.bean;

public class LoveTechBean {
    private String msg;
    private String url;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
