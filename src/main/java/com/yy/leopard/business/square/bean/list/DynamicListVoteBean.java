package com.yy.leopard.business.square.bean.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态-投票
 */
public class DynamicListVoteBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        // Item type 3, apart from the chat card's 4, selects the vote layout in a multi-type list.
        return 3;
    }
}
