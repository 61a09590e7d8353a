/*
 * Shows novice tasks in a horizontal list together with a progress bar. setTaskList needs initView
 * to have run first, because it uses the adapter and the binding created there. It copies the
 * tasks into the holder's own list, feeds the adapter, and sets the bar to the number of entries
 * whose isShowContinuousTag is 1 out of the total. A tap reacts to the task's status with a toast
 * or by opening the task, and reports the task id with a status code to analytics. refreshView
 * does nothing, so data arrives only through setTaskList.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.adapter.NoviceTaskMsgAdapter;
import com.yy.leopard.business.space.adapter.TaskAdapter;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderNoviceTaskBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class NoviceTaskHolder extends BaseHolder<GetShowTimeResponse> {

    private HolderNoviceTaskBinding mBinding;
    private NoviceTaskMsgAdapter adapter;
    /**
     * Holder-owned copy that the click handler reads; setTaskList replaces its contents in place,
     * so the list object itself never changes.
     */
    private List<TaskListBean> list=new ArrayList<>();
    /**
     * Stays null until setTaskList runs, and taps are ignored until then.
     */
    private FragmentActivity activity;
    @Override
    public View initView() {
        mBinding= inflate(R.layout.holder_novice_task);
        LinearLayoutManager localLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        localLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerTask.setLayoutManager(localLayoutManager);
        adapter = new NoviceTaskMsgAdapter(list);
        mBinding.recyclerTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns until setTaskList has supplied an activity and at least one task.
                if (CollectionUtils.isEmpty(list)||activity==null){
                    return;
                }
                switch (list.get(position).getTaskStatus()){
                    // Each branch reports the same task id with its own code string: -1 sends 3, 1
                    // sends 1, 2 sends 2.
                    case -1://审核中
                        ToolsUtil.showToast("此任务正在审核中哦");
                        UmsAgentApiManager.trackXqRookieMsgClick(list.get(position).getTaskId()+"","3");
                        break;
                    // Status 0 and any value not listed share this branch: open the task and
                    // report code 0.
                    case 0://去完成
                    default:
                        TaskAdapter.openTask(activity,list.get(position),null,view);
                        UmsAgentApiManager.trackXqRookieMsgClick(list.get(position).getTaskId()+"","0");
                        break;
                    case 1://立即领取
                        ToolsUtil.showToast("去我-福利中心领取奖励吧");
                        UmsAgentApiManager.trackXqRookieMsgClick(list.get(position).getTaskId()+"","1");
                        break;
                    case 2:
                        ToolsUtil.showToast("该任务已完成，快去完成其他任务吧");
                        UmsAgentApiManager.trackXqRookieMsgClick(list.get(position).getTaskId()+"","2");
                        break;
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
    }
    public void setTaskList(FragmentActivity activity,List<TaskListBean> list){
        this.activity=activity;
        this.list.clear();
        this.list.addAll(list);
        // The adapter gets the caller's list while clicks read this.list; after the copy above,
        // both hold the same entries in the same order.
        adapter.setNewData(list);
        int  num=0;
        for (TaskListBean bean:this.list){
            if (bean.getIsShowContinuousTag()==1){
                num++;
            }
        }
        // Example: 4 tasks with 3 tagged give progress 3 of max 4; an empty list gives 0 of 0.
        mBinding.progressTask.setMax(this.list.size());
        mBinding.progressTask.setProgress(num);
    }
}
