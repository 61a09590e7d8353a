package com.yy.leopard.business.fastqa.girl.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectContentAdapter;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectIndicatorAdapter;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.ActivityTaskCollectionResubmitBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection task whose answers were turned down: every question is listed with its answer in
 * resubmit mode, where the rejected ones can be answered again. Submit closes the page with
 * RESULT_OK so the caller reloads the task.
 */
public class ReSubmitTaskCollectionActivity extends BaseActivity<ActivityTaskCollectionResubmitBinding> implements View.OnClickListener {
    private long taskId;
    private final List<TaskCollectResponse.TaskCollectBean> indicatorData = new ArrayList<>();
    private final List<TaskCollectResponse.TaskCollectBean> contentData = new ArrayList<>();
    private TaskCollectIndicatorAdapter indicatorAdapter;
    private TaskCollectContentAdapter contentAdapter;
    private TaskModel taskModel;

    public static void openActivity(Activity activity, long taskId, int requestCode) {
        Intent intent = new Intent(activity, ReSubmitTaskCollectionActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Context context, long taskId) {
        Intent intent = new Intent(context, ReSubmitTaskCollectionActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_collection_resubmit;
    }

    @Override
    public void initDataObserver() {
        taskModel = ViewModelFactory.get(this, TaskModel.class);
        taskModel.getTaskCollectMutableLiveData().observe(this, new Observer<TaskCollectResponse>() {
            @Override
            public void onChanged(@Nullable TaskCollectResponse bean) {
                if (bean == null || bean.getTaskQaList() == null) {
                    return;
                }
                indicatorData.clear();
                contentData.clear();
                indicatorData.addAll(bean.getTaskQaList());
                contentData.addAll(bean.getTaskQaList());
                indicatorAdapter.notifyDataSetChanged();
                contentAdapter.notifyDataSetChanged();
            }
        });
        // initViews has run by now (BaseActivity calls it first), so the adapters exist.
        taskModel.getTaskCollectInfo(taskId);
    }

    @Override
    public void initViews() {
        taskId = getIntent().getLongExtra("taskId", 0);
        mBinding.collectTitle.setText("修改任务");
        LinearLayoutManager indicatorManager = new LinearLayoutManager(this);
        indicatorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.collectIndicatorList.setLayoutManager(indicatorManager);
        indicatorAdapter = new TaskCollectIndicatorAdapter(R.layout.item_task_collect_indicator, indicatorData, true);
        indicatorAdapter.setListener(new TaskCollectIndicatorAdapter.Listener() {
            @Override
            public void itemSelected(int index) {
                ((LinearLayoutManager) mBinding.collectContentList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            }
        });
        mBinding.collectIndicatorList.setAdapter(indicatorAdapter);
        mBinding.collectContentList.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new TaskCollectContentAdapter(R.layout.item_task_collect_content, contentData, true);
        mBinding.collectContentList.setAdapter(contentAdapter);
    }

    @Override
    public void initEvents() {
        mBinding.resubmitBack.setOnClickListener(this);
        mBinding.resubmitSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.resubmit_submit) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
