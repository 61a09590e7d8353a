/*
 * Binds portrait, bubble and msgContent like the left room row, then shows the send status.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatroomItemTextRightHolderBinding;

/**
 * A text message of one's own in the room, with its sending state (tap to resend a failed one).
 */
public class ChatRoomItemTextRightHolder extends ChatRoomBaseHolder<ChatroomItemTextRightHolderBinding> {

    public ChatRoomItemTextRightHolder() {
        super(R.layout.chatroom_item_text_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        setChatBubbleBg(mBinding.layoutBubble);
        setContentText(mBinding.tvContent, getData().getMsgContent(), false);
        // The room message's own msgSendStatus drives sendStatus, not the send state of one-to-one
        // messages.
        sendState(getData().getMsgSendStatus(), mBinding.sendStatus);
    }
}
