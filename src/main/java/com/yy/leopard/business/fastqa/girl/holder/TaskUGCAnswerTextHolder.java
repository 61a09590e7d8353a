/*
 * Shows the user's appended text with an edit button that passes taps to an owner-set Listener.
 * refreshView copies the text and shows the edit button only for status 2; the status label is
 * always hidden.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.FlAnswerTextBinding;

/**
 * 任务大厅 收集信息录入
 */
public class TaskUGCAnswerTextHolder extends BaseHolder<AppendFillViewBean> implements View.OnClickListener {

    private FlAnswerTextBinding mBinding;
    private Context mContext;

    private AppendFillViewBean mBean;
    /**
     * Optional; edit taps do nothing while it is null.
     */
    private Listener mListen;

    public TaskUGCAnswerTextHolder(Context context) {
        this.mContext = context;
    }

    public Listener getListen() {
        return mListen;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_text);
        // Registered once at inflation; refreshView only toggles this view's visibility.
        mBinding.editView.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the edit control's id triggers the callback.
        if (id == R.id.answer_tv_text_edit) {
            if (mListen != null) {
                mListen.editClick();
            }
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        mBinding.contentText.setText(mBean.getAppendContent());

        // Only status 2 allows editing; any other status, e.g. 0, hides the button.
        if (mBean.getStatus() == 2) {
            mBinding.editView.setVisibility(View.VISIBLE);
        } else {
            mBinding.editView.setVisibility(View.GONE);
        }
        mBinding.statusText.setVisibility(View.GONE);
    }

    public void setListen(Listener listen) {
        this.mListen = listen;
    }

    public interface Listener {
        void editClick();
    }
}
