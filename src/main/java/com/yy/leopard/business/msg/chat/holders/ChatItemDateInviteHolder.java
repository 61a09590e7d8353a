/*
 * Shows the portrait and text, then reads the invite from the message ext to pick the status line.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.DateInviteBean;
import com.yy.leopard.databinding.ChatItemDateInviteBinding;

/**
 * A date invitation: its text and whether it was accepted (isAccept 1) or still waits.
 */
public class ChatItemDateInviteHolder extends ChatBaseHolder<ChatItemDateInviteBinding> {

    public ChatItemDateInviteHolder() {
        super(R.layout.chat_item_date_invite);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setContentText(mBinding.tvContent, getData().getContent());
        DateInviteBean invite = getData().getExtObject(DateInviteBean.class);
        // Only an invite whose isAccept is exactly 1 shows the accepted text; a missing ext or any
        // other value, such as 0 or 2, falls to the waiting text.
        mBinding.tvStatus.setText(invite != null && invite.getIsAccept() == 1 ? "已接受约会邀请" : "等待回应");
    }
}
