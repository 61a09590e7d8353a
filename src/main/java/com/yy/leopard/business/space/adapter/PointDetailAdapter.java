/*
 * Binds point history rows, each with a time and an amount, striped by row position.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.PointDetailBean;

import java.util.List;

public class PointDetailAdapter extends BaseQuickAdapter<PointDetailBean, BaseViewHolder> {

    /**
     * Parsed once in the constructor. A caller may replace it, and the new color applies to rows
     * bound afterwards.
     */
    public int mColor;

    public PointDetailAdapter(List<PointDetailBean> data) {
        super(R.layout.item_point_detail, data);
        mColor = Color.parseColor("#F4F4F5");
    }

    @Override
    public void convert(BaseViewHolder helper, PointDetailBean bean) {
        // Layout positions 0, 2 and 4 get white, while 1, 3 and 5 get mColor.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.WHITE);
        } else {
            helper.itemView.setBackgroundColor(mColor);
        }
        helper.setText(R.id.tv_point_time, bean.getCreateTime());
        helper.setText(R.id.tv_point_number, bean.getNum());
    }
}
