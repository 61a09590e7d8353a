/*
 * Binds FriendShipView items: gender views are selected when sex is 0, the age is set as text, and
 * the VIP and friend icons are both shown only when vipLevel is above 0. The item is then handed
 * to the row's data binding, and taps on the root and the avatar are sent to the adapter's
 * item-click path with the item's data index.
 */
package com.yy.leopard.business.friends.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.friends.response.FriendListResponse;
import com.yy.leopard.databinding.LayoutItemFriendShipBinding;

public class FriendShipAdapter extends BaseQuickAdapter<FriendListResponse.FriendShipView, BaseViewHolder> {

    public FriendShipAdapter(int item_friend_shop_layout) {
        super(item_friend_shop_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FriendListResponse.FriendShipView item) {
        // Selected state drives the gender styling; sex 0 selects it and any other value clears
        // it.
        helper.getView(R.id.layout_gender).setSelected(item.getSex() == 0);
        helper.getView(R.id.iv_gender).setSelected(item.getSex() == 0);
        helper.setText(R.id.tv_age, item.getAge() + "");
        helper.getView(R.id.iv_vip).setVisibility
                (item.getVipLevel()>0?View.VISIBLE:View.GONE);
        // This icon uses the same vipLevel test as the VIP icon, so the two always show or hide
        // together.
        helper.getView(R.id.iv_friend).setVisibility(item.getVipLevel() >0 ?View.VISIBLE:View.GONE);

        // Rows without a binding keep the direct view setup above but get no item binding and no
        // click listeners.
        if (helper.getDataBing() == null) {
            return;
        }
        ViewDataBinding dataBing = helper.getDataBing();
        if (dataBing instanceof LayoutItemFriendShipBinding) {
            ((LayoutItemFriendShipBinding) dataBing).setItem(item);
            dataBing.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subtracts the header count from the layout position to get the data index;
                    // with one header, layout position 3 reports index 2. It is computed at click
                    // time, so it stays correct after rows move.
                    setOnItemClick(view, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
            ((LayoutItemFriendShipBinding) dataBing).avatar.setOnClickListener(v -> setOnItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount()));
        }
    }
}
