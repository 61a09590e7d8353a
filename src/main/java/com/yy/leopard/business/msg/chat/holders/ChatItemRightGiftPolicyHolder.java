/*
 * Shows a sent gift-policy message by setting the portrait and loading the gift image named in the
 * message's ext.
 */
package com.yy.leopard.business.msg.chat.holders;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.GiftPolicyBean;
import com.yy.leopard.databinding.ChatItemRightGiftPolicyBinding;

public class ChatItemRightGiftPolicyHolder extends ChatBaseHolder<ChatItemRightGiftPolicyBinding> {

    private GiftPolicyBean giftPolicyBean;

    public ChatItemRightGiftPolicyHolder() {
        super(R.layout.chat_item_right_gift_policy);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        // The portrait is set before this check, so a row with no message still gets a portrait
        // but no gift image.
        if (getData() == null) {
            return;
        }
        giftPolicyBean = getData().getExtObject(GiftPolicyBean.class);
        ImageLoader.getInstance().loadImage(getActivity(), giftPolicyBean.getGiftUrl(), mBinding.giftImage);
    }
}
