/*
 * Binds novice task rows showing a title and a reward label; tasks with status 2 also get a marker
 * and a selected button.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TaskListBean;

import java.util.List;

public class NoviceTaskAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {


    public NoviceTaskAdapter(List<TaskListBean> data) {
        super(R.layout.item_novice_task, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.tv_task_name, item.getTitle());
        // A cost of 5 shows "+5元".
        helper.setText(R.id.btn_task_number, "+" + item.getCost() + "元");
        // Only status 2 shows the marker and selects the button. Every other status clears both,
        // which a recycled row needs.
        if (item.getTaskStatus() == 2) {
            helper.getView(R.id.tv_task_selected).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_task_number).setSelected(true);
        } else {
            helper.getView(R.id.tv_task_selected).setVisibility(View.GONE);
            helper.getView(R.id.btn_task_number).setSelected(false);
        }
    }
}
