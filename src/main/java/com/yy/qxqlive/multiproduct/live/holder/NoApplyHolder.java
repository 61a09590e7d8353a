/*
 * Holder for an empty list: initView inflates the layout and wires the open button to an optional
 * listener, and refreshView picks the message and the button's visibility from the Integer data.
 * initView must run before refreshView, because only initView assigns the binding that refreshView
 * writes to.
 */
package com.yy.qxqlive.multiproduct.live.holder;

import android.view.View;

import com.yy.leopard.business.holder.BaseHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.HolderNoApplyBinding;

/**
 * Empty state of the room's lists. The data picks the case: 1 no applications to go on the mic,
 * 3 no questions, 5 no room open for this user, 6 the host may open a room (with its button),
 * 7 nobody online; any other value shows a plain empty list.
 */
public class NoApplyHolder extends BaseHolder<Integer> {
    private HolderNoApplyBinding mBinding;
    private OnClickOpenLiveListener mOnClickOpenLiveListener;

    public interface OnClickOpenLiveListener {
        void openLive();
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_no_apply);
        mBinding.tvOpenLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, so a tap before setOnClickOpenLiveListener does
                // nothing instead of throwing.
                if (mOnClickOpenLiveListener != null) {
                    mOnClickOpenLiveListener.openLive();
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Null data is treated as 0, which falls to the default message; unboxing null directly
        // would throw.
        int type = getData() == null ? 0 : getData();
        String text;
        switch (type) {
            case 1:
                text = "暂时还没有人申请连麦";
                break;
            case 3:
                text = "暂时还没有人提问";
                break;
            case 5:
                text = "暂时没有红娘开播，稍后再来看看吧";
                break;
            case 6:
                text = "还没有开播，开启直播认识更多人";
                break;
            case 7:
                text = "暂时没有人在线";
                break;
            default:
                text = "暂无数据";
                break;
        }
        mBinding.tvEmpty.setText(text);
        // GONE instead of INVISIBLE, so in every case but 6 the button takes no space in the
        // layout.
        mBinding.tvOpenLive.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
    }

    public void setOnClickOpenLiveListener(OnClickOpenLiveListener listener) {
        mOnClickOpenLiveListener = listener;
    }
}
