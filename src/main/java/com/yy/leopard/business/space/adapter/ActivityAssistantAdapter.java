/*
 * Binds each AdBean to an item_activity_assistant row. The row shows the bean's title as text and
 * loads its picture URL into a rounded image through ImageLoader.
 */
package com.yy.leopard.business.space.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.square.bean.AdBean;

import java.util.List;

/**
 * 活动小助手列表
 */
public class ActivityAssistantAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    /**
     * The list may be null. It goes straight to the base adapter together with the row layout.
     */
    public ActivityAssistantAdapter(@Nullable List<AdBean> data) {
        super(R.layout.item_activity_assistant, data);
    }

    @Override
    public void convert(BaseViewHolder helper,AdBean item) {
        helper.setText(R.id.tv_value, item.getTitle());
        // The image is requested again on every bind, so a recycled row always shows the current
        // item's picture.
        ImageLoader.getInstance().loadCircle(UIUtils.getContext(), item.getPicUrl(), (ImageView)helper.getView(R.id.iv_cover), 5);

    }
}
