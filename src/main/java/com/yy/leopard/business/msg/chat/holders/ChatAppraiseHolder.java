/*
 * Bottom panel that lets the user pick one of several evaluation choices about a chat partner.
 * refreshView fills the list from the EvaluateContentResponse data and slides the panel up.
 * Choosing an item or pressing a button notifies OnEvaluatingListener, may switch to a "signal"
 * layout offering free flips, and ends in dismiss, which reports a flipSignalType to
 * OnDismissListener and hides the root. The per-user flags live in shared-preference strings of
 * comma-terminated uids, so setUid must be called before any click.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.bean.EvaluateContentResponse;
import com.yy.leopard.business.msg.chat.bean.SendFileView;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatAppraiseHolderBinding;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;
import com.yy.util.util.YYKit;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChatAppraiseHolder extends BaseHolder<EvaluateContentResponse> implements View.OnClickListener {
    private String                    uid;
    private int                       type;
    private ChatAppraiseHolderBinding mBinding;
    /**
     * Backing list for MyAdapter; refreshView clears and refills it and does not replace it, so
     * the adapter keeps its reference.
     */
    private List<Appraisee>           mAppraisees;
    private MyAdapter                 mAdapter;
    private OnEvaluatingListener      mEvaluatingListener;
    private OnDismissListener         mOnDismissListener;
    private FragmentActivity          mActivity;

    public ChatAppraiseHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chat_appraise_holder);
        mAppraisees = new ArrayList();
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is stored in type and passed to the evaluating listener
                // before the panel changes.
                type = position;
                if (mEvaluatingListener != null) {
                    mEvaluatingListener.onEvaluating(type);
                }
                // Clicking any choice removes this uid from the EVALUATE_CONTENT_IDS list.
                removeSign();
                SendFileView sendFileView = getData().getSendFileView();
                // Only the first choice can open the signal layout. That happens when flipTimes is
                // positive, for example 2, which shows "2次免费" in red. Otherwise the first choice
                // dismisses with 1 and every other choice dismisses with 0.
                if (position == 0) {
                    if (sendFileView != null && sendFileView.getFlipTimes() > 0) {
                        mBinding.tvTitle.setText("送她心动信号，爱要大声说出来");
                        mBinding.tvSubTitle.setText(new SpanUtils().append(sendFileView.getFlipTimes() + "次免费").setForegroundColor(Color.parseColor("#FF0000")).append("表白机会").create());
                        mBinding.btnConfirm.setText(sendFileView.getFlipTextTrue());
                        mBinding.btnCancel.setText(sendFileView.getFlipTextFalse());
                        // Loads the signal image from the URL, with the local signal icon as
                        // placeholder and error image.
                        ImageLoader.getInstance().loadWithError(getRootView().getContext(), sendFileView.getUrl(), mBinding.ivSignal, R.mipmap.icon_signal_chat, R.mipmap.icon_signal_chat);
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.layoutSignal.setVisibility(View.VISIBLE);
                    } else {
                        dismiss(1);
                    }
                } else {
                    dismiss(0);
                }
            }
        });
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Reports 1 when closing from the signal layout and 0 when closing from the choice
                // list.
                int flipSignalType = 0;
                if (mBinding.layoutSignal.getVisibility() == View.VISIBLE) {
                    flipSignalType = 1;
                }
                checkCloseTimes();
                dismiss(flipSignalType);
                break;
            case R.id.btn_confirm:
                if (mEvaluatingListener != null) {
                    mEvaluatingListener.sendFlip();
                }
                // Confirming sends a flip and then dismisses with 0, and the choice is tracked as
                // 1.
                dismiss(0);
                UmsAgentApiManager.trackXqLoveSignalChoice(uid, 1);
                break;
            case R.id.btn_cancel:
                // Cancelling dismisses with 1 and tracks the choice as 0.
                dismiss(1);
                UmsAgentApiManager.trackXqLoveSignalChoice(uid, 0);
                break;
        }
    }

    @Override
    public void refreshView() {
        EvaluateContentResponse data = getData();
        // Null data or an empty choose list leaves the view unchanged and skips the slide-in.
        if (data != null && !CollectionUtils.isEmpty(data.getChooseList())) {
            mAppraisees.clear();
            for (String string : data.getChooseList()) {
                // Every entry starts unselected.
                mAppraisees.add(new Appraisee(string, false));
            }
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            mBinding.tvTitle.setText(Html.fromHtml(data.getTitle()));
            // Assumes getSendFileView is non-null whenever the choose list is non-empty.
            mBinding.btnConfirm.setText(data.getSendFileView().getFlipTextTrue());
            mBinding.btnCancel.setText(data.getSendFileView().getFlipTextFalse());
            inAnim();
        }
    }

    private void inAnim() {
        // Moves the root from half the screen height below its place up to 0 over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.getRoot(), "translationY", new float[]{UIUtils.getScreenHeight() / 2, 0f}).setDuration(400);
        animator.start();
    }

    private void dismiss(int flipSignalType) {
        if (mOnDismissListener != null) {
            // The listener is told first, then the root is set to GONE.
            mOnDismissListener.onDismiss(flipSignalType);
        }
        mBinding.getRoot().setVisibility(View.GONE);
    }

    private void checkCloseTimes() {
        String string = ShareUtil.getString("EVALUATE_CONTENT_CLOSE_ONCE_IDS", "");
        // The first close saves "uid," and the second close removes it, which also drops the uid
        // from EVALUATE_CONTENT_IDS. Example: with uid 7, the first close stores "7,", and the
        // second finds "7", removes "7," and calls removeSign.
        if (string.contains(uid)) {
            ShareUtil.putString("EVALUATE_CONTENT_CLOSE_ONCE_IDS", ShareUtil.getString("EVALUATE_CONTENT_CLOSE_ONCE_IDS", "").replace(uid + ",", ""));
            removeSign();
        } else {
            // This replaces the whole stored value, so only this uid is kept.
            ShareUtil.putString("EVALUATE_CONTENT_CLOSE_ONCE_IDS", uid + ",");
        }
    }

    private void removeSign() {
        // Removes "uid," from the comma-terminated id string; for example, uid 7 turns "5,7,9,"
        // into "5,9,".
        ShareUtil.putString("EVALUATE_CONTENT_IDS", ShareUtil.getString("EVALUATE_CONTENT_IDS", "").replace(uid + ",", ""));
    }

    public class Appraisee {
        public String  appraiseT;
        public boolean isSelect;

        public Appraisee(String appraiseT, boolean isSelect) {
            this.appraiseT = appraiseT;
            this.isSelect = isSelect;
        }
    }

    public class MyAdapter extends BaseQuickAdapter<Appraisee, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_chat_appraise, mAppraisees);
        }

        @Override
        public void convert(BaseViewHolder helper, Appraisee item) {
            TextView tvQuestion = helper.getView(R.id.tv_question);
            // Looks up the item's index to choose an icon named icon_evalute_<index>; the third
            // item, for example, gets icon_evalute_2.
            int position = getData().indexOf(item);
            if (position < 0) {
                // An item not found in the data falls back to the icon for index 1.
                position = 1;
            }
            helper.setImageResource(R.id.iv_evalute_icon, YYKit.getApp().getResources().getIdentifier("icon_evalute_" + position, "mipmap", tvQuestion.getContext().getPackageName()));
            helper.setText(R.id.tv_question, item.appraiseT);
            // Registers the item layout so that its clicks reach the OnItemChildClickListener set
            // in initView.
            helper.addOnClickListener(R.id.layout_evalute_item);
        }
    }

    public interface OnEvaluatingListener {
        void onEvaluating(int position);

        void sendFlip();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void setEvaluatingListener(OnEvaluatingListener evaluatingListener) {
        mEvaluatingListener = evaluatingListener;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
