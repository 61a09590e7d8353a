/*
 * Adapter item whose view type is fixed at construction, since nothing can change it afterwards,
 * plus a visibility flag that starts false.
 */
package com.yy.leopard.business.square.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailsBean implements MultiItemEntity {

    private int itemType;
    private boolean isVisiable;

    public DetailsBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }
}
