/*
 * Binds each ColorEggMsgBean to an item_color_egg_msg row by writing its name and value into two
 * text views. The row layout is fixed in the constructor, so callers only pass the list.
 */
package com.yy.leopard.business.setting.adapter;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.setting.bean.ColorEggMsgBean;

import java.util.List;

/**
 * 功能描述：我的彩蛋页面rv适配器
 *
 */
public class ColorEggMsgAdapter extends BaseQuickAdapter<ColorEggMsgBean, BaseViewHolder> {

    public ColorEggMsgAdapter(List<ColorEggMsgBean> menuList) {
        super(R.layout.item_color_egg_msg, menuList);
    }

    @Override
    public void convert(BaseViewHolder helper, ColorEggMsgBean item) {
        // Both texts are rewritten on every bind, so a recycled row never keeps an earlier item's
        // name or value.
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
