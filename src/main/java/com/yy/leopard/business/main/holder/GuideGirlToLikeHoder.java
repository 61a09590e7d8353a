/*
 * A holder for a popup that guides the user toward liking someone. initView inflates the binding,
 * refreshView attaches the click handler, and onClick routes each tap by view id. The close icon
 * only forwards to the listener. The like button opens the main screen on the talk tab, posts an
 * event asking for the quick task, and then tells the listener. The listener is optional, and each
 * call to it is null-checked.
 */
package com.yy.leopard.business.main.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.main.response.GetPopupParamsResponse;
import com.yy.leopard.databinding.HolderGuideGirlToLikeBinding;
import com.yy.leopard.event.ShowQuickTaskEvent;

import org.greenrobot.eventbus.EventBus;

public class GuideGirlToLikeHoder extends BaseHolder<GetPopupParamsResponse> implements View.OnClickListener {
    public Activity mActivity;
    public HolderGuideGirlToLikeBinding mBinding;
    public OnHolderClickListener onHolderClickListener;

    public GuideGirlToLikeHoder(Activity activity) {
        this.mActivity = activity;
    }

    public OnHolderClickListener getOnHolderClickListener() {
        return onHolderClickListener;
    }

    @Override
    public View initView() {
        // initView has to run before refreshView, because refreshView uses mBinding.
        mBinding = BaseHolder.inflate(R.layout.holder_guide_girl_to_like);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (null != onHolderClickListener) {
                onHolderClickListener.onCloseBtnClick();
            }
        } else if (id == R.id.tv_to_like) {//点击【去喜欢】按钮，返回主页第一个tab并显示快速任务
            Bundle bundle = new Bundle();
            // The bundle picks the tab that MainActivity opens on.
            bundle.putInt(MainActivity.TAB, MainActivity.POSITION_TALK);
            MainActivity.openActivity(mActivity, bundle);
            // The event carries true, asking its subscribers to show the quick task.
            EventBus.getDefault().post(new ShowQuickTaskEvent(true));
            if (null != onHolderClickListener) {
                onHolderClickListener.onLikeBtnClick();
            }
        }
    }

    @Override
    public void refreshView() {
        mBinding.tvToLike.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        // clContent gets the handler too, but onClick matches neither of its ids for it, so a tap
        // on the content area takes no action.
        mBinding.clContent.setOnClickListener(this);
    }

    public void setOnHolderClickListener(OnHolderClickListener onHolderClickListener) {
        this.onHolderClickListener = onHolderClickListener;
    }

    public interface OnHolderClickListener {
        void onCloseBtnClick();

        void onLikeBtnClick();
    }
}
