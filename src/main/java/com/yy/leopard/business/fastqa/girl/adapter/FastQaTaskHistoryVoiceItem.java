/*
 * Binds a voice answer in the history list under view type 2 and plays it through the shared
 * AudioPlayer, animating the row's speaker image while it plays. The class is abstract: the
 * adapter supplies notifyItemStatus, which redraws the previously tapped row, and getPosition,
 * which records the tapped one. A tap calls them in that order before playback starts. Rebinding a
 * row installs a fresh animation background, which is how the adapter's redraw returns an old row
 * to its first frame.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;

public abstract class FastQaTaskHistoryVoiceItem extends BaseQaHistoryItem {
    private String mQuestionerAvatar;
    private String mAnswerAvatar;
    private AudioPlayer mAudioPlayer;

    public FastQaTaskHistoryVoiceItem(String questionerAvatar, String answerAvatar, AudioPlayer audioPlayer) {
        mQuestionerAvatar = questionerAvatar;
        mAnswerAvatar = answerAvatar;
        mAudioPlayer = audioPlayer;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_fast_qa_history_voice;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final FastQaHistoryBean.ListBean listBean, final int position) {
        setQuestionerContent(baseViewHolder, listBean);
        loadAvatar(mAnswerAvatar, (ImageView) baseViewHolder.getView(R.id.answerAvatar));
        loadAvatar(mQuestionerAvatar, (ImageView) baseViewHolder.getView(R.id.questionerAvatar));
        // Clearing first matters because setBackgroundResource ignores a call with the resource it
        // already has. Without it, a recycled view would keep its old, possibly running animation
        // instead of getting a new one.
        baseViewHolder.getView(R.id.answer_image_voice).setBackground(null);
        baseViewHolder.getView(R.id.answer_image_voice).setBackgroundResource(R.drawable.anim_fast_qa_history_voice);

        baseViewHolder.getView(R.id.answer_image_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyItemStatus must run before getPosition, since it compares the tapped
                // position with the one stored by the previous tap.
                notifyItemStatus(position);
                getPosition(position);
                // The background set in convert is the animation list, so the cast holds. A
                // missing background stops the tap before playback.
                AnimationDrawable animationDrawable = (AnimationDrawable) v.getBackground();
                if (animationDrawable == null) {
                    return;
                }
                playVoice(listBean.getAnsUgcView().getFileUrl(), animationDrawable);
            }
        });

        baseViewHolder.getView(R.id.answerLayout).setVisibility(listBean.getAnsUgcView() != null && !FileUtil.isEmpty(listBean.getAnsUgcView().getFileUrl()) ? View.VISIBLE : View.GONE);
    }

    private void playVoice(String filePath, final AnimationDrawable animationDrawable) {
        // Without a player nothing plays, although the row hooks have already run.
        if (mAudioPlayer == null) {
            return;
        }
        // Any clip already playing is stopped before the new file starts, so one clip at a time
        // plays through this player.
        mAudioPlayer.stop();
        mAudioPlayer.start(filePath);
        // This listener drives only this row's drawable. PLAYING starts the frames, while stop or
        // pause returns to frame 0 and halts. An error does the same and also shows a toast.
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {

            @Override
            public void audioPlayStatus(AudioPlayStatus status, String file) {
                switch (status) {
                    case PLAYING:
                        animationDrawable.start();
                        break;
                    case STOPED:
                    case PAUSE:
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                        break;
                }
            }

            @Override
            public void onError(AudioPlayError error, String file) {
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
                ToolsUtil.showToast("播放错误");
            }
        });
    }

    /**
     * Called with the tapped position before it is stored, so the implementation can still see the
     * previous tap.
     */
    public abstract void notifyItemStatus(int position);

    /**
     * Called right after notifyItemStatus with the tapped position, for the implementation to
     * remember.
     */
    public abstract void getPosition(int position);
}
