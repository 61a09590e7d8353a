/*
 * Shows a flat list of tasks in one layout, each with its content text and a "+count" reward
 * label. Tapping a row opens the task through TaskAdapter.openTask, with no task click listener.
 * convert wires that click on every bind and also registers the same root view with the base
 * adapter's child-click mechanism.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TaskListBean;

import java.util.List;

public class TaskQuickAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

    private FragmentManager fragmentManager;
    private FragmentActivity context;

    public TaskQuickAdapter(List<TaskListBean> data, FragmentActivity context) {
        super(R.layout.item_quick_task, data);
        this.context = context;
    }

    /**
     * Called from every convert so the handler captures the item currently bound to this recycled
     * view.
     */
    private void addListener(final TaskListBean data, ConstraintLayout root_view) {
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No TaskClickListener is passed, unlike in TaskManAdapter.
                TaskAdapter.openTask(context, data, null, view);
            }
        });
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.task_name_tv, item.getContent());
        helper.setText(R.id.integral_number_tv, "+" + item.getRedPacketCount());
        ConstraintLayout root_view = helper.getView(R.id.root_view);
        addListener(item, root_view);
        // Registers root_view with the base adapter's child-click mechanism, on the same view that
        // addListener has just given a click handler.
        helper.addOnClickListener(R.id.root_view);
    }


}
