/*
 * Shows topic names wrapped in "#" marks and colours each one by its layout position through
 * TagColorUtil. Taps on the name are reported through the base adapter's child-click listener.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

import com.yy.leopard.bizutils.TagColorUtil;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_topic_name, "#" + item.getName() + "#");
        // The colour depends on the row's position, not on the topic, so a topic moved to another
        // row changes colour.
        String color = TagColorUtil.getColor(helper.getLayoutPosition());
        TextView tv_topic_name = helper.getView(R.id.tv_topic_name);
        // Color.parseColor throws IllegalArgumentException if TagColorUtil returns a string it cannot
        // parse.
        tv_topic_name.setTextColor(Color.parseColor(color));
        helper.addOnClickListener(R.id.tv_topic_name);
    }
}
