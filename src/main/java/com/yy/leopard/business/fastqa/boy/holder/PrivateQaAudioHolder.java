/*
 * Shows one voice answer in a private Q&A list and plays it through an AudioPlayer handed in by
 * the list. Status callbacks from AudioPlayStatusListenerV2 drive the frame animation on the voice
 * icon. When Constant.AUDIO_PLAY_STYLE is not "0" they also post an AudioStatusChangeEvent on
 * EventBus and swap the voice layouts. A bean flagged isPlay starts playback once during binding
 * and then clears the flag.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.boy.bean.AudioStatusChangeEvent;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaAudioBinding;

import org.greenrobot.eventbus.EventBus;

public class PrivateQaAudioHolder extends AnswerBaseHolder<HolderPrivateQaAudioBinding, BlindDateBean> implements AudioPlayStatusListenerV2 {

    private AudioPlayer mAudioPlayer;
    /**
     * Last status reported by the player; start reads it to decide between stopping and playing.
     */
    private AudioPlayStatus mStatus;
    private AnimationDrawable anim;

    public PrivateQaAudioHolder(AudioPlayer audioPlayer) {
        super(R.layout.holder_private_qa_audio);
        this.mAudioPlayer = audioPlayer;
    }

    @Override
    public void refreshView() {
        mBinding.layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        // By default the idle icon's frame animation is used; the non-"0" play style switches to
        // the icon in the playing layout.
        anim = (AnimationDrawable) mBinding.ivVoice.getDrawable();
        if (getData().isPlay()) {
            if (mAudioPlayer != null) {
                // The audio is tagged with the adapter position as text, which identifies this
                // item to the player.
                mAudioPlayer.start(new AudioBean(getData().getAnsFile().getFileUrl(), "" + getAdapterPosition()));
                // Clearing the flag keeps a later rebind from starting playback again.
                getData().setPlay(false);
                if (!Constant.AUDIO_PLAY_STYLE.equals("0")) {
                    mBinding.layoutVoice.setVisibility(View.GONE);
                    mBinding.layoutVoicePlaying.setVisibility(View.VISIBLE);
                    anim = (AnimationDrawable) mBinding.ivVoicePlaying.getDrawable();
                }
                return;
            }
        }
        if (!Constant.AUDIO_PLAY_STYLE.equals("0")) {
            mBinding.layoutVoice.setVisibility(View.GONE);
            mBinding.layoutVoicePlaying.setVisibility(View.GONE);
            // With both voice layouts hidden, the answer layout keeps a bottom padding of one
            // pixel.
            mBinding.layoutAnswer.setPadding(0, 0, 0, 1);
            anim = (AnimationDrawable) mBinding.ivVoicePlaying.getDrawable();
        }
    }

    /**
     * Toggles playback: stops when the last status was PLAYING, otherwise starts this item's audio
     * file.
     */
    public void start() {
        if (mStatus == AudioPlayStatus.PLAYING) {
            if (mAudioPlayer != null) {
                mAudioPlayer.stop();
            }
        } else {
            if (mAudioPlayer != null) {
                mAudioPlayer.start(new AudioBean(getData().getAnsFile().getFileUrl(), "" + getAdapterPosition()));
            }
        }
    }

    public void stop() {
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audioBean) {
        mStatus = audioPlayStatus;
        if (!Constant.AUDIO_PLAY_STYLE.equals("0")) {
            EventBus.getDefault().post(new AudioStatusChangeEvent(audioPlayStatus));
        }
        switch (audioPlayStatus) {
            case PLAYING:
                if (anim != null) {
                    anim.start();
                }
                break;
            // Stopped and paused both put the icon back on its first frame; the non-"0" style also
            // hides the playing layout.
            case STOPED:
            case PAUSE:
                if (anim != null) {
                    anim.selectDrawable(0);
                    anim.stop();
                }
                if (!Constant.AUDIO_PLAY_STYLE.equals("0")) {
                    mBinding.layoutVoicePlaying.setVisibility(View.GONE);
                    mBinding.layoutAnswer.setPadding(0, 0, 0, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        // Puts the icon back on its first frame and shows an error toast.
        anim.selectDrawable(0);
        anim.stop();
        ToolsUtil.showToast("播放错误");
    }

    @Override
    public View getPortraitView() {
        return null;
    }
}
