/*
 * Lists report reasons as text rows whose selected state mirrors each item's selectStatus.
 */
package com.yy.leopard.business.msg.chat.adapter;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.ReportItemBean;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportItemBean, BaseViewHolder> {

    public ReportAdapter(@Nullable List<ReportItemBean> data) {
        super(R.layout.item_report_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // Any nonzero selectStatus counts as selected, not only 1. The flag is set on every bind,
        // so recycled rows don't keep an earlier state.
        helper.getView(R.id.tv_content).setSelected(item.getSelectStatus() != 0);
    }
}
