/*
 * Binds gift-task question rows using the same answer layout as the append answer adapter. Only
 * the first element of each question's answer fill list is shown. The status decides row
 * visibility, and status 2 shows failure UI and fires itemFail. The answer is converted through
 * TaskUGCUtils.changeToAppendFillViewBean so the shared text, image and voice holders can render
 * it. Unlike the append adapter, a row hidden for status -1 or 11 still goes through the rest of
 * the binding.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import app.transform.RoundedCornersTransformation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerTextHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerVoiceHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCFailHolder;
import com.yy.leopard.business.fastqa.girl.utils.TaskUGCUtils;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

/**
 * describe  用户任务 礼物
 */

public class TaskUGCContentItemGiftAdapter extends BaseQuickAdapter<QueFillViewBean, BaseViewHolder> {

    /**
     * Shared with every voice holder this adapter creates.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * When this is 1 the portrait shows mOtherIcon. Any other value shows the current user's head
     * icon.
     */
    private int mSource;
    private String mOtherIcon;

    public TaskUGCContentItemGiftAdapter(int layoutResId, @Nullable List<QueFillViewBean> data,
                                         AudioPlayer audioPlayer,String mOtherIcon,int mSource) {
        super(R.layout.item_task_ugc_common_answer, data);
        mAudioPlayer = audioPlayer;
        this.mOtherIcon = mOtherIcon;
        this.mSource = mSource;
    }



    /**
     * itemEdit gets this list's layout position. itemFail is raised while a status 2 row binds.
     */
    public interface Listener {
        void itemEdit(int position);

        void itemFail();
    }

    private Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, QueFillViewBean item) {
        if (item == null) {
            return;
        }

        ImageView imageView = helper.getView(R.id.my_portrait);
        FrameLayout flContent = helper.getView(R.id.fl_answer);
        TextView textView = helper.getView(R.id.tv_edit);
        TextView failText = helper.getView(R.id.tv_failed);
        FrameLayout frameLayout = helper.getView(R.id.tv_failed_expand_layout);
        RequestOptions imageRequestOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation(18));
        // Example: with mSource 1 the other user's icon loads; with any other value UserUtil's
        // icon for the current user loads.
        if(mSource  == 1){
            Glide.with(mContext)
                    .load(mOtherIcon)
                    .apply(imageRequestOptions)
                    .into(imageView);
        } else {
            Glide.with(mContext)
                    .load(UserUtil.getUserHeadIcon())
                    .apply(imageRequestOptions)
                    .into(imageView);
        }

        // The content area is cleared first, because recycled rows still hold the holder view from
        // their previous item.
        flContent.removeAllViews();

        // Each question must have at least one answer, since get(0) on an empty list throws.
        // Answers after the first are not shown here.
        AnswerFillViewBean answerFillViewBean = item.getAnswerFillList().get(0);
        int status = answerFillViewBean.getStatus();
        // Unlike the append adapter, hiding here does not return early. Views and holders are
        // still built for the hidden row.
        if (status == -1 || status == 11) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

        // These three views are reset before the status branch, so a recycled row does not keep an
        // earlier item's failure UI.
        textView.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);

        if (status == 2) {
            if (CollectionUtils.isEmpty(answerFillViewBean.getNopassInfo())) {
                failText.setVisibility(View.VISIBLE);
                // When the description is empty, the label becomes visible without its text being
                // changed.
                if (!FileUtil.isEmpty(answerFillViewBean.getNoPassDesc())) {
                    failText.setText(" 未通过审核原因：" + answerFillViewBean.getNoPassDesc());
                }
            } else {
                frameLayout.setVisibility(View.VISIBLE);
                // The container is cleared only in this branch. In the other branches it is just
                // hidden, so an old fail holder view can stay inside it unseen.
                frameLayout.removeAllViews();
                TaskUGCFailHolder taskUGCFailHolder = new TaskUGCFailHolder(mContext);
                taskUGCFailHolder.setCurrentEdit(answerFillViewBean.isExpand());
                // This passes the answer bean, not an append bean, unlike the append adapter's
                // fail holder setup.
                taskUGCFailHolder.setAnswerFillViewBean(answerFillViewBean);
                taskUGCFailHolder.setData(answerFillViewBean.getNopassInfo());
                frameLayout.addView(taskUGCFailHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // This is called after the failure views are built, on every bind of a status 2 row,
            // not on a user action.
            if (listener != null) {
                listener.itemFail();
            }
            // Text answers edit through the text holder's editClick below, so the separate edit
            // label stays hidden for them.
            if (answerFillViewBean.getUgcView().getType() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.itemEdit(helper.getLayoutPosition());
                        }

                    }
                });
            }
        } else {
            textView.setVisibility(View.GONE);
            failText.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
        }


        // The holders take an AppendFillViewBean, so the answer is converted once here and then
        // used by whichever holder the type selects.
        AppendFillViewBean appendFillViewBean = TaskUGCUtils.changeToAppendFillViewBean(answerFillViewBean);
        // Type mapping: 0 is text, 1 and 3 are image, 2 is voice. Any other type leaves fl_answer
        // empty.
        if (answerFillViewBean.getUgcView().getType() == 0) {
            TaskUGCAnswerTextHolder taskUGCAnswerTextHolder = new TaskUGCAnswerTextHolder(mContext);
            taskUGCAnswerTextHolder.setListen(new TaskUGCAnswerTextHolder.Listener() {
                @Override
                public void editClick() {
                    if (listener != null) {
                        listener.itemEdit(helper.getLayoutPosition());
                    }
                }
            });
            taskUGCAnswerTextHolder.setData(appendFillViewBean);
            flContent.addView(taskUGCAnswerTextHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (answerFillViewBean.getUgcView().getType() == 1 ||
                answerFillViewBean.getUgcView().getType() == 3) {
            TaskUGCAnswerImageHolder taskUGCAnswerImageHolder = new TaskUGCAnswerImageHolder(mContext);
            taskUGCAnswerImageHolder.setData(appendFillViewBean);
            flContent.addView(taskUGCAnswerImageHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (answerFillViewBean.getUgcView().getType() == 2) {
            TaskUGCAnswerVoiceHolder taskUGCAnswerVoiceHolder = new TaskUGCAnswerVoiceHolder(mContext, mAudioPlayer);
            taskUGCAnswerVoiceHolder.setData(appendFillViewBean);
            flContent.addView(taskUGCAnswerVoiceHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
