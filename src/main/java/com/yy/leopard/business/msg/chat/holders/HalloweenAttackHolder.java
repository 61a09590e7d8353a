/*
 * Barrage row that renders a Halloween attack message as HTML text and, when the text is clicked,
 * reports an event carrying the attack type of the item held in mData.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.msg.chat.bean.HalloweenAttackBean;
import com.yy.leopard.widget.HtmlTextView;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;

public class HalloweenAttackHolder extends BarrageAdapter.BarrageViewHolder<HalloweenAttackBean> {
    private HtmlTextView mTvBarrage;

    public HalloweenAttackHolder(View itemView) {
        super(itemView);
        mTvBarrage = itemView.findViewById(R.id.tv_barrage_value);
        // The listener is set once in the constructor but reads mData at click time, so it reports
        // whichever bean is bound when the click happens.
        mTvBarrage.setmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上报
                UmsAgentApiManager.trackXqAttackBarrageClick(mData.getAttackType());
            }
        });
    }

    @Override
    public void onBind(HalloweenAttackBean data) {
        mTvBarrage.setHtmlFromString(data.getHtml(), false);
    }
}
