/*
 * Binds with three base-holder helpers in turn: portrait, bubble background, then the content
 * text.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemLocalInviteHolderBinding;

/**
 * A text row from the other side shown in a bubble with the sender's portrait.
 */
public class ChatItemLocalInviteHolder extends ChatBaseHolder<ChatItemLocalInviteHolderBinding> {

    public ChatItemLocalInviteHolder() {
        super(R.layout.chat_item_local_invite_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setChatBubbleBg(mBinding.layoutBubble);
        // The content is passed unchanged; all formatting of the text is left to setContentText.
        setContentText(mBinding.tvContent, getData().getContent());
    }
}
