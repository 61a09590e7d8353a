/*
 * Carries a popup's three texts and is Serializable, so it can go into a Bundle or Intent.
 * ShowVipRepeatBuyEvent and MemberTipsResponse both hold it.
 */
package com.yy.leopard.business.main.bean;

import java.io.Serializable;

/**
 * Content of a server popup: title, text (HTML) and the confirm button's label.
 */
public class Popup implements Serializable {
    private String title;
    private String content;
    private String buttonY;

    /**
     * Getters return an empty string, never null, for any field the server left out.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonY() {
        return buttonY == null ? "" : buttonY;
    }

    public void setButtonY(String buttonY) {
        this.buttonY = buttonY;
    }
}
