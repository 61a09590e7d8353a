/*
 * Lets the user pick one of up to three suggested questions and send it as a batch message.
 * initEvents asks LiveBatchModel for the question list and wires the three question views and the
 * close button. initDataObserver fills the views from the list response, and it closes the dialog
 * with a toast when the batch send reports back. initEvents uses mModel, so initDataObserver must
 * have run before it.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveBatchMsgBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveBatchModel;
import com.yy.qxqlive.multiproduct.live.response.LiveQuestionHelperResponse;

import app.util.ToolsUtil2;

import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 直播 - 批量发消息
 */
public class LiveBatchMsgDialog extends BaseDialog<DialogLiveBatchMsgBinding> {

    private LiveBatchModel mModel;
    /**
     * Null until the list response arrives, so taps on the question views before then do nothing.
     */
    private List<LiveQuestionHelperResponse.LiveQuestionListBean> mLiveQuestionList;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_batch_msg;
    }

    public static LiveBatchMsgDialog getInstance() {
        return new LiveBatchMsgDialog();
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, LiveBatchModel.class);
        mModel.getBatchMsg().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is not inspected; each emission closes the dialog and shows
                // the success toast.
                dismiss();
                ToolsUtil2.showShortToast("发送成功");
            }
        });
        mModel.getLiveQuestionHelper().observe(this, new Observer<LiveQuestionHelperResponse>() {
            @Override
            public void onChanged(LiveQuestionHelperResponse liveQuestionHelperResponse) {
                // Up to the first three entries fill the three views by index. A list of two fills
                // tvQuestion1 and tvQuestion2 and leaves tvQuestion3 with its layout text.
                mLiveQuestionList = liveQuestionHelperResponse.getLiveQuestionList();
                if (mLiveQuestionList.size() > 0) {
                    mBinding.tvQuestion1.setText(mLiveQuestionList.get(0).getTopic());
                }
                if (mLiveQuestionList.size() > 1) {
                    mBinding.tvQuestion2.setText(mLiveQuestionList.get(1).getTopic());
                }
                if (mLiveQuestionList.size() > 2) {
                    mBinding.tvQuestion3.setText(mLiveQuestionList.get(2).getTopic());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // Starts the question-list request whose response is handled by the observer set up in
        // initDataObserver.
        mModel.liveQuestionHelper();
        mBinding.tvQuestion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each view sends the id of the question at its own index, and only if the list
                // has that many entries. With two questions, tapping tvQuestion3 sends nothing.
                if (mLiveQuestionList != null && mLiveQuestionList.size() > 0) {
                    mModel.batchMsg(mLiveQuestionList.get(0).getId());
                }
            }
        });
        mBinding.tvQuestion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLiveQuestionList != null && mLiveQuestionList.size() > 1) {
                    mModel.batchMsg(mLiveQuestionList.get(1).getId());
                }
            }
        });
        mBinding.tvQuestion3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLiveQuestionList != null && mLiveQuestionList.size() > 2) {
                    mModel.batchMsg(mLiveQuestionList.get(2).getId());
                }
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("qxqAlertClose");
                dismiss();
            }
        });
    }

    /**
     * Nothing is set up here, because the content arrives through the question-list observer.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is a fixed 280 by 260 dp, converted to pixels, centered, with the AnimTop
        // animation.
        lp.width = UIUtils.dp2px(280);
        lp.height = UIUtils.dp2px(260);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimTop);
    }
}
