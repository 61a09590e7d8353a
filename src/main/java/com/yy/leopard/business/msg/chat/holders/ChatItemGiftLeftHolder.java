/*
 * Binds a left-side gift message: portrait, gift image, gift name, count, and the points the gift
 * is worth, all read from the GiftMsg in the message's ext.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;

import app.image.ImageLoader;

import com.example.gift.bean.GiftMsg;
import com.yy.leopard.R;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatItemGiftLeftHolderBinding;

public class ChatItemGiftLeftHolder extends ChatBaseHolder<ChatItemGiftLeftHolderBinding> {

    public ChatItemGiftLeftHolder() {
        super(R.layout.chat_item_gift_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        GiftMsg giftMsg = getData().getExtObject(GiftMsg.class);
        ImageLoader.getInstance().loadImage(getActivity(),giftMsg.getGiftImg(),mBinding.ivGift);
        // The points are the per-gift integral times the send count; for example, 10 and 3 give "(
        // +30积分 )".
        mBinding.tvIntegral.setText("( +"+giftMsg.getGiftIntegral()*giftMsg.getGiftSendCount()+"积分 )");
        // The colour call comes after "你" is appended, the second segment after "送给".
        mBinding.tvSendTo.setText(new SpanUtils().append("送给").append("你").setForegroundColor(Color.parseColor("#262B3D")).create());
        mBinding.tvGiftName.setText(giftMsg.getGiftName());
        mBinding.tvGiftCount.setText("x"+giftMsg.getGiftSendCount());
    }
}
