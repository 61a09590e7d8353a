/*
 * Binds a message with three base-holder helpers in turn: portrait, bubble background, then the
 * content text.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemAssistantContactBinding;

/**
 * A text row from the other side shown in a bubble with the sender's portrait.
 */
public class ChatItemAssistantContactHolder extends ChatBaseHolder<ChatItemAssistantContactBinding> {

    public ChatItemAssistantContactHolder() {
        super(R.layout.chat_item_assistant_contact);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        // The content is passed unchanged; all formatting of the text is left to setContentText.
        setContentText(mBinding.tvContent, getData().getContent());
    }
}
