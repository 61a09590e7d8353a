/*
 * Shows an HTML text line with audio and video call buttons. Taps are filtered by a 1000 ms
 * per-view double-click guard. Each tap sends an analytics event for the other user and then asks
 * the host ChatActivity to start an audio call with 15 or a video call with 7.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Html;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemIntimacyUnlockBinding;

/**
 * 视频、语音拨打方消息
 */
public class ChatItemIntimacyUnlockHolder extends ChatBaseHolder<ChatItemIntimacyUnlockBinding> implements View.OnClickListener{


    public ChatItemIntimacyUnlockHolder() {
        super(R.layout.chat_item_intimacy_unlock);
    }

    /**
     * 拨打语音
     */
    private void audioLineCall() {
        // The analytics event is sent even when the host is not a ChatActivity and no call starts.
        UmsAgentApiManager.sendMlRelationTipVoice(getOtherUid());
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).audioLine(15);
        }
    }

    /**
     * 拨打视频
     */
    private void videoLineCall() {
        UmsAgentApiManager.sendMlRelationTipVideo(getOtherUid());
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).videoLineCall(7);
        }
    }


    @Override
    public void refreshView() {
        // The content is HTML, so its tags become styled text.
        mBinding.tvContent.setText(Html.fromHtml(getData().getContent()));
        mBinding.tvAudioContent.setOnClickListener(this);
        mBinding.tvVideoContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A second tap on the same view within 1000 ms is ignored.
        if (XClickUtil.isFastDoubleClick(v, 1000L)) {
            return;
        }

        // The holder is the listener for both buttons, so the view id decides which call runs.
        if (v.getId() == R.id.tv_audio_content) {
            audioLineCall();

        } else if (v.getId() == R.id.tv_video_content) {
            videoLineCall();
        }
    }
}
