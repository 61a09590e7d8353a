/*
 * Binds a finished-task card from a TaskQaBean.DyQaFinishViewBean (title, picture, button text and
 * a styled subtitle) and turns its two taps into navigation on the host activity. initView must
 * run before refreshView, because refreshView writes into the binding that initView creates.
 * setActivity must also be called first, since both tap paths do nothing while the activity is
 * null.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.app.Activity;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.TaskQaBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.databinding.HolderCompleteNewTaskBinding;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;

public class CompleteNewTaskHolder extends BaseHolder<TaskQaBean.DyQaFinishViewBean> implements View.OnClickListener {

    private HolderCompleteNewTaskBinding mBinding;

    private Activity mActivity;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_complete_new_task);
        mBinding.newTaskIvClose.setOnClickListener(this);
        mBinding.newTaskTvLook.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.new_task_iv_close) {
            if (mActivity != null) {
                mActivity.finish();
            }
        } else if (id == R.id.new_task_tv_look) {
            if (mActivity != null) {
                // The look button opens WelfareActivity with argument 2 and then finishes the
                // host, so this card's screen is left behind instead of staying under the new one.
                WelfareActivity.openActivity(mActivity, 2);
                mActivity.finish();
            }
        }
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        mBinding.newTaskTvTitle.setText(getData().getTitle());
        ImageLoader.getInstance().loadImage(getRootView().getContext(), getData().getPicUrl(), mBinding.newTaskIvPic);
        mBinding.newTaskTvLook.setText(getData().getBtnText());
        // The subtitle is built into spanned text by HtmlParser with a CustomerTagHandler rather
        // than set as a plain string.
        mBinding.newTaskTvContent.setText(HtmlParser.buildSpannedText(getData().getSubtitle(), new CustomerTagHandler()));
    }


    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
