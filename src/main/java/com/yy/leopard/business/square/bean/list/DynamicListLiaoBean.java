/*
 * Adapter item with fixed view type 4 that carries one int, showTextStatus, which is 0 until set.
 */
package com.yy.leopard.business.square.bean.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicListLiaoBean implements MultiItemEntity {
    private int showTextStatus;

    public int getShowTextStatus() {
        return showTextStatus;
    }

    public void setShowTextStatus(int showTextStatus) {
        this.showTextStatus = showTextStatus;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
