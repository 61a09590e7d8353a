/*
 * Offers to join the live queue using a text passed in as HTML. Confirm logs two events, asks a
 * TaskModel scoped to this dialog to start the queue action and sets the "is_live_line" flag. When
 * a queue-action response arrives, it shows a toast, opens MainActivity on the POSITION_TALK tab
 * and dismisses. The close button logs a different click code and dismisses.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.DialogTaskLiveNoticeBinding;
import com.yy.leopard.http.model.BaseResponse;

public class TaskLiveNoticeDialog extends BaseDialog<DialogTaskLiveNoticeBinding> implements View.OnClickListener {

    private TaskModel taskModel;

    public static TaskLiveNoticeDialog createInstance(String content) {
        TaskLiveNoticeDialog dialog = new TaskLiveNoticeDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // Scoped to this dialog rather than the activity, so it is a separate TaskModel from the
        // one the other dialogs here get from their activity.
        taskModel = ViewModelFactory.get(this, TaskModel.class);
        taskModel.getLineUpActionData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                //开始排队后回到主页第一个标签
                ToolsUtil.showToast("\u5f00\u59cb\u76f4\u64ad\u6392\u961f");
                Bundle bundle = new Bundle();
                bundle.putInt(MainActivity.TAB, MainActivity.POSITION_TALK);
                MainActivity.openActivity(getActivity(), bundle);
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqFLiveNoticeShow();
        // Only outside touches are blocked; back still cancels this dialog.
        getDialog().setCanceledOnTouchOutside(false);
        String content = getArguments().getString("content");
        // The content is parsed as HTML, so callers may pass markup such as the description from
        // the line-up status response.
        mBinding.tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //立即上麦
                UmsAgentApiManager.trackXqFLiveQueueUp(0);
                // The dialog stays open on confirm; it closes when the response reaches the
                // observer.
                taskModel.lineUpAction();
                // The flag is written right on click, before the queue action's response comes
                // back.
                ShareUtil.putBoolean("is_live_line", true);
                UmsAgentApiManager.trackXqFLiveNoticeClick("1");
                break;
            case R.id.close:
                //点击关闭
                UmsAgentApiManager.trackXqFLiveNoticeClick("2");
                dismiss();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_live_notice;
    }
}
