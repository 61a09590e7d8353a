/*
 * Multi-type adapter for a question-and-answer history that picks a row provider from each entry's
 * item type: 0 text, 1 image, 2 voice, 3 video. These match the viewType values those providers
 * return. Every provider gets the same questioner and answerer avatar URLs, and the voice provider
 * also shares one AudioPlayer. The adapter tracks the last tapped voice row so that row is redrawn
 * when another one is tapped.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.adapter.MultipleItemRvAdapter;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FastQaTaskHistoryAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {
    private String mQuestionerAvatar;
    private String mAnswerAvatar;
    private AudioPlayer mAudioPlayer;
    /**
     * Position of the last tapped voice row, or -1 before any tap.
     */
    private int prePosition = -1;

    public FastQaTaskHistoryAdapter(List<MultiItemEntity> data, String questionerAvatar, String answerAvatar, AudioPlayer audioPlayer) {
        super(data);
        mQuestionerAvatar = questionerAvatar;
        mAnswerAvatar = answerAvatar;
        mAudioPlayer = audioPlayer;
        // The fields are set first because registerItemProvider reads them when it builds the
        // providers.
        finishInitialize();
    }

    @Override
    public int getViewType(MultiItemEntity multiItemEntity) {
        // Every entry must be a FastQaHistoryBean.ListBean, or this cast throws.
        FastQaHistoryBean.ListBean bean = (FastQaHistoryBean.ListBean) multiItemEntity;
        return bean.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new FastQaTaskHistoryTextItem(mQuestionerAvatar, mAnswerAvatar));
        mProviderDelegate.registerProvider(new FastQaTaskHistoryImageItem(mQuestionerAvatar, mAnswerAvatar));
        mProviderDelegate.registerProvider(new FastQaTaskHistoryVoiceItem(mQuestionerAvatar, mAnswerAvatar, mAudioPlayer) {
            @Override
            public void getPosition(int position) {
                prePosition = position;
            }

            @Override
            public void notifyItemStatus(int position) {
                // The voice row calls this before getPosition, so prePosition still holds the
                // earlier tap. Tapping row 2 and then row 5 rebinds row 2, which resets its
                // animation, and then stores 5. A first tap, or a second tap on the same row,
                // redraws nothing. The size check skips a stored position that is no longer in the
                // list.
                if (prePosition != -1 && prePosition != position) {
                    if (prePosition < getData().size()) {
                        notifyItemChanged(prePosition);
                    }
                }
            }

        });
        mProviderDelegate.registerProvider(new FastQaTaskHistoryVideoItem(mQuestionerAvatar, mAnswerAvatar));
    }
}
