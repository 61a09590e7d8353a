/*
 * Renders a chat item with HTML-formatted guide text. A tap asks the hosting ChatActivity to start
 * an audio call, and taps within one second of the previous one on the same view are ignored.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Html;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatItemAudioGuideBinding;

public class ChatItemAudioGuideHolder extends ChatBaseHolder<ChatItemAudioGuideBinding> implements View.OnClickListener {

    public ChatItemAudioGuideHolder() {
        super(R.layout.chat_item_audio_guide);
    }

    @Override
    public void refreshView() {
        // Content is parsed as HTML, so markup in the message appears as styled text; the listener
        // is attached again on each refresh.
        mBinding.contentText.setText(Html.fromHtml(getData().getContent()));
        mBinding.guideView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only a view whose id is bg starts the call; any other id falls through with no
            // effect.
            case R.id.bg:
                if (XClickUtil.isFastDoubleClick(v, 1000)) {
                    return;
                }
                audioLineCall();
                break;
        }

    }


    /**
     * 拨打音频通话
     */
    private void audioLineCall() {
        // Outside ChatActivity the tap does nothing; inside it, audioLine receives the fixed value
        // 11.
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).audioLine(11);
        }

    }
}
