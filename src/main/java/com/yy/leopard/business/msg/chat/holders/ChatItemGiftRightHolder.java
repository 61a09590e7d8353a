/*
 * Binds a right-side gift message: portrait, send state, gift image, gift name, count, and a price
 * line, all read from the GiftMsg in the message's ext.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;

import app.image.ImageLoader;

import com.example.gift.bean.GiftMsg;
import com.yy.leopard.R;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatItemGiftRightHolderBinding;

public class ChatItemGiftRightHolder extends ChatBaseHolder<ChatItemGiftRightHolderBinding> {
    public ChatItemGiftRightHolder() {
        super(R.layout.chat_item_gift_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        // The send state is taken from the message itself, not from the GiftMsg.
        sendState(getData().getSendState(),mBinding.sendStateView);
        GiftMsg giftMsg = getData().getExtObject(GiftMsg.class);
        ImageLoader.getInstance().loadImage(getActivity(),giftMsg.getGiftImg(),mBinding.ivGift);
        // The price is shown as stored and is not multiplied by the send count, unlike the points
        // line in the left holder.
        mBinding.tvPrice.setText("( "+giftMsg.getPrice()+"宝石 )");
        // The recipient line is "送给" followed by the message's nickname, and the colour call comes
        // after that name is appended.
        mBinding.tvSendTo.setText(new SpanUtils().append("送给").append(getData().getNickName()).setForegroundColor(Color.parseColor("#262B3D")).create());
        mBinding.tvGiftName.setText(giftMsg.getGiftName());
        mBinding.tvGiftCount.setText("x"+giftMsg.getGiftSendCount());
    }
}
