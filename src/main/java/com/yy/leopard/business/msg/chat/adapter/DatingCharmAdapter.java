/*
 * Shows a numbered list of charm items, and gives each number badge a background colour that
 * cycles through six hex colours in the order the rows are bound.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.DatingCharmBean;

import java.util.List;

public class DatingCharmAdapter extends BaseQuickAdapter<DatingCharmBean.ListBean, BaseViewHolder> {
    private String[] Colors = new String[]{"#F7736E", "#2AC7B4", "#1DB8F1", "#865EEC", "#FFA13D", "#F5568A"};
    /**
     * Advances on each bind rather than by position, so after scrolling a row may get a different
     * colour; the seventh bind wraps back to the first colour.
     */
    private int ColorsIndex = 0;

    public DatingCharmAdapter(@Nullable List<DatingCharmBean.ListBean> data) {
        super(R.layout.item_dating_charm, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DatingCharmBean.ListBean item) {
        if(ColorsIndex > 5){
            ColorsIndex = 0;
        }
        helper.setText(R.id.tv_value,item.getTitle());
        // The badge number is the 1-based index of the first equal item in the data, e.g. the
        // third item shows "3".
        int index = getData().indexOf(item) + 1;
        helper.setText(R.id.tv_number,index + "");
        // Assumes the badge background is a GradientDrawable and tints it in place.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_number).getBackground();
        drawable.setColor(Color.parseColor(Colors[ColorsIndex]));
        ColorsIndex++;
    }
}
