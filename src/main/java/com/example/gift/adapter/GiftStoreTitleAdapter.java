/*
 * Binds store category titles, showing the selected one in dark text with its indicator visible
 * and the others in light grey, and registers each title for child clicks.
 */
package com.example.gift.adapter;

import android.graphics.Color;

import com.example.gift.R;
import com.example.gift.bean.GiftStoreTitle;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;

import java.util.List;

public class GiftStoreTitleAdapter extends BaseQuickAdapter<GiftStoreTitle, BaseViewHolder> {

    public GiftStoreTitleAdapter(List<GiftStoreTitle> data) {
        super(R.layout.item_gift_store_title, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftStoreTitle item) {

        holder.setText(R.id.tv_title, item.getTitle());
        // The highlight moves only when items' isSelect values change and their rows are rebound.
        holder.setTextColor(R.id.tv_title, Color.parseColor(item.isSelect() ? "#262B3D" : "#C2C4CB"));
        holder.setVisible(R.id.v_select, item.isSelect());
        holder.addOnClickListener(R.id.tv_title);
    }
}
