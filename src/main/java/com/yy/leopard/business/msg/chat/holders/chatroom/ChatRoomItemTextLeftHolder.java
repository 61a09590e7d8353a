/*
 * Binds portrait, bubble and the room message's msgContent through the room base holder.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatroomItemTextLeftHolderBinding;

/**
 * A text message of another member: portrait with name and sex, bubble and the text (mentions and
 * emoticons drawn by the base holder).
 */
public class ChatRoomItemTextLeftHolder extends ChatRoomBaseHolder<ChatroomItemTextLeftHolderBinding> {

    public ChatRoomItemTextLeftHolder() {
        super(R.layout.chatroom_item_text_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        setChatBubbleBg(mBinding.layoutBubble);
        // The room message's msgContent is passed with the same false flag that the own-side room
        // row uses.
        setContentText(mBinding.tvContent, getData().getMsgContent(), false);
    }
}
