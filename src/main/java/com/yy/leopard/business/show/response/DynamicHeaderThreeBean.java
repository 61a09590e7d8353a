/*
 * Multi-item list entry that wraps a list of DynamicListBean items under item type 2; unlike
 * BannerListResponse, its list getter can return null.
 */
package com.yy.leopard.business.show.response;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicHeaderThreeBean implements MultiItemEntity {

    private List<DynamicListBean> dynamicListBeans;

    public List<DynamicListBean> getDynamicListBeans() {
        return dynamicListBeans;
    }

    public void setDynamicListBeans(List<DynamicListBean> dynamicListBeans) {
        this.dynamicListBeans = dynamicListBeans;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
