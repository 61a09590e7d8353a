/*
 * Binds each mic-seat application row in a live audio room list and routes its single action
 * button to a listener. Two flags fixed at construction choose the button: with isPermissions
 * every row offers an agree (同意) button, otherwise only the current user's own row offers a cancel
 * (取消申请) button when isApply is set, and every other row hides it. convert uses the same checks
 * for the label and for the click handler, so label and action stay in step; the listener is set
 * through setmListener and is called without a null check.
 */
package com.yy.leopard.business.msg.follow.ui;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;

import java.util.List;

public class AudioLiveApplyListAdapter extends BaseQuickAdapter<AudioLiveApplyListBean.ListBean, BaseViewHolder> {
    /**
     * When true every row gets the agree action; it is checked before isApply, so it wins when
     * both flags are set.
     */
    private boolean isPermissions;
    private boolean isApply;
    private AudioLiveApplyListener mListener;

    public AudioLiveApplyListAdapter(List<AudioLiveApplyListBean.ListBean> data, boolean isApply, boolean isPermissions) {
        super(R.layout.item_apply, data);
        this.isApply = isApply;
        this.isPermissions = isPermissions;
    }

    public interface AudioLiveApplyListener {
        void agreeApply(AudioLiveApplyListBean.ListBean user);

        void cancelApply(AudioLiveApplyListBean.ListBean user);
    }

    public void setmListener(AudioLiveApplyListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AudioLiveApplyListBean.ListBean user) {
        // Reset to VISIBLE on every bind because rows are recycled and an earlier bind may have
        // made the button INVISIBLE.
        helper.getView(R.id.btn_state).setVisibility(View.VISIBLE);
        if (isPermissions) {
            helper.setText(R.id.btn_state, "同意");
        } else if (isApply && UserUtil.getUid() == user.getUserId()) {
            helper.setText(R.id.btn_state, "取消申请");
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the row layout.
            helper.getView(R.id.btn_state).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_user_name, user.getNickName());
        // An index type of 20 labels the row as the host seat; every other value gets the ordinary
        // seat label.
        helper.setText(R.id.tv_state, user.getIndexType() == 20 ? "主持人麦位" : "普通麦位");
        ImageLoader.getInstance().loadImage(UIUtils.getContext(), user.getLevelIcon(), (ImageView) helper.getView(R.id.iv_tag));
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), user.getUserIcon(), (ImageView) helper.getView(R.id.iv_user_icon), 0, 0);
        helper.getView(R.id.btn_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is acted on only when UIUtils.isFastClick() returns true; otherwise it
                // is dropped.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                // Repeats the label checks, so a row labelled agree calls agreeApply and one
                // labelled cancel calls cancelApply.
                if (isPermissions) {
                    mListener.agreeApply(user);
                } else if (isApply && UserUtil.getUid() == user.getUserId()) {
                    mListener.cancelApply(user);
                }
            }
        });
    }
}
