/*
 * Shows a dialog whose title, description and list of text rows come from "/task/getQaTaskList"
 * for a given task id, and on confirm asks TaskModel to complete the task for a business type.
 * createInstance packs both ids into the arguments and initViews reads them back. The request in
 * initDataObserver uses taskId, which works only if initViews has already run. A failed or
 * non-zero-status load shows a toast and closes the dialog. A zero-status completion result also
 * closes it, and every onDismiss posts ScenarioMatchSucessEvent(0).
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.fastqa.girl.response.GetQaTaskListResponse;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.DialogEmpowerQaBinding;
import com.yy.leopard.event.ScenarioMatchSucessEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 授权向导弹窗
 */
public class EmpowerQaDialog extends BaseDialog<DialogEmpowerQaBinding> {
    /**
     * Bundle keys shared by createInstance, which writes the arguments, and initViews, which reads
     * them.
     */
    private static final String TASK_ID = "TASK_ID";
    private static final String BUSINESS_TYPE = "BUSINESS_TYPE";

    private long taskId;
    private int businessType;

    /**
     * Set only when a successful response has a non-empty contents list; the adapter reads it for
     * both row count and row text.
     */
    private List<String> mData;//数据
    private TaskModel mModel;//viewmodel数据

    /**
     * 创建弹窗实例
     */
    public static EmpowerQaDialog createInstance(long taskId, int businessType) {
        // Values go through the fragment arguments instead of fields, because the arguments are
        // restored if Android recreates the fragment.
        EmpowerQaDialog dialog = new EmpowerQaDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(TASK_ID, taskId);
        bundle.putInt(BUSINESS_TYPE, businessType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(getActivity(), TaskModel.class);
        // Capacity 1 because the request sends only the taskId parameter.
        HashMap<String, Object> record = new HashMap<>(1);
        record.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/getQaTaskList", record, new GeneralRequestCallBack<GetQaTaskListResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToolsUtil.showToast("获取授权信息失败");
                dismiss();
            }

            @Override
            public void onSuccess(GetQaTaskListResponse object) {
                // Only a non-null response with status 0 counts as loaded; a null response or any
                // other status takes the same toast-and-dismiss path as a network failure.
                if (null != object && object.getStatus() == 0) {
                    mBinding.tvTitle.setText(object.getTitle());
                    mBinding.tvDescribe.setText(object.getDescribe());
                    // With empty contents the title and description are still shown but no adapter
                    // is attached, so the list stays blank.
                    if (!CollectionUtils.isEmpty(object.getContents())) {
                        mData = object.getContents();
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        mBinding.recyclerView.setAdapter(new MyAdapter());
                    }
                } else {
                    ToolsUtil.showToast("获取授权信息失败");
                    dismiss();
                }
            }
        });
        //完成任务
        mModel.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                // Status 0 closes the dialog; any other status shows the server's message and
                // leaves the dialog open so the user can confirm again.
                if (response.getStatus() == 0) {
                    dismiss();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        /**
         * A private constructor means only this dialog creates the adapter, after mData has been
         * set.
         */
        private MyAdapter() {}

        @Override
        public int getItemCount() {
            // A null mData gives zero rows, so binding is never attempted before data arrives.
            return null == mData ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tvQuestion.setText(mData.get(position));
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code: 13dp text, 8dp horizontal and 10dp vertical
            // padding, with no layout inflation.
            TextView viewSingleTxt = new TextView(getContext());
            viewSingleTxt.setTextColor(Color.parseColor("#262B3D"));
            viewSingleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            viewSingleTxt.setPadding(UIUtils.dp2px(8), UIUtils.dp2px(10), UIUtils.dp2px(8), UIUtils.dp2px(10));
            return new MyHolder(viewSingleTxt);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvQuestion;

        public MyHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a TextView as the row view.
            tvQuestion = (TextView) itemView;
        }
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when XClickUtil reports a repeat tap within the 1000 ms window, so
                // a double tap does not send two completion requests.
                if (XClickUtil.isFastDoubleClick(v, 1000)) {
                    return;
                }
                // The business type is sent as a string, so 3 becomes "3".
                mModel.requestCompleteTask(businessType + "");
                UmsAgentApiManager.onEmpowerQaConfirm();
            }
        });
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Both values default to 0 when the key is missing from the arguments.
        taskId = getArguments().getLong(TASK_ID, 0L);
        businessType = getArguments().getInt(BUSINESS_TYPE, 0);
    }


    /**
     * 绑定布局资源返回
     */
    @Override
    public int getContentViewId() {
        return R.layout.dialog_empower_qa;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal, whether the load failed, the close button was tapped or the
        // task was completed.
        EventBus.getDefault().post(new ScenarioMatchSucessEvent(0));
    }
}
