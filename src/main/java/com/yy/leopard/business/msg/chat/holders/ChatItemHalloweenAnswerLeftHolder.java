/*
 * Binds with the same three steps as the other left text rows: portrait, bubble background, then
 * the content through setContentText; only the layout differs.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemHalloweenAnswerLeftHolderBinding;

/**
 * A text row from the other side shown in a bubble with the sender's portrait.
 */
public class ChatItemHalloweenAnswerLeftHolder extends ChatBaseHolder<ChatItemHalloweenAnswerLeftHolderBinding> {

    public ChatItemHalloweenAnswerLeftHolder() {
        super(R.layout.chat_item_halloween_answer_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        // The content goes through unchanged, so an empty answer gives an empty bubble.
        setContentText(mBinding.tvContent, getData().getContent());
    }
}
