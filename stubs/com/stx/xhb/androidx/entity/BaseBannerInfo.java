// Stands in for XBanner's BaseBannerInfo (com.stx.xhb.androidx, not served by any registry).
package com.stx.xhb.androidx.entity;

/** A banner page's data: what to show (url or resource) and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
