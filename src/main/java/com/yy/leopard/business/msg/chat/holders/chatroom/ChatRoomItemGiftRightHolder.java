/*
 * Binds a gift message sent from this side: it shows the portrait, the gift image, the recipient's
 * icon, a '送给 ' line ending in the recipient's nickname, and a name-and-count label, all read from
 * the message's GiftMsg extension.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.graphics.Color;

import app.image.ImageLoader;

import com.example.gift.bean.GiftMsg;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatroomItemGiftRightHolderBinding;

/**
 * 礼物
 */
public class ChatRoomItemGiftRightHolder extends ChatRoomBaseHolder<ChatroomItemGiftRightHolderBinding> {


    public ChatRoomItemGiftRightHolder() {
        super(R.layout.chatroom_item_gift_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        GiftMsg giftMsg =getData().getExtObject(GiftMsg.class);
        ImageLoader.getInstance().loadDp(UIUtils.getContext(),giftMsg.getGiftImg(),mBinding.ivGift,0);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),giftMsg.getUserIcon(),mBinding.ivUserIcon,0,0);
        mBinding.tvGiftTarget.setText(new SpanUtils().append("送给 ").append(giftMsg.getUserNickname()).setForegroundColor(Color.parseColor("#262B3D")).create());
        // Joins name, 'x' and count with no spaces, so a gift named Rose sent 3 times reads
        // "Rosex3".
        mBinding.tvGiftCount.setText(giftMsg.getGiftName()+"x"+giftMsg.getGiftSendCount());

    }

}
