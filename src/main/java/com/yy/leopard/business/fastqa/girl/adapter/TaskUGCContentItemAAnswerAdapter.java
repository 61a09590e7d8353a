/*
 * Binds one append answer item and hides the row when its status is -1 or 11. The portrait shows
 * the other user's icon when mSource is 1, and the current user's icon otherwise. Status 2 shows
 * review-failure UI: a plain reason line, or a TaskUGCFailHolder when structured reasons exist. It
 * also fires itemFail each time such a row is bound. The content area is then filled with a holder
 * chosen by UGC type: 0 text, 1 or 3 image, 2 voice. Edits are requested through the edit label
 * for non-text types, or through the text holder's own edit click.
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
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerTextHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCAnswerVoiceHolder;
import com.yy.leopard.business.fastqa.girl.holder.TaskUGCFailHolder;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

/**
 * describe  A回答 adapter
 */

public class TaskUGCContentItemAAnswerAdapter extends BaseQuickAdapter<AppendFillViewBean, BaseViewHolder> {


    /**
     * When this is 1 the portrait uses mOtherIcon. Any other value uses the current user's head
     * icon.
     */
    private int mSource;
    private String mOtherIcon;
    private AudioPlayer mAudioPlayer;

    public TaskUGCContentItemAAnswerAdapter(int layoutResId, @Nullable List<AppendFillViewBean> data,
                                            AudioPlayer audioPlayer,String mOtherIcon,int mSource) {
        super(R.layout.item_task_ugc_common_answer, data);
        mAudioPlayer = audioPlayer;
        this.mOtherIcon = mOtherIcon;
        this.mSource = mSource;
    }



    /**
     * itemEdit receives this nested list's layout position. itemFail has no arguments.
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
    public void convert(final BaseViewHolder helper, final AppendFillViewBean item) {
        if (item == null) {
            return;
        }
        //状态为 -1 或 11 时不显示
        if (item.getStatus() == -1 || item.getStatus() == 11) {
            // Only the view's visibility changes. The item keeps its adapter position, and no
            // other views are touched before returning.
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // The view is made visible again explicitly, because a recycled view may have been hidden
        // by an earlier status -1 or 11 item.
        helper.itemView.setVisibility(View.VISIBLE);
        ImageView imageView = helper.getView(R.id.my_portrait);
        FrameLayout flContent = helper.getView(R.id.fl_answer);
        TextView textView = helper.getView(R.id.tv_edit);
        TextView failText = helper.getView(R.id.tv_failed);
        FrameLayout frameLayout = helper.getView(R.id.tv_failed_expand_layout);
        RequestOptions imageRequestOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation(18));
        // Example: with mSource 1 the mOtherIcon URL loads; with 0 or 2 the logged-in user's icon
        // loads.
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
        // Every conditional view is cleared and hidden before the status branch. Otherwise a
        // recycled row could still show an earlier item's failure UI or edit label.
        flContent.removeAllViews();
        textView.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        if (item.getStatus() == 2) {
            // This fires during binding, not on a user action. Every bind of a status 2 row,
            // including a rebind on scroll, notifies the listener again.
            if (listener != null) {
                listener.itemFail();
            }
            // With no structured reasons, only the plain failure label is shown.
            if (CollectionUtils.isEmpty(item.getNopassInfo())) {
                failText.setVisibility(View.VISIBLE);
                // When the description is empty, the label is made visible but its text is left
                // unchanged.
                if (!FileUtil.isEmpty(item.getNoPassDesc())) {
                    failText.setText(" 未通过审核原因：" + item.getNoPassDesc());
                }
            } else {
                frameLayout.setVisibility(View.VISIBLE);
                // A fresh fail holder is built for each bind. It gets the item's expand flag as
                // its current edit state, plus the item and its reason list.
                TaskUGCFailHolder taskUGCFailHolder = new TaskUGCFailHolder(mContext);
                taskUGCFailHolder.setCurrentEdit(item.isExpand());
                taskUGCFailHolder.setAppendFillViewBean(item);
                taskUGCFailHolder.setData(item.getNopassInfo());
                frameLayout.addView(taskUGCFailHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }


            // Text answers (type 0) get no separate edit label. Their edit path is the text
            // holder's editClick listener set below.
            if (item.getUgcView().getType() == 0) {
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
            frameLayout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            failText.setVisibility(View.GONE);
        }

        flContent.removeAllViews();

        // Only types 0, 1, 2 and 3 add a holder. Any other type leaves fl_answer empty after the
        // clear above.
        if (item.getUgcView().getType() == 0) {
            TaskUGCAnswerTextHolder taskUGCAnswerTextHolder = new TaskUGCAnswerTextHolder(mContext);
            // Text answers forward their edit click as itemEdit with this row's current layout
            // position, whatever the status.
            taskUGCAnswerTextHolder.setListen(new TaskUGCAnswerTextHolder.Listener() {
                @Override
                public void editClick() {
                    if (listener != null) {
                        listener.itemEdit(helper.getLayoutPosition());
                    }
                }
            });
            taskUGCAnswerTextHolder.setData(item);
            flContent.addView(taskUGCAnswerTextHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (item.getUgcView().getType() == 1 ||
                item.getUgcView().getType() == 3) {
            TaskUGCAnswerImageHolder taskUGCAnswerImageHolder = new TaskUGCAnswerImageHolder(mContext);
            taskUGCAnswerImageHolder.setData(item);
            flContent.addView(taskUGCAnswerImageHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (item.getUgcView().getType() == 2) {
            // The voice holder gets the adapter's shared AudioPlayer, so every voice row here
            // plays through the same player instance.
            TaskUGCAnswerVoiceHolder taskUGCAnswerVoiceHolder = new TaskUGCAnswerVoiceHolder(mContext,mAudioPlayer);
            taskUGCAnswerVoiceHolder.setData(item);
            flContent.addView(taskUGCAnswerVoiceHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
