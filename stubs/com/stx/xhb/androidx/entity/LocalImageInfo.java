// Stands in for XBanner's LocalImageInfo (com.stx.xhb.androidx, not served by any registry).
package com.stx.xhb.androidx.entity;

/** A banner page showing a drawable resource. */
public class LocalImageInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    /** The drawable resource id. */
    public Integer getXBannerUrl() {
        // Unlike the library's LocalImageInfo, this class is not a BaseBannerInfo and has no
        // getXBannerTitle.
        return bannerRes;
    }
}
