/*
 * Holds a QQ number and a WeChat ID as plain strings; either one stays null when unset, and
 * neither is checked for format.
 */
package com.yy.leopard.business.space.bean;

public class ContactInformationBean {
    private String qqNumber;
    private String weChatNumber;

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getWeChatNumber() {
        return weChatNumber;
    }

    public void setWeChatNumber(String weChatNumber) {
        this.weChatNumber = weChatNumber;
    }
}
