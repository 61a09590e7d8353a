/*
 * Binds an incoming voice message row and drives its playback animation. refreshView fills the row
 * from the message: bubble, optional basic-points label, quoted-message block, duration, points
 * tip, red-packet sign and unread dot. It then wires a tap that marks the message read and either
 * stops or starts the shared AudioPlayer. The player reports back through audioPlayStatus and
 * onError, which start or reset the AnimationDrawable taken from the voice icon's background.
 * refreshView also brings the animation in line with the message's stored play status 100 ms
 * later, and isRunning lets that step fire only on a change.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.IntegralRedPackageExt;
import com.yy.leopard.business.msg.chat.bean.ReferenceBean;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.ChatItemVoiceLeftHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.socketio.utils.ChatUtils;

public class ChatItemVoiceLeftHolder extends ChatBaseHolder<ChatItemVoiceLeftHolderBinding> implements AudioPlayStatusListener {
    /**
     * Background drawable of ivVoiceAnim. It is read again on every refreshView and after each
     * reset; startAnim and stopAnim do nothing while it is null.
     */
    private AnimationDrawable anim;
    /**
     * True between startAnim and stopAnim. refreshView uses it to skip posting a start when
     * already animating, or a stop when already idle.
     */
    private boolean isRunning = false;
    /**
     * Player supplied by the creator; the tap handler calls start and stop on it.
     */
    private AudioPlayer audioPlayer;

    public ChatItemVoiceLeftHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_voice_left_holder);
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
            // Selecting frame 0 before stopping leaves the icon on its first frame instead of
            // whichever frame was showing.
            anim.selectDrawable(0);
            anim.stop();
            isRunning = false;
        }
    }


    @Override
    public void audioPlayStatus(AudioPlayStatus status, String msg) {
        // Statuses other than PLAYING, STOPED and PAUSE match no case and leave the animation as
        // it is.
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

        // basicNum is read from the raw ext JSON. An empty result hides the label; otherwise a
        // value of 5 shows as "+5积分".
        String jsonString = ChatUtils.getJsonString(getData().getExt(), "basicNum");
        if (TextUtils.isEmpty(jsonString)) {
            mBinding.tvBasicIntegral.setVisibility(View.GONE);
        } else {
            mBinding.tvBasicIntegral.setText("+" + jsonString + "积分");
            mBinding.tvBasicIntegral.setVisibility(View.VISIBLE);
        }
        //设置引用信息
        ReferenceBean bean = JsonUtils.fromJson(getData().getExt(), ReferenceBean.class);
        if (bean != null && bean.getReferMsg() != null) {
            mBinding.layoutReference.setVisibility(View.VISIBLE);
            mBinding.tvReferenceName.setText(bean.getReferMsg().getNickName() + "：");
            mBinding.tvReferenceContent.setText(bean.getReferMsg().getQuestion());

            // With a quoted message the bubble wraps its content; without one it is fixed at 120
            // dp. Both branches set the width, so a recycled row never keeps the other case's
            // width.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.layoutVoiceBubble.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.layoutVoiceBubble.setLayoutParams(lp);

        } else {
            mBinding.layoutReference.setVisibility(View.GONE);


            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.layoutVoiceBubble.getLayoutParams();
            lp.width = UIUtils.dp2px(120);
            mBinding.layoutVoiceBubble.setLayoutParams(lp);
        }

        setPortrait(mBinding.ivPortrait);
        final MessageExt ext = getData().getExtObject();
        if (ext != null) {
            mBinding.tvVoiceTime.setText(ext.getTime() + "″");
        }

        //如果integralTips不为空，说明需要显示积分提示
        if (ext != null && !TextUtils.isEmpty(ext.getIntegralTips())) {
            mBinding.tvIntegralTips.setVisibility(View.VISIBLE);
            mBinding.tvIntegralTips.setText(Html.fromHtml(ext.getIntegralTips()));
        } else {
            mBinding.tvIntegralTips.setVisibility(View.GONE);
        }


        // 积分红包
        IntegralRedPackageExt integralRedPackageExt = getData().getExtObject(IntegralRedPackageExt.class);
        // The sign shows only when the ext parses as IntegralRedPackageExt with showSign equal to
        // 1.
        if (integralRedPackageExt != null && integralRedPackageExt.getShowSign() == 1) {
            mBinding.ivIntegralSign.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivIntegralSign.setVisibility(View.GONE);
        }

        // An otherReadState of 0 shows the unread dot until the first tap.
        if (getData().getOtherReadState() == 0) {
            mBinding.ivUnread.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivUnread.setVisibility(View.GONE);
        }
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
        mBinding.layoutVoiceBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap saves read state 1 to the database before anything plays, so the
                // dot stays hidden when the row is rebound.
                if (getData().getOtherReadState() == 0) {
                    getData().setOtherReadState(1);
                    MessageBeanDaoUtil.updateMessage(getData(), false);
                    mBinding.ivUnread.setVisibility(View.GONE);
                }
                if (getData().getAudioPlayStatus() == AudioPlayStatus.PLAYING) {
                    audioPlayer.stop();
                } else {
                    if (UserUtil.isMan()) {
                        UmsAgentApiManager.trackXqClickPlayVoice(getData().getSendId());
                    }
                    if (ext != null) {
                        // The adapter position goes into the AudioBean as a string. Nothing plays
                        // when ext is null.
                        audioPlayer.start(new AudioBean(ext.getUrl(), "" + getAdapterPosition()));
                    }
                }
            }
        });

        // Brings the animation in line with the status stored on the message, which can change
        // while the row is off screen. The change is posted on the icon view and runs 100 ms
        // later.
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
                            // Clearing and re-setting the background resource yields a fresh
                            // drawable, and anim is re-read so later starts and stops act on it.
                            mBinding.ivVoiceAnim.setBackground(null);
                            mBinding.ivVoiceAnim.setBackgroundResource(R.drawable.anim_chat_voice_left);
                            anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
                        }
                    }, 100);
                }
                break;
        }

    }

}
