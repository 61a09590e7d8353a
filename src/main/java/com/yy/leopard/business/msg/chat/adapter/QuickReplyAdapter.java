/*
 * Shows quick-reply strings in swipeable rows, where only rows above selfPostion can be swiped
 * open, and registers each row body for the adapter's child-click callback.
 */
package com.yy.leopard.business.msg.chat.adapter;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.widget.SwipeMenuLayout;

import java.util.List;

public class QuickReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Boundary index: rows at layout positions below it can swipe, and rows at or above it cannot.
     * With the default 0 no row swipes, and setting it to 3 lets rows 0 to 2 swipe.
     */
    private int selfPostion = 0;
    public QuickReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_quick_reply, data);
    }

    public int getSelfPostion() {
        return selfPostion;
    }

    public void setSelfPostion(int selfPostion) {
        this.selfPostion = selfPostion;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_quick_reply_content,item);
        if (helper.getLayoutPosition() >= selfPostion){
            ((SwipeMenuLayout)helper.getView(R.id.sml_quick_main)).setSwipeEnable(false);
        }else {
            ((SwipeMenuLayout)helper.getView(R.id.sml_quick_main)).setSwipeEnable(true);
        }
        // Clicks on fl_quick_main reach whatever child-click listener the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.fl_quick_main);
    }
}
