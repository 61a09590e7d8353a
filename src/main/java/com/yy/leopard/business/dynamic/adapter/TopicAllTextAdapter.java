/*
 * Binds one text row per TopicBean in one of two modes fixed at construction. With source 0 the
 * row acts as a choice list: the count label is hidden, and a chosen topic shows the check mark
 * and the highlight color while other topics use the default color. Any other source shows the
 * join count and never the check mark. In both modes a hot topic shows the fire icon, and the name
 * is wrapped in # signs.
 */
package com.yy.leopard.business.dynamic.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

import java.util.List;

public class TopicAllTextAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    /**
     * 0 selects the choice mode; every other value selects the count mode.
     */
    private int mSource;

    public TopicAllTextAdapter(int layoutResId, @Nullable List<TopicBean> data,int source) {
        super(layoutResId, data);
        mSource = source;
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        TextView topicNameTxt = helper.getView(R.id.tv_topic_text_topicname);
        // Each branch sets the count label, the check mark and the text color, so a recycled row
        // never keeps the look of the other state.
        if(mSource==0){
            helper.getView(R.id.tv_dynamic_count).setVisibility(View.GONE);
            if (item.isChoose()) {
                helper.getView(R.id.iv_topic_text_choose).setVisibility(View.VISIBLE);
                topicNameTxt.setTextColor(Color.parseColor("#865EEC"));
            } else {
                helper.getView(R.id.iv_topic_text_choose).setVisibility(View.GONE);
                topicNameTxt.setTextColor(Color.parseColor("#262B3D"));
            }
        }else{
            helper.getView(R.id.tv_dynamic_count).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dynamic_count, item.getJoinNum() + "条动态");
            helper.getView(R.id.iv_topic_text_choose).setVisibility(View.GONE);
            topicNameTxt.setTextColor(Color.parseColor("#262B3D"));
        }



        // Only getIsHot() == 1 counts as hot. Other rows use INVISIBLE rather than GONE, so the
        // icon's space stays in the layout and names line up.
        if (item.getIsHot() == 1) {
            helper.getView(R.id.iv_topic_text_fire).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_topic_text_fire).setVisibility(View.INVISIBLE);
        }

        // The name text is the same in both modes and is set after the color choice above.
        helper.setText(R.id.tv_topic_text_topicname, "#" + item.getName() + "#");
    }
}
