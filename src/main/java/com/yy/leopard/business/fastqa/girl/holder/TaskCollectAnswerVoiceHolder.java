/*
 * Shows a submitted voice answer with a frame-animated speaker icon and a review-status label, and
 * plays the recording on tap. refreshView stores the bean and takes the voice view's background
 * animation. onClick then starts the caller's AudioPlayer on the answer's file URL and uses the
 * player's status callbacks to run or rewind that animation. Playback happens only when the holder
 * was built with isResubmit true, and refreshView must run before any tap because onClick reads
 * both fields it sets.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.FlAnswerVoiceBinding;

/**
 * 任务大厅 收集信息录入 语音
 */
public class TaskCollectAnswerVoiceHolder extends BaseHolder<QaTaskInfo> implements View.OnClickListener {

    private FlAnswerVoiceBinding mBinding;
    private Context mContext;

    /**
     * Frame animation taken from the voice view's background in refreshView; only the player
     * callbacks start or stop it.
     */
    private AnimationDrawable anim;
    private QaTaskInfo mBean;
    /**
     * Supplied by the caller, which decides whether several holders use one player.
     */
    private AudioPlayer mAudioPlayer;

    private boolean isResubmit = false;

    public TaskCollectAnswerVoiceHolder(Context context, AudioPlayer audioPlayer, boolean isResubmit) {
        this.mContext = context;
        this.mAudioPlayer = audioPlayer;
        this.isResubmit = isResubmit;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_voice);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (isResubmit) {
            String play = mBean.getAnsFile().getFileUrl();
            // Playback is started first and the status listener attached right after; the listener
            // maps each player status to an animation state.
            mAudioPlayer.start(play);
            mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
                @Override
                public void audioPlayStatus(AudioPlayStatus status, String path) {
                    switch (status) {
                        case STOPED:
                            // STOPED and PAUSE both select frame 0 before stopping, so the icon
                            // rests on its first frame rather than wherever the animation was.
                            anim.selectDrawable(0);
                            anim.stop();
                            break;
                        case PLAYING:
                            anim.start();
                            break;
                        case PAUSE:
                            anim.selectDrawable(0);
                            anim.stop();
                            break;
                    }
                }

                @Override
                public void onError(AudioPlayError error, String path) {
                    // On a playback error the icon is rewound the same way and a "playback error"
                    // toast is shown.
                    anim.selectDrawable(0);
                    anim.stop();
                    ToolsUtil.showToast("播放错误");
                }
            });
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        // The cast requires the voice view's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        anim = (AnimationDrawable) mBinding.voiceView.getBackground();
        if (isResubmit) {
            mBinding.statusText.setVisibility(View.GONE);
            if (mBean.getAnsStatus() == 12) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("等待提交审核");
            } else if (mBean.getAnsStatus() == 99) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("审核中");
            }
        } else {
            mBinding.statusText.setVisibility(View.GONE);
        }
        // Both the action view and the voice view start playback through the same onClick.
        mBinding.actionView.setOnClickListener(this);
        mBinding.voiceView.setOnClickListener(this);
    }
}
