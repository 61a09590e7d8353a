/*
 * Wraps a list of AdBean with an int position as one adapter item of view type 7.
 */
package com.yy.leopard.business.square.bean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广告
 *
 */
public class AdList implements MultiItemEntity {
    private List<AdBean> ads;
    private int position;

    public List<AdBean> getAds() {
        // A null list yields a fresh empty ArrayList that is not stored, so items added to it are
        // lost; call setAds to keep a list.
        return ads == null ? new ArrayList<AdBean>() : ads;
    }

    public int getPosition() {
        return position;
    }

    public void setAds(List<AdBean> ads) {
        this.ads = ads;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 7;
    }
}
