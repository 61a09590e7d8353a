/*
 * Binds a multi-type list for a question-and-answer task: a plain header, a normal question with
 * the user's single answer, an A-type question whose answers sit in a nested list, and a gift row
 * listing the entries handed over through setCurrentTaskCollectBean. Each bind may first ask the
 * Listener to show a start tip, then dispatches on getItemType to the setter for that layout.
 * Answer views are rebuilt from holders chosen by the answer's UGC type, and failed answers get
 * reasons and, for non-text answers, an edit button. One alpha ObjectAnimator is shared by all
 * rows so only one background pulses at a time; shake targets it and releatObjectAnimator stops
 * it. Edits and changes are reported through Listener.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerTextHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerVoiceHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCFailHolder;
import com.yy.leopard.business.fastqa.girl.utils.TaskUGCUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.comutils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

public class TaskUGCContentAdapter extends BaseMultiItemQuickAdapter<QueFillViewBean, BaseViewHolder> {
    /**
     * Item type codes returned by QueFillViewBean.getItemType; the constructor maps each one to
     * its layout.
     */
    public final static int TASK_UGC_HEADER = -1;
    public final static int TASK_UGC_NORMAL = 0;
    public final static int TASK_UGC_A = 1;

    public final static int TASK_UGC_GIFT = 2;

    private Listener mListener;
    /**
     * Set by setCurrentTaskCollectBean; a row pulses on failure only when its layout position
     * equals this value plus the item's belongReg plus one.
     */
    private int mCurrentTaskCollectIndex;

    /**
     * The background view the shared animator was last pointed at by shake; compared with a row's
     * background to decide whether releasing the animator concerns that row.
     */
    private View currentFailView;

    /**
     * Pulses a view's alpha from 0 up to 0.3 and back to 0; shake sets its target, repeat count
     * and duration each time.
     */
    private ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0, 0.3f, 0);

    private AudioPlayer mAudioPlayer;

    /**
     * Portrait loaded for the asking side in normal and gift rows.
     */
    private String qIcon;

    /**
     * Portrait used for the answering side when mSource is 1; with any other source the current
     * user's own head icon is used.
     */
    private String mOtherIcon;

    private FragmentActivity context;
    private int mSource;

    public TaskUGCContentAdapter(@Nullable List<QueFillViewBean> data, FragmentActivity context, String otherIcon, int mSource) {
        super(data);
        this.context = context;
        mOtherIcon = otherIcon;
        this.mSource = mSource;
        addItemType(TASK_UGC_HEADER, R.layout.item_task_ugc_header);
        addItemType(TASK_UGC_NORMAL, R.layout.item_task_ugc_content);
        addItemType(TASK_UGC_A, R.layout.item_task_ugc_content_a);
        addItemType(TASK_UGC_GIFT, R.layout.item_task_ugc_content_gift);
    }

    /**
     * Recreates the animator once releatObjectAnimator has nulled it.
     */
    private void initObjectAnimator() {
        objectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0, 0.3f, 0);
    }

    /**
     * These values are read on later binds: the index for failure pulses, the player for voice
     * answers and the list for gift rows; the list is stored as passed, not copied.
     */
    public void setCurrentTaskCollectBean(int currentIndex, AudioPlayer audioPlayer, List<QueFillViewBean> list) {
        mCurrentTaskCollectIndex = currentIndex;
        mAudioPlayer = audioPlayer;
        giftList = list;
    }

    /**
     * While true, a failure reported by the gift list pulses the gift row's background.
     */
    private boolean isGiftAnswering = false;

    public void setGiftAnswering(boolean giftAnswering) {
        isGiftAnswering = giftAnswering;
    }

    public Listener getmListener() {
        return mListener;
    }

    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    public String getqIcon() {
        return qIcon;
    }

    public void setqIcon(String qIcon) {
        this.qIcon = qIcon;
    }

    @Override
    public void convert(BaseViewHolder helper, QueFillViewBean item) {
        if (item == null) {
            return;
        }
        if (mListener != null) {
            // The preference key is per question id and defaults to true when unset; this adapter
            // only reads it, so showTips is called on every bind of a question with start pop
            // content until something else stores false.
            String showKey = "TASK_UGC_DIALOG_TIP_0_" + TaskUGCUtils.getQueId(item);
            if (!FileUtil.isEmpty(item.getStartPopContent()) && ShareUtil.getBoolean(showKey, true)) {
                mListener.showTips(TaskUGCUtils.getQueId(item), helper.getLayoutPosition(), item.getStartPopContent());
            }
        }
        // An unknown type falls through without binding anything beyond the tip check above.
        switch (item.getItemType()) {
            case TASK_UGC_HEADER:
                helper.setText(R.id.task_ugc_header_content, item.getQueContent());
                break;
            case TASK_UGC_NORMAL:
                setUGCContentItemNormal(helper, item);
                break;
            case TASK_UGC_A:
                setUGCContentItemA(helper, item);
                break;
            case TASK_UGC_GIFT:
                setUGCContentItemGIft(helper, item);
                break;
        }
    }
    /**
     * Entries shown by every gift row; replaced wholesale by setCurrentTaskCollectBean.
     */
    public List<QueFillViewBean> giftList = new ArrayList<>();

    private void setUGCContentItemA(@NonNull BaseViewHolder helper, QueFillViewBean item) {
        View task_collect_view_bg = helper.getView(R.id.task_ugc_view_bg);
        // Reset because the background may belong to a recycled view left mid-pulse.
        task_collect_view_bg.setAlpha(0);
        TextView tips = helper.getView(R.id.tv_tips);
        ImageView myportrait = helper.getView(R.id.my_portrait);
        TextView change = helper.getView(R.id.tv_change);
        change.setText(
                new SpanUtils().append("此情此景你想问他什么 ")
                        .append("换一个")
                        .setForegroundColor(Color.parseColor("#FF5A8E"))
                        .create()
        );
        // The status comes from the first append entry of the first answer, so both lists must be
        // non-empty for an A row.
        int status = item.getAnswerFillList().get(0).getAppendFillViewList().get(0).getStatus();
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(18));
        // mSource 1 shows mOtherIcon as the answerer's portrait; any other value shows the user's
        // own icon, both with 18 px rounded corners.
        if (mSource == 1) {
            Glide.with(mContext).load(mOtherIcon).apply(options).into(myportrait);
        } else {
            Glide.with(mContext).load(UserUtil.getUserHeadIcon()).apply(options).into(myportrait);
        }

        helper.setText(R.id.tv_content, item.getQueContent());
        // The change link is offered only for status -1 or 11 and passes the row's layout
        // position, read at click time, to itemChange.
        if (status == -1 || status == 11) {
            change.setVisibility(View.VISIBLE);
            change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemChange(helper.getLayoutPosition(), item);
                    }
                }
            });
        } else {
            change.setVisibility(View.GONE);
        }

        // Only the first tip is shown, after a fixed prefix label.
        if (item.getTips().size() > 0) {
            tips.setVisibility(View.VISIBLE);
            tips.setText("回答小tips: " + item.getTips().get(0));
        } else {
            tips.setVisibility(View.GONE);
        }

        RecyclerView answer_recycler = helper.getView(R.id.answer_recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        answer_recycler.setLayoutManager(mLayoutManager);

        List<AnswerFillViewBean> contentAnswerList = item.getAnswerFillList();

        // A fresh nested adapter is created on every bind, so its callbacks always close over the
        // current holder and item.
        TaskUGCContentItemAAdapter mAdapter = new TaskUGCContentItemAAdapter(R.layout.item_task_ugc_a_answer, contentAnswerList, context, mAudioPlayer, qIcon, mOtherIcon, mSource);
        answer_recycler.setAdapter(mAdapter);
        mAdapter.setListener(new TaskUGCContentItemAAdapter.Listener() {
            @Override
            public void itemEdit(int position, int childPosition) {
                if (mListener != null) {
                    mListener.itemNormalAEdit(helper.getLayoutPosition(), position, childPosition, item);
                }
            }

            @Override
            public void itemFail() {
                // Pulses only when this row is the one the collect index points at, e.g. index 2
                // and belongReg 3 match only the row at position 6.
                if (helper.getLayoutPosition() == (mCurrentTaskCollectIndex + item.getBelongReg() + 1)) {
                    shake(task_collect_view_bg);
                }
            }
        });
    }

    private void setUGCContentItemGIft(@NonNull BaseViewHolder helper, QueFillViewBean item) {
        View task_collect_view_bg = helper.getView(R.id.task_ugc_view_bg);
        task_collect_view_bg.setAlpha(0);
        ImageView otherPortrait = helper.getView(R.id.other_portrait);
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(18));
        // Gift rows show qIcon as the asking side's portrait.
        Glide.with(mContext).load(qIcon).apply(options).into(otherPortrait);

        RecyclerView recyclerview = helper.getView(R.id.gift_recycle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);

        // The nested list is built from the shared giftList rather than from item, and only when
        // that list has entries.
        if (giftList != null && giftList.size() > 0) {
            TaskUGCContentItemGiftAdapter mAdapter = new TaskUGCContentItemGiftAdapter(R.layout.item_task_ugc_common_answer, giftList, mAudioPlayer, mOtherIcon, mSource);
            recyclerview.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setListener(new TaskUGCContentItemGiftAdapter.Listener() {
                @Override
                public void itemEdit(int index) {
                    if (mListener != null) {
                        mListener.itemGiftEdit(index, item);
                    }
                    shake(task_collect_view_bg);
                }

                @Override
                public void itemFail() {
                    if (isGiftAnswering) {
                        shake(task_collect_view_bg);
                    }
                }
            });
        }
    }

    private void setUGCContentItemNormal(@NonNull BaseViewHolder helper, QueFillViewBean item) {
        View task_collect_view_bg = helper.getView(R.id.task_ugc_view_bg);
        task_collect_view_bg.setAlpha(0);
        ImageView otherPortrait = helper.getView(R.id.other_portrait);
        TextView tips = helper.getView(R.id.tv_tips);
        ConstraintLayout layout_answer = helper.getView(R.id.layout_answer);
        ImageView myportrait = helper.getView(R.id.my_portrait);
        FrameLayout fl_answer = helper.getView(R.id.fl_answer);
        TextView change = helper.getView(R.id.tv_change);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView failed = helper.getView(R.id.tv_failed);
        FrameLayout failedExpand = helper.getView(R.id.tv_failed_expand_layout);
        change.setText(
                new SpanUtils().append("此情此景他会问你什么 ")
                        .append("换一个")
                        .setForegroundColor(Color.parseColor("#FF5A8E"))
                        .create()
        );
        // Normal rows read only the first answer; its status drives the change link, the answer
        // area and the failure state.
        AnswerFillViewBean answerFillViewBean = item.getAnswerFillList().get(0);
        int status = answerFillViewBean.getStatus();

        RequestOptions options = new RequestOptions().transform(new RoundedCorners(18));
        Glide.with(mContext).load(qIcon).apply(options).into(otherPortrait);

        helper.setText(R.id.tv_content, item.getQueContent());
        // Changing the question needs both a dramaSign containing Q and status -1 or 11.
        if (item.getDramaSign().contains("Q") && (status == -1 || status == 11)) {
            change.setVisibility(View.VISIBLE);
            change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemChange(helper.getLayoutPosition(), item);
                    }
                }
            });
        } else {
            change.setVisibility(View.GONE);
        }

        if (item.getTips().size() > 0) {
            tips.setVisibility(View.VISIBLE);
            tips.setText("回答小tips: " + item.getTips().get(0));
        } else {
            tips.setVisibility(View.GONE);
        }

        // For status -1 or 11 no answer area is shown; any other status rebuilds it from scratch.
        if (status == -1 || status == 11) {
            layout_answer.setVisibility(View.GONE);
        } else {
            layout_answer.setVisibility(View.VISIBLE);
            if (mSource == 1) {
                Glide.with(mContext).load(mOtherIcon).apply(options).into(myportrait);
            } else {
                Glide.with(mContext).load(UserUtil.getUserHeadIcon()).apply(options).into(myportrait);
            }
            // Cleared first since a recycled row still holds the previous answer's holder view.
            fl_answer.removeAllViews();
            AppendFillViewBean appendFillViewBean = TaskUGCUtils.changeToAppendFillViewBean(answerFillViewBean);
            // UGC type 0 uses the text holder, whose own edit callback reports itemNormalEdit;
            // types 1 and 3 share the image holder, type 2 uses the voice holder with the shared
            // AudioPlayer, and other types leave the area empty. The layout params -1 and -2 mean
            // MATCH_PARENT width and WRAP_CONTENT height.
            if (answerFillViewBean.getUgcView().getType() == 0) {
                TaskUGCAnswerTextHolder holder = new TaskUGCAnswerTextHolder(mContext);
                holder.setListen(new TaskUGCAnswerTextHolder.Listener() {
                    @Override
                    public void editClick() {
                        if (mListener != null) {
                            mListener.itemNormalEdit(helper.getLayoutPosition(), item);
                        }
                    }
                });
                holder.setData(appendFillViewBean);
                fl_answer.addView(holder.getRootView(), new FrameLayout.LayoutParams(-1, -2));
            } else if (answerFillViewBean.getUgcView().getType() == 1
                    || answerFillViewBean.getUgcView().getType() == 3) {
                BaseHolder myBaseHolder;
                myBaseHolder = new TaskUGCAnswerImageHolder(mContext);
                myBaseHolder.setData(appendFillViewBean);
                fl_answer.addView(myBaseHolder.getRootView(), new FrameLayout.LayoutParams(-1, -2));
            } else if (answerFillViewBean.getUgcView().getType() == 2) {
                BaseHolder myBaseHolder;
                myBaseHolder = new TaskUGCAnswerVoiceHolder(mContext, mAudioPlayer);
                myBaseHolder.setData(appendFillViewBean);
                fl_answer.addView(myBaseHolder.getRootView(), new FrameLayout.LayoutParams(-1, -2));
            }
            // Failure widgets are reset before the status check so a recycled row never keeps an
            // earlier failure.
            tv_edit.setVisibility(View.GONE);
            failed.setVisibility(View.GONE);
            failedExpand.removeAllViews();
            failedExpand.setVisibility(View.GONE);

            // With no structured not-pass info a single text line is shown, filled from noPassDesc
            // only when that is non-empty; otherwise a fail holder renders the reasons, fills the
            // whole frame and keeps the answer's expand state.
            if (status == 2) {
                //不通过的文字提示
                if (CollectionUtils.isEmpty(answerFillViewBean.getNopassInfo())) {
                    failed.setVisibility(View.VISIBLE);
                    if (!FileUtil.isEmpty(answerFillViewBean.getNoPassDesc())) {
                        failed.setText(" 未通过审核原因：" + answerFillViewBean.getNoPassDesc());
                    }
                } else {
                    failedExpand.setVisibility(View.VISIBLE);
                    TaskUGCFailHolder failHolder;
                    failHolder = new TaskUGCFailHolder(context);
                    failHolder.setAnswerFillViewBean(answerFillViewBean);
                    failHolder.setCurrentEdit(answerFillViewBean.isExpand());
                    failHolder.setData(answerFillViewBean.getNopassInfo());
                    failedExpand.addView(failHolder.getRootView(), new FrameLayout.LayoutParams(-1, -1));
                }

                // A failed row pulses only when it is the current collect target; any other failed
                // row stops the shared animator if it was pulsing this same background.
                if (helper.getLayoutPosition() == (mCurrentTaskCollectIndex + item.getBelongReg() + 1)) {
                    shake(task_collect_view_bg);
                } else {
                    if (currentFailView == task_collect_view_bg) {
                        releatObjectAnimator();
                    }
                }

                // Text answers get no separate edit button because the text holder already reports
                // edits.
                if (answerFillViewBean.getUgcView().getType() == 0) {
                    tv_edit.setVisibility(View.GONE);
                } else {
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.itemNormalEdit(helper.getLayoutPosition(), item);
                            }
                        }
                    });
                }
            } else {
                // Answers that did not fail also stop a pulse aimed at their background.
                if (currentFailView == task_collect_view_bg) {
                    releatObjectAnimator();
                }
                tv_edit.setVisibility(View.GONE);
                failed.setVisibility(View.GONE);
                failedExpand.removeAllViews();
                failedExpand.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Points the single shared animator at the given background after cancelling any earlier
     * pulse, so only the latest target pulses; it repeats indefinitely at 1200 ms per cycle until
     * cancelled.
     */
    private void shake(View task_collect_view_bg) {
        currentFailView = task_collect_view_bg;
        if (null == objectAnimator) {
            initObjectAnimator();
        } else {
            objectAnimator.cancel();
        }
        objectAnimator.setTarget(task_collect_view_bg);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        objectAnimator.setDuration(1200);
        objectAnimator.start();
    }

    /**
     * Cancels and nulls the animator; currentFailView keeps its last value, and the next shake
     * creates a new animator.
     */
    public void releatObjectAnimator() {
        if (null != objectAnimator) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

    /**
     * Implemented by the owner; indexes are the row's layout position read when the event fires,
     * except itemGiftEdit, which receives the index reported by the gift list.
     */
    public interface Listener {
        public void itemChange(int index, QueFillViewBean item);

        public void itemNormalEdit(int index, QueFillViewBean item);

        public void itemNormalAEdit(int index, int position, int childPosition, QueFillViewBean item);

        public void itemGiftEdit(int index, QueFillViewBean item);

        void showTips(String queid, int index, String startPopContent);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
