/*
 * Binds the rows of a question-collection task: the asker's portrait and question, the first
 * answer tip, example answers, and the user's own answer with status controls that differ between
 * first submission and resubmit mode. Answer content is rebuilt on each bind by a holder picked
 * from the answer type, and the example and voice holders receive the AudioPlayer passed to
 * setCurrentTaskCollectBean. The row at the current index may get a repeating alpha pulse on its
 * background; one animator and the view it targets are shared across rows, so starting a pulse on
 * one row cancels any other. User actions and shown views are reported through the optional
 * Listener.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import app.transform.RoundedCornersTransformation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.fastqa.girl.holder.TaskCollectAnswerImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskCollectAnswerTextHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskCollectAnswerVoiceHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskCollectExampleHolder;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.holder.BaseHolder;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class TaskCollectContentAdapter extends BaseQuickAdapter<TaskCollectResponse.TaskCollectBean, BaseViewHolder> {


    /**
     * Layout position of the current task, starting at 0; only the row at this position can start
     * the pulse.
     */
    private int mCurrentTaskCollectIndex;
    private AudioPlayer mAudioPlayer;
    private Listener mListener;
    private String qIcon;
    /**
     * Set once in the constructor; in resubmit mode points are hidden and the failure, edit and
     * resubmit-edit controls follow the resubmit status codes.
     */
    private boolean isResubmit = false;
    /**
     * Only matters in resubmit mode, where it makes the current row pulse; changing it has no
     * visible effect until that row is bound again.
     */
    private boolean isEditing = false;

    /**
     * Callbacks receive either the shown view or the row's layout position read at click time, so
     * they get the position the row holds when tapped.
     */
    public interface Listener {
        void itemHasShowExample(View view);

        void itemHasShowResubmitEdit(View view);

        void itemEdit(int position);

        void itemResubmitEdit(int position);
    }

    public Listener getmListener() {
        return mListener;
    }

    /**
     * May stay null; every callback site checks for null first.
     */
    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    public TaskCollectContentAdapter(int layoutResId, @Nullable List<TaskCollectResponse.TaskCollectBean> data, boolean isResubmit) {
        super(layoutResId, data);
        this.isResubmit = isResubmit;
    }

    public void setEditing(boolean mEditing) {
        this.isEditing = mEditing;
    }
    public boolean isEditing() {
        return this.isEditing;
    }

    /**
     * Call before rows with examples or voice answers are bound, since their holders take the
     * player given here; the new index takes effect on the next bind.
     */
    public void setCurrentTaskCollectBean(int index, AudioPlayer mAudioPlayer) {
        mCurrentTaskCollectIndex = index;
        this.mAudioPlayer = mAudioPlayer;
    }

    @Override
    public void convert(final BaseViewHolder helper, TaskCollectResponse.TaskCollectBean item) {
        if (item == null) {
            return;
        }
        final View bgView = helper.getView(R.id.task_collect_view_bg);
        // Alpha is reset first because a recycled view may still carry a value left by the pulse
        // animation.
        bgView.setAlpha(0);
        LinearLayout tipsLayout = helper.getView(R.id.layout_tips);
        ImageView otherPortrait = helper.getView(R.id.other_portrait);
        TextView tipsText = helper.getView(R.id.tv_tips);
        FrameLayout exampleLayout = helper.getView(R.id.fl_example);
        ConstraintLayout answerLayout = helper.getView(R.id.layout_answer);
        ImageView myPortrait = helper.getView(R.id.my_portrait);
        FrameLayout answerContentLayout = helper.getView(R.id.fl_answer);
        TextView tvPoint = helper.getView(R.id.tv_point);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvFailed = helper.getView(R.id.tv_failed);
        ImageView tvResubmitEdit = helper.getView(R.id.tv_resubmit_edit);

        // On the current row, a failed first submission or editing in resubmit mode starts the
        // pulse; otherwise the pulse is released if it was on this view. A non-current row that
        // held the pulse, e.g. after recycling, releases it too.
        if (helper.getLayoutPosition() == mCurrentTaskCollectIndex) {
            if (!isResubmit && item.getFastQA().getAnsStatus() == 2) {
                shake(bgView);
            } else if (isResubmit && isEditing) {
                shake(bgView);
            } else if (currentFailView == bgView) {
                releatObjectAnimator();
            }
        } else {
            if (currentFailView == bgView) {
                releatObjectAnimator();
            }
        }

        // Both portraits use rounded corners of radius 18 through Glide.
        RequestOptions multiTransform_bitmapTransform100 = new RequestOptions().transform(new RoundedCornersTransformation(18));
        // The asker portrait uses qIcon, which is set through setqIcon.
        Glide.with(mContext).load(qIcon).apply(multiTransform_bitmapTransform100).into(otherPortrait);

        helper.setText(R.id.tv_content, item.getFastQA().getQueName());
        // Only the first tip is shown, and the listener is told about the tips layout on every
        // bind where tips exist.
        if (item.getFastQA().getAnswerTips().size() > 0) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText("回答小tips: " + item.getFastQA().getAnswerTips().get(0));
            if (mListener != null) {
                mListener.itemHasShowExample(tipsLayout);
            }
        } else {
            tipsText.setVisibility(View.GONE);
        }
        if (item.getGoodAnsList().size() > 0) {
            exampleLayout.setVisibility(View.VISIBLE);
            // Old example views are cleared because the container is reused; a new holder is built
            // and filled on each bind.
            exampleLayout.removeAllViews();
            BaseHolder<TaskCollectResponse.TaskCollectBean> taskCollectExampleHolder = new TaskCollectExampleHolder(mContext, mAudioPlayer);
            taskCollectExampleHolder.setData(item);
            exampleLayout.addView(taskCollectExampleHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        } else {
            exampleLayout.setVisibility(View.GONE);
        }

        if (item.getFastQA().getAnsStatus() == -1 || item.getFastQA().getAnsStatus() == 11) { //不展示回答内容框
            answerLayout.setVisibility(View.GONE);
            tvPoint.setVisibility(View.GONE);
        } else {
            answerLayout.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(UserUtil.getUserHeadIcon()).apply(multiTransform_bitmapTransform100).into(myPortrait);

            // The answer container is cleared and refilled on each bind; an answer type other than
            // 0 to 3 leaves it empty.
            answerContentLayout.removeAllViews();
            if (item.getFastQA().getAnsType() == 0) {
                TaskCollectAnswerTextHolder textAnswer = new TaskCollectAnswerTextHolder(mContext, isResubmit);
                // Text answers report edits through the holder's own callback, which is why the
                // edit button below stays hidden for them.
                textAnswer.setListen(new TaskCollectAnswerTextHolder.TaskCollectAnswerTextListen() {

                    @Override
                    public void editClick() {
                        if (mListener != null) {
                            mListener.itemEdit(helper.getLayoutPosition());
                        }
                    }
                });
                textAnswer.setData(item.getFastQA());
                answerContentLayout.addView(textAnswer.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (item.getFastQA().getAnsType() == 1 || item.getFastQA().getAnsType() == 3) {
                // Types 1 and 3 share the image holder.
                BaseHolder<QaTaskInfo> imageAnswer = new TaskCollectAnswerImageHolder(mContext, isResubmit);
                imageAnswer.setData(item.getFastQA());
                answerContentLayout.addView(imageAnswer.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (item.getFastQA().getAnsType() == 2) {
                BaseHolder<QaTaskInfo> voiceAnswer = new TaskCollectAnswerVoiceHolder(mContext, mAudioPlayer, isResubmit);
                voiceAnswer.setData(item.getFastQA());
                answerContentLayout.addView(voiceAnswer.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // In resubmit mode points are never shown; status 98 shows the failure reason and, for
            // non-text answers, the edit button.
            if (isResubmit) {
                tvPoint.setVisibility(View.GONE);
                if (item.getFastQA().getAnsStatus() == 98) { //重提审核未通过
                    tvFailed.setVisibility(View.VISIBLE);
                    tvFailed.setText(item.getQaFailureReasons());
                    if (item.getFastQA().getAnsType() == 0) { //0文字 1图片 2语音
                        tvEdit.setVisibility(View.GONE);
                    } else {
                        tvEdit.setVisibility(View.VISIBLE);
                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.itemEdit(helper.getLayoutPosition());
                                }
                            }
                        });
                    }

                } else {
                    tvEdit.setVisibility(View.GONE);
                    tvFailed.setVisibility(View.GONE);
                }

                // Statuses 1 and 12 show the resubmit-edit icon and report it to the listener; any
                // other status hides it.
                if (item.getFastQA().getAnsStatus() == 1 || item.getFastQA().getAnsStatus() == 12) {
                    tvResubmitEdit.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.itemHasShowResubmitEdit(tvResubmitEdit);
                    }
                    tvResubmitEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.itemResubmitEdit(helper.getLayoutPosition());
                            }
                        }
                    });
                } else {
                    tvResubmitEdit.setVisibility(View.GONE);
                }

            } else {
                tvResubmitEdit.setVisibility(View.GONE);
                // Points read "+" plus the integral, e.g. 10 gives +10积分, unless the answer failed
                // review (status 2), where the failure reason replaces them.
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText("+" + item.getQaIntegral() + "积分");
                if (item.getFastQA().getAnsStatus() == 2) { //审核未通过
                    tvPoint.setVisibility(View.GONE);
                    tvFailed.setVisibility(View.VISIBLE);
                    tvFailed.setText(item.getQaFailureReasons());
                    if (item.getFastQA().getAnsType() == 0) { //0文字 1图片 2语音
                        tvEdit.setVisibility(View.GONE);
                    } else {
                        tvEdit.setVisibility(View.VISIBLE);
                        tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.itemEdit(helper.getLayoutPosition());
                                }
                            }
                        });
                    }

                } else {
                    tvEdit.setVisibility(View.GONE);
                    tvFailed.setVisibility(View.GONE);
                }

            }
        }

    }


    public String getqIcon() {
        return qIcon;
    }

    public void setqIcon(String icon) {
        qIcon = icon;
    }

    /**
     * Pulses alpha from 0 to 0.3 and back; it is built without a target, which shake sets, and it
     * is nulled on release and rebuilt by the next shake.
     */
    private ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 0.3f, 0f);

    private void initObjectAnimator() {
        objectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 0.3f, 0f);
    }

    private View currentFailView;

    /**
     * Cancels any running pulse, retargets the single animator to this view and repeats it without
     * end (-1), each cycle lasting 1200 ms; currentFailView records the target so later binds can
     * tell whether this view holds the pulse.
     */
    private void shake(View view) {
        currentFailView = view;
        if (objectAnimator == null) {
            initObjectAnimator();
        } else {
            objectAnimator.cancel();
        }
        objectAnimator.setTarget(view);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(1200);
        objectAnimator.start();
    }

    /**
     * Cancels and drops the animator so the next shake builds a new one; it does nothing when no
     * animator exists.
     */
    public void releatObjectAnimator() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }
}
