/*
 * Binds a voice message from the other party and mirrors its playback in a frame animation.
 * refreshView shows the duration and an unread dot and wires a tap that marks the message read,
 * saves it, and stops or starts the shared AudioPlayer. It then starts or resets the animation to
 * match the message's stored play status. When the player callbacks fire, they drive the same
 * startAnim and stopAnim pair, which keep isRunning in step with the animation.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.databinding.ChatroomItemVoiceLeftHolderBinding;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;
import com.yy.leopard.socketio.bean.MessageExt;

/**
 * 语音对方
 */
public class ChatRoomItemVoiceLeftHolder extends ChatRoomBaseHolder<ChatroomItemVoiceLeftHolderBinding> implements AudioPlayStatusListener {
    /**
     * Taken from ivVoiceAnim's background on each bind and again after a reset; startAnim and
     * stopAnim do nothing while it is null.
     */
    private AnimationDrawable anim;
    /**
     * Records whether startAnim ran last, so refreshView posts a start only when idle and a reset
     * only when running.
     */
    private boolean isRunning = false;
    private AudioPlayer audioPlayer;

    public ChatRoomItemVoiceLeftHolder(AudioPlayer audioPlayer) {
        super(R.layout.chatroom_item_voice_left_holder);
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void refreshView() {
        setChatBubbleBg(mBinding.layoutVoice);
        setPortrait(mBinding.ivPortrait);
        MessageExt ext = getData().getExtObject(MessageExt.class);
        if (ext != null) {
            mBinding.tvDuration.setText(ext.getTime() + "s");
        }
        // The background must be an AnimationDrawable for this cast; the reset branch below
        // restores one from anim_chat_voice_left.
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();

        // A readStatus of 0 means unread: only 0 shows the dot, and a tap changes it to 1.
        if (getData().getReadStatus() == 0){
            mBinding.viewUnread.setVisibility(View.VISIBLE);
        }else{
            mBinding.viewUnread.setVisibility(View.GONE);
        }
        mBinding.layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the message read before any playback change, saving it and hiding the dot
                // at once so a later bind also sees status 1.
                if (getData().getReadStatus() == 0){
                    getData().setReadStatus(1);
                    EaseImMessageDaoUtils.update(getData(), false);
                    mBinding.viewUnread.setVisibility(View.GONE);
                }
                // Tapping while this message is PLAYING stops the player; otherwise it starts the
                // URL tagged with the adapter position as text, for example position 4 gives "4".
                // With no extension a tap only marks the message read.
                if (getData().getAudioPlayStatus() == AudioPlayStatus.PLAYING) {
                    audioPlayer.stop();
                } else {
                    if (ext != null)
                        audioPlayer.start(new AudioBean(ext.getUrl(), getAdapterPosition() + ""));
                }
            }
        });
        // Any status other than the three handled below leaves the animation as it is.
        switch (getData().getAudioPlayStatus()) {
            case PLAYING:
                if (!isRunning) {
                    // The start runs 100 ms later on the view, and isRunning becomes true only
                    // when it runs.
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
                            // Clearing and reapplying the resource gives a fresh drawable at frame
                            // 0, and anim is pointed at it so later start and stop calls act on
                            // what is shown.
                            mBinding.ivVoiceAnim.setBackground(null);
                            mBinding.ivVoiceAnim.setBackgroundResource(R.drawable.anim_chat_voice_left);
                            anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
                        }
                    }, 100);
                }
                break;
        }
    }

    private void startAnim() {
        if (anim != null) {
            anim.start();
            isRunning = true;
        }
    }

    private void stopAnim() {
        if (anim != null) {
            // Frame 0 is selected before stopping so the icon comes to rest on its first frame.
            anim.selectDrawable(0);
            anim.stop();
            isRunning = false;
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus status, String path) {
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
    public void onError(AudioPlayError error, String path) {
        stopAnim();
        ToolsUtil.showToast("播放错误");
    }
}
