/*
 * Holds the title, picture url and jump target of one activity as raw strings. None of the getters
 * replace null, so each field may be null when the server omits it.
 */
package com.yy.leopard.business.menvalue.bean;

/**
 * One activity of the VIP area: its title and picture.
 */
public class VipActivityBean {

    private String title;
    private String ytIamageUrl;
    /** The page the activity opens; empty while it is not open yet. */
    private String jumpAdress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYtIamageUrl() {
        return ytIamageUrl;
    }

    public void setYtIamageUrl(String ytIamageUrl) {
        this.ytIamageUrl = ytIamageUrl;
    }

    public String getJumpAdress() {
        return jumpAdress;
    }

    public void setJumpAdress(String jumpAdress) {
        this.jumpAdress = jumpAdress;
    }
}
