/*
 * Binds an image answer in the history list under view type 1, reusing the video row layout with
 * its play icon hidden. The row shows both avatars and the question and loads the answer image
 * with Glide. Tapping the image opens the full-screen photo viewer on that one picture. The answer
 * area is shown only when an attachment with a non-empty file URL exists.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.view.View;
import android.widget.ImageView;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class FastQaTaskHistoryImageItem extends BaseQaHistoryItem {
    private String mQuestionerAvatar;
    private String mAnswerAvatar;

    public FastQaTaskHistoryImageItem(String questionerAvatar, String answerAvatar) {
        mQuestionerAvatar = questionerAvatar;
        mAnswerAvatar = answerAvatar;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_fast_qa_history_video;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final FastQaHistoryBean.ListBean listBean, int i) {
        // The background overlay is made fully transparent on each bind.
        baseViewHolder.getView(R.id.task_collect_view_bg).setAlpha(0);
        loadAvatar(mAnswerAvatar, (ImageView) baseViewHolder.getView(R.id.answerAvatar));
        loadAvatar(mQuestionerAvatar, (ImageView) baseViewHolder.getView(R.id.questionerAvatar));
        setQuestionerContent(baseViewHolder, listBean);
        ImageView imageView = baseViewHolder.getView(R.id.answer_image_video);
        // getAnsUgcView may be null here, as the visibility check below allows.
        if (listBean.getAnsUgcView() != null) {
            Glide.with(mContext).load(listBean.getAnsUgcView().getFileUrl()).into(imageView);
        }
        // The shared layout's play icon is for videos, so it is hidden here.
        baseViewHolder.getView(R.id.answer_image_video_play).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.answer_image_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(listBean.getAnsUgcView().getFileUrl());

                // The viewer gets a one-item list, starts at index 0, and also receives the
                // current user's id as a string.
                BigPhotoShowActivity.openActivity(mContext, pathList, 0, UserUtil.getUidString());
            }
        });

        // Both conditions must hold to show the answer area: an attachment exists and its file URL
        // is not empty.
        baseViewHolder.getView(R.id.answerLayout).setVisibility(listBean.getAnsUgcView() != null && !FileUtil.isEmpty(listBean.getAnsUgcView().getFileUrl()) ? View.VISIBLE : View.GONE);
    }
}
