/*
 * Displays a submitted text answer with an edit button and a review-status label, and forwards
 * edit taps to a listener set by the owner. refreshView copies the answer text and decides from
 * the answer status which controls are visible. onClick needs no bean data, only the listener.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.FlAnswerTextBinding;

/**
 * 任务大厅 收集信息录入
 */
public class TaskCollectAnswerTextHolder extends BaseHolder<QaTaskInfo> implements View.OnClickListener {

    private FlAnswerTextBinding mBinding;
    private Context mContext;

    private QaTaskInfo mBean;
    /**
     * Optional callback; while it is null, edit taps are ignored.
     */
    private TaskCollectAnswerTextListen mListen;
    private boolean isResubmit = false;

    public TaskCollectAnswerTextHolder(Context context, boolean isResubmit) {
        this.mContext = context;
        this.isResubmit = isResubmit;
    }

    public TaskCollectAnswerTextListen getListen() {
        return mListen;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_text);
        // Registered once at inflation; refreshView only toggles the edit view's visibility.
        mBinding.editView.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the edit control's id is acted on; other views routed here do nothing.
        if (id == R.id.answer_tv_text_edit) {
            if (mListen != null) {
                mListen.editClick();
            }
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        mBinding.contentText.setText(mBean.getAnsInfo());

        // Editing is offered only for status 2 or 98; any other status, e.g. 12, hides the button.
        if (mBean.getAnsStatus() == 2 || mBean.getAnsStatus() == 98) {
            mBinding.editView.setVisibility(View.VISIBLE);
        } else {
            mBinding.editView.setVisibility(View.GONE);
        }

        if (isResubmit) {
            // In resubmit mode, 12 and 99 each show their own label and other statuses hide it;
            // outside resubmit mode the label is always hidden.
            mBinding.statusText.setVisibility(View.GONE);
            if (mBean.getAnsStatus() == 12) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("等待提交审核");
            } else if (mBean.getAnsStatus() == 99) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("审核中");
            }
        } else {
            mBinding.statusText.setVisibility(View.GONE);
        }
    }

    public void setListen(TaskCollectAnswerTextListen listen) {
        this.mListen = listen;
    }

    /**
     * Implemented by the owner; editClick carries no arguments, so the owner must already know
     * which answer the holder shows.
     */
    public interface TaskCollectAnswerTextListen {
        void editClick();
    }
}
