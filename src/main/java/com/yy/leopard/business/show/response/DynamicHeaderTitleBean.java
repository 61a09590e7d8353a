/*
 * Multi-item list entry holding only a title type number; its item type is fixed at 1, whatever
 * titleType holds.
 */
package com.yy.leopard.business.show.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicHeaderTitleBean implements MultiItemEntity {

    private int titleType;


    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
