/*
 * Shows a short list of quick tasks from TaskModel, requested on every resume and on a
 * ShowQuickTaskEvent, and only for users who are not men according to UserUtil. Each LiveData
 * update replaces mData. The container becomes visible only when the list is non-empty and the
 * host MainActivity's current position is neither 2 nor 3. Tapping a task row, or the container
 * for the first task, opens the task through TaskAdapter.openTask, records the click by task id
 * and removes the task from the local list. initDataObserver must set the model before onResume or
 * an event calls requestTaskList.
 */
package com.yy.leopard.business.space.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.adapter.TaskAdapter;
import com.yy.leopard.business.space.adapter.TaskQuickAdapter;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.FragmentQuickTaskBinding;
import com.yy.leopard.event.ShowQuickTaskEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * 快捷任务列表
 *
 */
public class TaskQuickFragment extends BaseFragment<FragmentQuickTaskBinding> {
    /**
     * List shared with the adapter; it is replaced as a whole in updateData and loses items one at
     * a time on clicks.
     */
    private List<TaskListBean> mData = new ArrayList<>();
    private TaskQuickAdapter adapter;
    private TaskModel model;

    public TaskQuickFragment() {
    }

    public static TaskQuickFragment newInstance() {
        TaskQuickFragment fragment = new TaskQuickFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_quick_task;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        CanScrollLayoutManager layoutManager = new CanScrollLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling is turned off on this layout manager.
        layoutManager.setCanScroll(false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskQuickAdapter(mData, getActivity());
        // The adapter gets the activity's fragment manager, which needs the fragment to be
        // attached when views are built.
        adapter.setFragmentManager(getActivity().getSupportFragmentManager());
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, TaskModel.class);
        model.getTaskQuickListData().observe(this, new Observer<TaskListBean>() {
            @Override
            public void onChanged(@Nullable TaskListBean taskListBean) {
                updateData(taskListBean);
            }
        });
    }

    @Override
    public void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check drops clicks whose position is no longer in the list, for example
                // after an earlier removal.
                if (mData.size() > position) {
                    TaskListBean item = mData.get(position);
                    if (item != null) {
                        addItemLitener(item, view);
                        requestClickRecordQuickData(item);
                        // The task is removed only after it has been opened and recorded, and
                        // notifyItemRemoved updates just that row.
                        mData.remove(position);
                        adapter.notifyItemRemoved(position);
                        resize();
                    }
                }
            }
        });
        mBinding.quickTaskContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtils.isEmpty(mData)) {
                    // Tapping the container opens the first task. As with a child click, the
                    // removal here notifies the adapter.
                    TaskListBean item = mData.get(0);
                    if (item != null) {
                        addItemLitener(item, v);
                        requestClickRecordQuickData(item);
                        mData.remove(0);
                        adapter.notifyItemRemoved(0);
                        resize();
                    }
                }

            }
        });

    }


    /**
     * The third argument to openTask is always null from this fragment.
     */
    private void addItemLitener(TaskListBean item, View view) {
        TaskAdapter.openTask(getActivity(), item, null, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showQuickTaskEvent(ShowQuickTaskEvent event) {
        // Show asks for a fresh list and leaves visibility to updateData; hide takes effect at
        // once without a request.
        if (event.isShow()) {
            requestTaskList();
        } else {
            mBinding.quickTaskContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "getActivity():" + getActivity());
        requestTaskList();
    }

    private void resize() {
    }

    /**
     * A null update is ignored, so the current list and visibility stay as they are.
     */
    private void updateData(@Nullable TaskListBean taskListBean) {
        if (taskListBean != null) {
            mData.clear();
            mData.addAll(taskListBean.getList());
            resize();
            adapter.notifyDataSetChanged();
            if (CollectionUtils.isEmpty(mData)) {
                mBinding.quickTaskContainer.setVisibility(View.GONE);
            } else {
                // When the host is not a MainActivity, a non-empty list leaves the container's
                // visibility unchanged.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    if (((MainActivity) getActivity()).getCurrentPosition() != 2 && ((MainActivity) getActivity()).getCurrentPosition() != 3) {
                        mBinding.quickTaskContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.quickTaskContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void requestTaskList() {
        // For men no request is made, so the list keeps whatever it last held.
        if (!UserUtil.isMan()) {
            model.requestTaskQuickListData();
        }
    }

    /**
     * 记录快捷任务点击
     */
    private void requestClickRecordQuickData(TaskListBean taskListInfo) {
        model.requestClickRecordQuickData(taskListInfo.getTaskId());
    }


}
