/*
 * Marks a dynamic-feed list row as item type 2 for a multi-type list adapter.
 */
package com.yy.leopard.business.square.bean.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态-点赞人(多个)
 */
public class DynamicListLikeBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
