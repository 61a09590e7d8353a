/*
 * Shows a bottom sheet listing received note messages, taken from the host Live1Activity, so it
 * can only be shown from that activity. initViews builds the list and, when the list is empty, an
 * empty-state view. The host can later call changeData to refresh. A tap on a row's read icon
 * reports the row index to the listener, disables that icon and swaps its image. The broadcastType
 * flag travels through the fragment arguments to LiveMsgAdapter.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.business.holder.BaseHolder;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogQuestionListBinding;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.adapter.LiveMsgAdapter;
import com.yy.qxqlive.multiproduct.live.holder.NoApplyHolder;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

public class MsgListDialog extends BaseDialog<DialogQuestionListBinding> {

    private List<MessageBean> mScripMsgList;
    private LiveMsgAdapter mAdapter;
    private OnClickItemReadListener mListener;

    /**
     * Keeping the flag in the arguments rather than in a field preserves it when the fragment is
     * re-created; initViews reads it back.
     */
    public static MsgListDialog getInstance(boolean broadcastType) {
        MsgListDialog fragment = new MsgListDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("broadcastType", broadcastType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Call only after initViews, since it uses mBinding and mAdapter. A non-empty list hides the
     * placeholder, but an empty one does not show it again, and the placeholder view exists only
     * if the first list was empty.
     */
    public void changeData(List<MessageBean> msgList){
        mScripMsgList = msgList;
        if (mScripMsgList.size() > 0) {
            mBinding.flHolder.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_question_list;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText("收到的纸条");
        boolean broadcastType = getArguments().getBoolean("broadcastType");
        // The cast ties this dialog to Live1Activity; any other host activity makes it throw
        // ClassCastException.
        mScripMsgList = ((Live1Activity) getActivity()).getScripMsgList();

        // The empty placeholder is added once here; changeData hides it if notes arrive later.
        if(mScripMsgList.size() == 0){
            BaseHolder<Integer> holder = new NoApplyHolder();
            holder.setData(3);
            mBinding.flHolder.addView(holder.getRootView(), new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mBinding.flHolder.setVisibility(View.VISIBLE);
        }

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LiveMsgAdapter(mScripMsgList, broadcastType);
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initEvents() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the read icon reacts. The listener is told first, then the view is disabled
                // so further taps on it are ignored, its image is swapped, and the whole list is
                // rebound.
                if (view.getId() == R.id.iv_item_msg){
                    if (mListener != null){
                        mListener.read(position);
                    }
                    view.setEnabled(false);
                    ((ImageView) view).setImageResource(R.mipmap.icon_msg_enable);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setDialogStyle() {
        // Full width, 425dp tall, bottom aligned and animated with AnimBottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.dp2px(425);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setOnClickItemReadListener(OnClickItemReadListener listener) {
        this.mListener = listener;
    }

    public interface OnClickItemReadListener {
        void read(int postion);
    }
}
