/*
 * Binds appointment list rows. Each item's avatar, booking state, age with location, nickname and
 * group badge are written into an item_order_woman row. Clicks on the booking button and on the
 * avatar are registered as child clicks, so the host handles them through the base adapter.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.OrderResponse;

import java.util.List;

public class OrderWomanAdapter extends BaseQuickAdapter<OrderResponse.LiveAppointmentsInfoListBean, BaseViewHolder> {
    public OrderWomanAdapter(@Nullable List<OrderResponse.LiveAppointmentsInfoListBean> data) {
        super(R.layout.item_order_woman, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderResponse.LiveAppointmentsInfoListBean item) {
        // The avatar is loaded with a corner radius of 10, and the four trailing false flags are
        // passed as given.
        ImageLoader.getInstance().loadRoundedCorners(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_guest_icon), 0, 10, false, false, false, false);

        // An order value of 0 shows the unbooked label on the teal background. Any other value,
        // including a negative one, shows the booked label on the grey background.
        if (item.getOrder() == 0) {//未预约
            helper.setText(R.id.tv_order, "预约")
                    .setBackgroundRes(R.id.tv_order, R.drawable.shape_bg_00cebf_14dp);
        } else {
            helper.setText(R.id.tv_order, "已预约")
                    .setBackgroundRes(R.id.tv_order, R.drawable.shape_bg_d9dde1_14dp);
        }

        helper.setText(R.id.tv_age_local, item.getAge() + "岁· " + item.getLocation())
                .setText(R.id.tv_name, item.getNickName())
                .setVisible(R.id.iv_group, item.getGroupStatus() == 1);

        helper.addOnClickListener(R.id.tv_order);
        helper.addOnClickListener(R.id.iv_guest_icon);
    }
}
