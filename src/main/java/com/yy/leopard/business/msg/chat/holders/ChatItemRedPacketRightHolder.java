/*
 * Shows a sent red-packet message on the right side. It sets the portrait and loads the packet
 * picture from the message's ext. Unlike the left layout, it shows no status and takes no clicks.
 */
package com.yy.leopard.business.msg.chat.holders;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.RedPacketBean;
import com.yy.leopard.databinding.ChatItemRedPacketRightHolderBinding;
import com.yy.leopard.entities.MessageBean;

import com.bumptech.glide.Glide;

/**
 *作用：红包消息右布局
 */
public class ChatItemRedPacketRightHolder extends  ChatBaseHolder<ChatItemRedPacketRightHolderBinding>{

    public ChatItemRedPacketRightHolder() {
        super(R.layout.chat_item_red_packet_right_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        MessageBean messageBean = getData();
        RedPacketBean bean = messageBean.getExtObject(RedPacketBean.class);
        // With a missing or unparsable ext, only the portrait is set and the picture keeps
        // whatever it last showed.
        if (bean != null){
            Glide.with(getActivity())
                    .load(bean.getPicUrl())
                    .into(mBinding.picture);
        }
    }
}
