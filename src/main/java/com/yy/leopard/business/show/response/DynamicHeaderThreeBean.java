package com.yy.leopard.business.show.response;

import java.util.List;

import p7.a_2;

/**
 * List row wrapping several DynamicListBean entries; its item type 2 matches BannerListResponse.
 */
public class DynamicHeaderThreeBean implements a_2 {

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
