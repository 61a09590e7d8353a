/*
 * Binds portrait, bubble and text as a left row does, then passes the message's send state to
 * sendState, which drives sendStateView.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemHalloweenAnswerRightHolderBinding;

/**
 * An answer of one's own to a quiz question, shown as a text bubble with its sending state.
 */
public class ChatItemHalloweenAnswerRightHolder extends ChatBaseHolder<ChatItemHalloweenAnswerRightHolderBinding> {

    public ChatItemHalloweenAnswerRightHolder() {
        super(R.layout.chat_item_halloween_answer_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        setContentText(mBinding.tvContent, getData().getContent());
        // Runs on every bind, so the indicator follows the latest send state each time the row is
        // redrawn.
        sendState(getData().getSendState(), mBinding.sendStateView);
    }
}
