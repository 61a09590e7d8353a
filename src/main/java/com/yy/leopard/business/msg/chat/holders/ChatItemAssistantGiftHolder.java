/*
 * Fills the portrait and text first, then reads the gift from the message ext; only a gift with an
 * image address shows its picture and name.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.databinding.ChatItemAssistantGiftBinding;

/**
 * A gift passed on by the dating assistant: the text, the gift picture and its name.
 */
public class ChatItemAssistantGiftHolder extends ChatBaseHolder<ChatItemAssistantGiftBinding> {

    public ChatItemAssistantGiftHolder() {
        super(R.layout.chat_item_assistant_gift);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        setContentText(mBinding.tvContent, getData().getContent());
        GiftMsgBean gift = getData().getExtObject(GiftMsgBean.class);
        // A null gift or an empty image both hide the picture and clear the name, so nothing from
        // an earlier bind of this holder stays on screen.
        if (gift == null || TextUtils.isEmpty(gift.getGiftImgHead())) {
            mBinding.ivGift.setVisibility(View.GONE);
            mBinding.tvGiftName.setText("");
            return;
        }
        // VISIBLE is set again here because an earlier bind may have hidden the picture.
        mBinding.ivGift.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(getActivity(), gift.getGiftImgHead(), mBinding.ivGift);
        mBinding.tvGiftName.setText(gift.getGiftName());
    }
}
