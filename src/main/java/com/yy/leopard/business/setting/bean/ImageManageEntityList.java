/*
 * Two strings whose getters return "" in place of null, so callers can use them without a null
 * check; the setters still store null as given.
 */
package com.yy.leopard.business.setting.bean;

/**
 * One privilege of the member page: its picture and its description.
 */
public class ImageManageEntityList {
    private String ytIamageUrl;
    private String describe;

    public String getYtIamageUrl() {
        return ytIamageUrl == null ? "" : ytIamageUrl;
    }

    public void setYtIamageUrl(String ytIamageUrl) {
        this.ytIamageUrl = ytIamageUrl;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
