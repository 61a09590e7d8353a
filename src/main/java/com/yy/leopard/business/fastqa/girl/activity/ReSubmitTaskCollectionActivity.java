/*
 * Screen that loads a task's questions by id, shows them in a vertical content list and a
 * horizontal indicator list backed by one shared list, and resubmits the answers marked as given
 * again. openActivity puts the taskId extra, and initViews reads it and builds both adapters.
 * initDataObserver uses that taskId, so initViews must run first; it attaches the TaskModel
 * observers and then requests the task. Submit filters contentData through answersToSend before
 * calling resubmitTaskData. A response with status 0 closes the screen, and any other response
 * shows its toast text.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectContentAdapter;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectIndicatorAdapter;
import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.ActivityTaskCollectionResubmitBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialogue-collection task again, after review: every question with its answer in resubmit mode
 * (failed answers can be edited), and a submit button that sends the answers given again.
 */
public class ReSubmitTaskCollectionActivity extends BaseActivity<ActivityTaskCollectionResubmitBinding> implements View.OnClickListener {

    /** Answer status of an answer given again on this screen. */
    public static final int STATUS_ANSWERED_AGAIN = 11;

    /**
     * Is 0 when the extra is missing, and that 0 is then passed unchanged to getTaskCollectInfo
     * and resubmitTaskData.
     */
    private long taskId;
    private TaskModel taskModel;
    /**
     * Both adapters hold this same list, so it is cleared and refilled in place rather than
     * replaced. Assigning a new list would leave the adapters showing the old rows.
     */
    private final List<TaskCollectResponse.TaskCollectBean> contentData = new ArrayList<>();
    private TaskCollectContentAdapter contentAdapter;
    private TaskCollectIndicatorAdapter indicatorAdapter;

    /**
     * The extra key written here must match the one read in initViews.
     */
    public static void openActivity(Context context, long taskId) {
        Intent intent = new Intent(context, ReSubmitTaskCollectionActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    /** The answers to send: those given again (status 11), as queId, ansType and ansInfo. */
    public static List<Map<String, Object>> answersToSend(List<TaskCollectResponse.TaskCollectBean> list) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (TaskCollectResponse.TaskCollectBean bean : list) {
            QaTaskInfo qa = bean.getFastQA();
            // Beans without a FastQA entry are skipped along with the other statuses; an empty
            // input gives an empty result.
            if (qa == null || qa.getAnsStatus() != STATUS_ANSWERED_AGAIN) {
                continue;
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("queId", qa.getQueId());
            answer.put("ansType", qa.getAnsType());
            // A media answer sends its file URL and a text answer sends its text; ansType 0 or a
            // null file falls back to ansInfo. For example, ansType 1 with a file whose URL is u
            // sends u, while ansType 0 sends ansInfo even when a file is attached.
            answer.put("ansInfo", qa.getAnsFile() != null && qa.getAnsType() != 0 ? qa.getAnsFile().getFileUrl() : qa.getAnsInfo());
            result.add(answer);
        }
        return result;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_collection_resubmit;
    }

    @Override
    public void initViews() {
        taskId = getIntent().getLongExtra("taskId", 0);
        // The content adapter and the indicator adapter below get the same contentData list and
        // the same flag true.
        contentAdapter = new TaskCollectContentAdapter(R.layout.item_task_collect_content, contentData, true);
        mBinding.collectContentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.collectContentList.setAdapter(contentAdapter);
        indicatorAdapter = new TaskCollectIndicatorAdapter(R.layout.item_task_collect_indicator, contentData, true);
        mBinding.collectIndicatorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.collectIndicatorList.setAdapter(indicatorAdapter);
    }

    @Override
    public void initEvents() {
        mBinding.resubmitBack.setOnClickListener(this);
        mBinding.resubmitSubmit.setOnClickListener(this);
    }

    @Override
    public void initDataObserver() {
        taskModel = ViewModelFactory.get(this, TaskModel.class);
        // The activity is the lifecycle owner, so updates stop reaching this observer once the
        // activity is destroyed.
        taskModel.getTaskCollectMutableLiveData().observe(this, new Observer<TaskCollectResponse>() {
            @Override
            public void onChanged(@Nullable TaskCollectResponse response) {
                // A null value is ignored, and the lists keep their previous rows.
                if (response == null) {
                    return;
                }
                // Clearing and then adding keeps the list the adapters hold. Both adapters are
                // notified because either one would otherwise show stale rows.
                contentData.clear();
                contentData.addAll(response.getTaskQaList());
                contentAdapter.setqIcon(response.getqIcon());
                contentAdapter.notifyDataSetChanged();
                indicatorAdapter.notifyDataSetChanged();
            }
        });
        taskModel.getResubmitTaskMutableLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                // Only status 0 counts as success and closes the screen. A null response is
                // ignored, and any other status shows the server's toast text.
                if (response != null && response.getStatus() == 0) {
                    finish();
                } else if (response != null) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        // The request is made after both observers are attached, so its result goes through the
        // handler above.
        taskModel.getTaskCollectInfo(taskId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.resubmit_back) {
            finish();
        } else if (v.getId() == R.id.resubmit_submit) {
            List<Map<String, Object>> answers = answersToSend(contentData);
            // When no answer has status 11, nothing is sent and a toast is shown instead of making
            // an empty request.
            if (answers.isEmpty()) {
                ToolsUtil.showToast(getString(R.string.task_collect_resubmit_empty));
                return;
            }
            // The screen stays open until the resubmit observer sees status 0.
            taskModel.resubmitTaskData(taskId, answers);
        }
    }
}
