/*
 * Binds with three base-holder helpers in turn: portrait, bubble background, then the content
 * text.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemTextLeftHolderBinding;

/**
 * A text message from the other side: portrait, bubble and the text with its emoticons.
 */
public class ChatItemTextLeftHolder extends ChatBaseHolder<ChatItemTextLeftHolderBinding> {

    public ChatItemTextLeftHolder() {
        super(R.layout.chat_item_text_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        // The content is passed unchanged; all formatting of the text is left to setContentText.
        setContentText(mBinding.tvContent, getData().getContent());
    }
}
