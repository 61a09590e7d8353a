/*
 * Supplies an image URL and an optional caption to the banner widget through the BaseBannerInfo
 * interface.
 */
package com.yy.leopard.business.audioline.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerImage implements BaseBannerInfo {
    private String url;
    private String title;
    /**
     * Leaves title null, so getXBannerTitle returns null for banners built this way.
     */
    public BannerImage(String url) {
        this.url = url;
    }

    public BannerImage(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }
}
