// Stands in for XBanner's BaseBannerInfo (com.stx.xhb.androidx, not served by any registry).
package com.stx.xhb.androidx.entity;

/** A banner page's data: what its image loads from, and its title (may be null). */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
