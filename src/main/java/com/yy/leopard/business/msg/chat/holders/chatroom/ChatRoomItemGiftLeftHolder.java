/*
 * Gift message row in the chat room. It draws the shared portrait first, then reads a GiftMsg from
 * the message extension to show the gift image, the recipient icon, a 送给 line with the recipient
 * nickname, and the gift name with its count.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.graphics.Color;

import app.image.ImageLoader;

import com.example.gift.bean.GiftMsg;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatroomItemGiftLeftHolderBinding;

/**
 * 聊天室礼物消息
 */
public class ChatRoomItemGiftLeftHolder extends ChatRoomBaseHolder<ChatroomItemGiftLeftHolderBinding> {

    public ChatRoomItemGiftLeftHolder() {
        super(R.layout.chatroom_item_gift_left_holder);

    }

    @Override
    public void refreshView() {
        // 设置头像部分布局
        setPortrait(mBinding.basePortrait);
        GiftMsg data = getData().getExtObject(GiftMsg.class);
        ImageLoader.getInstance().loadImage(UIUtils.getContext(), data.getGiftImg(), mBinding.giftImage);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), data.getUserIcon(), mBinding.userIcon, 0, 0);
        mBinding.sendToText.setText(new SpanUtils()
                .append("送给 ")
                .append(data.getUserNickname())
                .setForegroundColor(Color.parseColor("#262B3D"))
                .create());
        // Name and count are joined with a literal x, so a gift named Rose sent 3 times reads
        // Rosex3.
        mBinding.giftInfo.setText(data.getGiftName() + "x" + data.getGiftSendCount());
    }
}
