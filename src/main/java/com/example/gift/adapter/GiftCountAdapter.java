/*
 * Binds gift-count choices into rows showing a number and a description, with a diamond icon that
 * is toggled for the whole list at once; the sentinel OTHER_COUNT entry shows only its
 * description. Each row's select area is registered for child clicks.
 */
package com.example.gift.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.gift.GiftCountChoices;
import com.example.gift.R;
import com.example.gift.bean.GiftCount;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;

import java.util.List;

public class GiftCountAdapter extends BaseQuickAdapter<GiftCount, BaseViewHolder> {

    /**
     * When true, numbered entries other than a count of 1 show a diamond icon after the
     * description.
     */
    private boolean showDiamondIcon;

    public GiftCountAdapter(@Nullable List<GiftCount> data) {
        super(R.layout.item_gift_count_select, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftCount giftCount) {
        // Sentinel count: entry shown without a number
        if (giftCount.getCount() == GiftCountChoices.OTHER_COUNT) {
            holder.setVisible(R.id.tv_count, false);
            ((TextView) holder.getView(R.id.tv_describe)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.setVisible(R.id.tv_count, true);
            holder.setText(R.id.tv_count, String.valueOf(giftCount.getCount()));

            // Every branch sets the drawable explicitly, clearing it when not wanted, so a
            // recycled row never keeps a stale icon.
            if (showDiamondIcon && giftCount.getCount() != 1) {
                ((TextView) holder.getView(R.id.tv_describe)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_chat_diamond_small, 0);
            } else {
                ((TextView) holder.getView(R.id.tv_describe)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        holder.setText(R.id.tv_describe, giftCount.getDescribe());
        holder.addOnClickListener(R.id.cl_select_count);
    }

    public void setShowDiamondIcon(boolean showDiamondIcon) {
        this.showDiamondIcon = showDiamondIcon;
        // Rebinds every row so the icon change shows at once.
        notifyDataSetChanged();
    }
}
