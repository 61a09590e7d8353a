/*
 * Shows the user's own recorded voice UGC with an animated speaker icon and plays it through the
 * caller's AudioPlayer when tapped. refreshView stores the bean and takes the icon's animation.
 * onClick then starts playback of the file URL and maps the player's status callbacks to starting
 * or rewinding that animation. No flag gates playback, but refreshView must run first since both
 * fields it sets are read on tap.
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
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.FlAnswerVoiceBinding;

/**
 * 任务大厅 收集信息录入 语音
 */
public class TaskUGCAnswerVoiceHolder extends BaseHolder<AppendFillViewBean> implements View.OnClickListener {

    private FlAnswerVoiceBinding mBinding;
    private Context mContext;

    /**
     * Frame animation from the voice view's background, started and rewound only by the player
     * callbacks.
     */
    private AnimationDrawable anim;
    private AppendFillViewBean mBean;
    private AudioPlayer mAudioPlayer;

    public TaskUGCAnswerVoiceHolder(Context context, AudioPlayer audioPlayer) {
        this.mContext = context;
        this.mAudioPlayer = audioPlayer;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_voice);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        String play = mBean.getUgcView().getFileUrl();
        // Playback starts first and the status listener is attached right after.
        mAudioPlayer.start(play);
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String path) {
                switch (status) {
                    case STOPED:
                        // Stop and pause rewind to frame 0 so the icon rests on its first frame.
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
                // On an error the icon is rewound and a "playback error" toast is shown.
                anim.selectDrawable(0);
                anim.stop();
                ToolsUtil.showToast("播放错误");
            }
        });
    }

    @Override
    public void refreshView() {
        mBean = getData();
        // The cast needs the voice view's background to be an AnimationDrawable, otherwise
        // ClassCastException.
        anim = (AnimationDrawable) mBinding.voiceView.getBackground();
        mBinding.statusText.setVisibility(View.GONE);
        // Both views start the same playback.
        mBinding.actionView.setOnClickListener(this);
        mBinding.voiceView.setOnClickListener(this);
    }
}
