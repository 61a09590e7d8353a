/*
 * Upgrade offer fields: the texts and a download url as strings, each read as an empty string when
 * missing, and r as an int. Left unset, r stays 0, the no-update value, so a response without it
 * offers no upgrade.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The client upgrade offer; r is the update type, 0 meaning no update.
 */
public class UpgradeResponse extends BaseResponse {
    private String desc;
    private int r;
    private String url;
    private String title;
    private String productName;

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
