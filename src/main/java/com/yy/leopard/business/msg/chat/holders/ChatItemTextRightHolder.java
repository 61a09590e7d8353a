/*
 * Binds portrait, bubble background and content as the left row does, then hands the message's
 * send state to sendState for sendStateView.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemTextRightHolderBinding;

/**
 * A text message of one's own: as the left row, plus the sending state (read mark, sending,
 * resend).
 */
public class ChatItemTextRightHolder extends ChatBaseHolder<ChatItemTextRightHolderBinding> {

    public ChatItemTextRightHolder() {
        super(R.layout.chat_item_text_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        setContentText(mBinding.tvContent, getData().getContent());
        // Called on every bind, so the indicator is always refreshed from the message's current
        // state.
        sendState(getData().getSendState(), mBinding.sendStateView);
    }
}
