/*
 * Binds novice task rows for the message view, showing a title, a reward label and a badge driven
 * by isShowContinuousTag.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TaskListBean;

import java.util.List;

public class NoviceTaskMsgAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {


    public NoviceTaskMsgAdapter(List<TaskListBean> data) {
        super(R.layout.item_msg_novice_task, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.tv_task_name, item.getTitle());
        helper.setText(R.id.btn_task_number, "+" + item.getCost() + "元");
        // Zero hides the badge and any other value shows it. Both branches set visibility, so
        // recycled rows do not keep the previous state.
        if (item.getIsShowContinuousTag() == 0) {
            helper.getView(R.id.iv_complete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_complete).setVisibility(View.VISIBLE);
        }
    }
}
