/*
 * Binds a right-aligned chat item that shows the message text, a heart image and the sender
 * portrait. The heart URL comes from JSON in the message's ext field, which fastjson parses into
 * RightHeartExtBean.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.RightHeartExtBean;
import com.yy.leopard.databinding.ChatItemHeartRightBinding;

import app.image.ImageLoader;

public class ChatItemHeartRightHolder extends ChatBaseHolder<ChatItemHeartRightBinding> {


    public ChatItemHeartRightHolder() {
        super(R.layout.chat_item_heart_right);
    }

    @Override
    public void refreshView() {
        //设置聊天文本
        setContentText(mBinding.tvContent, getData().getContent());
        // If ext does not parse, rightHeartExtBean is null and the heart image is not loaded.
        RightHeartExtBean rightHeartExtBean = JSON.parseObject(getData().getExt(), RightHeartExtBean.class);
        if (rightHeartExtBean != null) {
            ImageLoader.getInstance().loadImage(getActivity(),rightHeartExtBean.getFemlHeartUrl(),mBinding.ivHeart);//加载爱心图片
        }
        // The portrait is set whether or not the heart image is loaded.
        setPortrait(mBinding.basePortrait);

    }

}
