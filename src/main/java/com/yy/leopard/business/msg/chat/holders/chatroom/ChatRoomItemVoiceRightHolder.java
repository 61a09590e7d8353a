/*
 * Binds a voice message sent by the current user, showing portrait, send status and duration, and
 * mirrors its playback in a frame animation. A tap on the bubble stops the shared AudioPlayer when
 * this message is PLAYING and otherwise starts its URL. refreshView then starts or resets the
 * animation to match the stored play status. When the player callbacks fire, they drive the same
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
import com.yy.leopard.databinding.ChatroomItemVoiceRightHolderBinding;
import com.yy.leopard.socketio.bean.MessageExt;

/**
 * 语音自己
 */
public class ChatRoomItemVoiceRightHolder extends ChatRoomBaseHolder<ChatroomItemVoiceRightHolderBinding> implements AudioPlayStatusListener {
    /**
     * Read from ivVoiceAnim's background on each bind and after a reset; a null value turns
     * startAnim and stopAnim into no-ops.
     */
    private AnimationDrawable anim;
    /**
     * Tells refreshView whether a start or a reset is needed, so repeated binds in the same status
     * post nothing.
     */
    private boolean isRunning = false;
    private AudioPlayer audioPlayer;

    public ChatRoomItemVoiceRightHolder(AudioPlayer audioPlayer) {
        super(R.layout.chatroom_item_voice_right_holder);
        this.audioPlayer = audioPlayer;
    }


    @Override
    public void refreshView() {
        setChatBubbleBg(mBinding.layoutVoice);
        setPortrait(mBinding.ivPortrait);
        sendState(getData().getMsgSendStatus(), mBinding.sendStatus);
        MessageExt ext = getData().getExtObject(MessageExt.class);
        if (ext != null) {
            mBinding.tvDuration.setText(ext.getTime() + "s");
        }
        // The background must be an AnimationDrawable for this cast; the reset branch restores one
        // from anim_chat_voice_right.
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();

        mBinding.layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is tagged with the adapter position as text, for example "7" for
                // position 7; with no extension a tap does nothing.
                if (getData().getAudioPlayStatus() == AudioPlayStatus.PLAYING) {
                    audioPlayer.stop();
                } else {
                    if (ext != null)
                        audioPlayer.start(new AudioBean(ext.getUrl(), getAdapterPosition() + ""));
                }
            }
        });
        // Any status other than the three handled below leaves the animation untouched.
        switch (getData().getAudioPlayStatus()) {
            case PLAYING:
                if (!isRunning) {
                    // Posted 100 ms later on the view; isRunning flips to true only once the
                    // runnable runs.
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
                            // Reapplying the resource yields a fresh drawable at frame 0, and anim
                            // is repointed so later calls act on the visible one.
                            mBinding.ivVoiceAnim.setBackground(null);
                            mBinding.ivVoiceAnim.setBackgroundResource(R.drawable.anim_chat_voice_right);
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
            // Frame 0 is selected first so the stopped icon shows its first frame.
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
        // On any playback error the animation resets and a '播放错误' toast appears; the message's
        // play status stays as it was.
        stopAnim();
        ToolsUtil.showToast("播放错误");
    }


}
