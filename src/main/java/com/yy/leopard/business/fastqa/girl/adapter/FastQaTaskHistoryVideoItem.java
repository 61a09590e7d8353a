/*
 * Binds a video answer in the history list under view type 3. It shows both avatars and the
 * question, uses the video's first-frame image as the cover, and shows a play icon. Tapping the
 * icon opens the full-screen video player when a file URL exists. The answer area is hidden when
 * there is no attachment or its URL is empty.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;

import com.bumptech.glide.Glide;

public class FastQaTaskHistoryVideoItem extends BaseQaHistoryItem {
    private String mQuestionerAvatar;
    private String mAnswerAvatar;

    public FastQaTaskHistoryVideoItem(String questionerAvatar, String answerAvatar) {
        mQuestionerAvatar = questionerAvatar;
        mAnswerAvatar = answerAvatar;
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_fast_qa_history_video;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final FastQaHistoryBean.ListBean listBean, int i) {
        baseViewHolder.getView(R.id.task_collect_view_bg).setAlpha(0);
        setQuestionerContent(baseViewHolder, listBean);
        loadAvatar(mAnswerAvatar, (ImageView) baseViewHolder.getView(R.id.answerAvatar));
        loadAvatar(mQuestionerAvatar, (ImageView) baseViewHolder.getView(R.id.questionerAvatar));
        ImageView imageView = baseViewHolder.getView(R.id.answer_image_video);
        // Loads the first-frame image as the cover; a missing attachment loads nothing so the
        // recycled view is cleared.
        Glide.with(mContext).load(listBean.getAnsUgcView() == null ? null : listBean.getAnsUgcView().getFirstImagePath()).into(imageView);
        baseViewHolder.getView(R.id.answer_image_video_play).setVisibility(View.VISIBLE);
        // The player is opened with the file URL, the cover path and false. mContext must be an
        // Activity, or the cast throws.
        baseViewHolder.getView(R.id.answer_image_video_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is checked again at tap time, so a tap on a row without a video does
                // nothing.
                if (listBean.getAnsUgcView() != null && !FileUtil.isEmpty(listBean.getAnsUgcView().getFileUrl())) {
                    PublishFullScreenVideoAct.openActivity((Activity) mContext, listBean.getAnsUgcView().getFileUrl(), listBean.getAnsUgcView().getFirstImagePath(), false);
                }
            }
        });

        // Uses the same test as the click guard, so the answer area is visible exactly when a tap
        // can open the player.
        baseViewHolder.getView(R.id.answerLayout).setVisibility(listBean.getAnsUgcView() == null || FileUtil.isEmpty(listBean.getAnsUgcView().getFileUrl()) ? View.GONE : View.VISIBLE);
    }
}
