/*
 * Asks the user to complete a task tied to a businessType passed in through the arguments. Confirm
 * is debounced and calls requestCompleteTask on the activity's TaskModel. The result observer
 * dismisses on status 0 and otherwise shows the server's toast message. Every dismissal, whether
 * from success or the close icon, posts ScenarioMatchSucessEvent(0) from onDismiss.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.DialogTaskManAuthBinding;
import com.yy.leopard.event.ScenarioMatchSucessEvent;
import com.yy.leopard.http.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class TaskManAuthDialog extends BaseDialog<DialogTaskManAuthBinding> {

    private static final String BUSINESS_TYPE = "BUSINESS_TYPE";
    private TaskModel mModel;
    private int businessType;

    public static TaskManAuthDialog createInstance(int businessType) {
        TaskManAuthDialog dialog = new TaskManAuthDialog();
        Bundle args = new Bundle();
        args.putInt(BUSINESS_TYPE, businessType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(getActivity(), TaskModel.class);
        mModel.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // Any non-zero status keeps the dialog open, so the user can try confirm again.
                if (baseResponse.getStatus() == 0) {
                    dismiss();
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });

    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous accepted tap are ignored, which stops
                // duplicate completion requests.
                if (XClickUtil.isFastDoubleClick(v, 1000L)) {
                    return;
                }
                // The type is sent as a string; for example, a businessType of 3 becomes "3".
                mModel.requestCompleteTask("" + businessType);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Read in initViews, which runs before any click can use it; a missing key gives 0.
        businessType = getArguments().getInt(BUSINESS_TYPE, 0);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_man_auth;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new ScenarioMatchSucessEvent(0));
    }
}
