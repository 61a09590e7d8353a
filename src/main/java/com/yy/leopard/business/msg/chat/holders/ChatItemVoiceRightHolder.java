/*
 * Binds an outgoing voice message row, using the same animation handling as the incoming voice
 * row. Status callbacks from the shared AudioPlayer start or reset the voice icon's
 * AnimationDrawable. refreshView also brings the animation in line with the message's stored play
 * status 100 ms later. It sets the bubble, portrait, send state and duration, then wires a tap
 * that stops playback if this message is playing and otherwise starts its URL, keyed by adapter
 * position. This row keeps no read state and no points labels.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.databinding.ChatItemVoiceRightHolderBinding;

public class ChatItemVoiceRightHolder extends ChatBaseHolder<ChatItemVoiceRightHolderBinding> implements AudioPlayStatusListener {
    private AnimationDrawable anim;
    /**
     * Set by startAnim and cleared by stopAnim. A PLAYING refresh posts a start only when idle,
     * and a STOPED or PAUSE refresh posts a reset only when running.
     */
    private boolean isRunning = false;
    private AudioPlayer audioPlayer;

    public ChatItemVoiceRightHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_voice_right_holder);
        this.audioPlayer = audioPlayer;
    }

    private void startAnim() {
        if (anim != null) {
            anim.start();
            isRunning = true;
        }
    }

    private void stopAnim() {
        if (anim != null) {
            // Showing frame 0 before stopping leaves the icon on its first frame.
            anim.selectDrawable(0);
            anim.stop();
            isRunning = false;
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus status, String msg) {
        switch (status) {
            case PLAYING:
                startAnim();
                break;
            case STOPED:
            case PAUSE:
                stopAnim();
                break;
        }
    }

    @Override
    public void onError(AudioPlayError error, String errorMsg) {
        stopAnim();
        ToolsUtil.showToast("播放错误");
    }


    @Override
    public void refreshView() {
        setChatBubbleBg(mBinding.layoutVoiceBubble);
        setPortrait(mBinding.ivPortrait);
        sendState(getData().getSendState(), mBinding.sendStateView);
        // The ext time is followed by a double-prime sign, so a time of 8 shows as 8″.
        mBinding.tvVoiceTime.setText(getData().getExtObject().getTime() + "″");
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
        mBinding.layoutVoiceBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle uses the play status stored on the message rather than the isRunning
                // animation flag.
                if (getData().getAudioPlayStatus() == AudioPlayStatus.PLAYING) {
                    audioPlayer.stop();
                } else {
                    audioPlayer.start(new AudioBean(getData().getExtObject().getUrl(), "" + getAdapterPosition()));
                }
            }
        });

        switch (getData().getAudioPlayStatus()) {
            case PLAYING:
                if (!isRunning) {
                    mBinding.ivVoiceAnim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startAnim();
                        }
                    }, 100);
                }
                break;
            case STOPED:
            case PAUSE:
                if (isRunning) {
                    mBinding.ivVoiceAnim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopAnim();
                            mBinding.ivVoiceAnim.setBackground(null);
                            // Re-setting the right-hand animation resource gives a fresh drawable,
                            // and anim is re-read so later starts and stops act on it.
                            mBinding.ivVoiceAnim.setBackgroundResource(R.drawable.anim_chat_voice_right);
                            anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
                        }
                    }, 100);
                }
                break;
        }
    }
}
