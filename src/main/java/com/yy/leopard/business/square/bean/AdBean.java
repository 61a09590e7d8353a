/*
 * Holds one advertisement's data for the square list and for a banner. Every string getter turns
 * null into "", so callers never see null text, while the int fields stay 0 until set. getItemType
 * gives a fixed view type to a multi-type adapter, and both banner interface methods answer with
 * null.
 */
package com.yy.leopard.business.square.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 广场广告
 *
 */
public class AdBean implements MultiItemEntity, BaseBannerInfo {
    /**
     * Three int constants for ad kinds; nothing in this class compares type with them, so setType
     * accepts any int.
     */
    public static final int TYPE_DEFALUT = 0;
    public static final int TYPE_H5 = 1;    // 打开h5页面
    public static final int TYPE_DOWNLOAD = 2;

    /**
     * 广告ID
     */
    private int adId;
    /**
     * 下载的url
     */
    private String downloadUrl;
    /**
     * 跳转的url
     */
    private String hrefUrl;
    private int notVipIntercept;
    /**
     * 图片url
     */
    private String picUrl;
    private int pop;
    /**
     * 广告位标识
     */
    private String position;
    /**
     * 标题
     */
    private String title;

    private int type;

    public int getAdId() {
        return adId;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public String getHrefUrl() {
        return hrefUrl == null ? "" : hrefUrl;
    }

    public int getNotVipIntercept() {
        return notVipIntercept;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public int getPop() {
        return pop;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setNotVipIntercept(int notVipIntercept) {
        this.notVipIntercept = notVipIntercept;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Fixed view type 7 whatever type holds; AdList returns the same 7, so an adapter holding
        // both gives them one view type.
        return 7;
    }

    @Override
    public String getXBannerTitle() {
        // Both banner methods return null regardless of title and picUrl, so a banner that reads
        // them gets no caption and no image source from this bean.
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
