/*
 * Marks the all-topics row of the square list as multi-type list item type 6.
 */
package com.yy.leopard.business.square.bean.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 全部话题
 */
public class SquareAllTopicBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 6;
    }
}
