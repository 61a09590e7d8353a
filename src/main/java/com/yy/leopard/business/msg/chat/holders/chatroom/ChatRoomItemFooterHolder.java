/*
 * Binds nothing: refreshView is empty, so the view keeps its layout as inflated and its data is
 * never read.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatroomItemFooterHolderBinding;

/**
 * The empty space kept under the last message of the room so it clears the input bar.
 */
public class ChatRoomItemFooterHolder extends ChatRoomBaseHolder<ChatroomItemFooterHolderBinding> {

    public ChatRoomItemFooterHolder() {
        super(R.layout.chatroom_item_footer_holder);
    }

    /**
     * Every bind leaves the view as it was inflated; the message data is ignored.
     */
    @Override
    public void refreshView() {
    }
}
