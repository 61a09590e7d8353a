/*
 * Row for the list of messages that mention the current user. It shows the optional send time, the
 * text without a pin marker, the sender's sex, age, nickname and portrait, and a family role
 * badge. Tapping the portrait opens the sender's profile.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.ChatroomItemAitMeHolderBinding;

/**
 * @ 我的消息
 */
public class ChatRoomItemAitMeHolder extends ChatRoomBaseHolder<ChatroomItemAitMeHolderBinding> {

    public ChatRoomItemAitMeHolder() {
        super(R.layout.chatroom_item_ait_me_holder);
    }

    @Override
    public void refreshView() {
        //消息发送时间
        if (getData().getShowMsgTime() > 0) {
            // The time shows only when getShowMsgTime is positive; otherwise it is hidden, so a
            // reused row drops an older time.
            mBinding.tvTime.setText(getData().getMsgTimeFormatString());
            mBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTime.setVisibility(View.GONE);
        }
        // 聊天内容
        setContentText(mBinding.tvContent, getData().getMsgContent(), false);
        // 设置年龄性别
        setSex(mBinding.layoutSex, mBinding.ivSex, mBinding.tvAge);
        // 头像
        mBinding.tvNickname.setText(getData().getFromNickName());
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),
                getData().getFromUserIcon(),
                mBinding.ivPortrait,
                getData().isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default,
                getData().isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
        // The sender id is parsed to a long only when the portrait is tapped.
        mBinding.ivPortrait.setOnClickListener(view -> {
            OtherSpaceActivity.openActivity(getActivity(), Long.parseLong(getData().getFromId()), OtherSpaceActivity.SOURCE_CHATROOM_AITME_LIST);
        });
        // 家族标志
        switch (getData().getRole()) {
            // Roles 10, 20 and 30 map to the three family level badge images.
            case 10:
                ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_1, mBinding.ivIdentify);

                break;
            case 20:
                ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_2, mBinding.ivIdentify);

                break;
            case 30:
                ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_3, mBinding.ivIdentify);
                break;
            // Every other role clears the badge, so a reused row does not keep the previous row's
            // badge.
            default:
                mBinding.ivIdentify.setImageBitmap(null);
                break;
        }
    }

}
