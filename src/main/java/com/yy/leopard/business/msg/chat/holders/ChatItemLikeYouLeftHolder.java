/*
 * Shows a "likes you" card sent by the other user. It parses the message ext into a FavorCardV2
 * and shows the card's message text and the recipient's icon. When the card has tips, it also
 * shows the tips, the message content with a second portrait if there is content, and on the first
 * display a heart animation event. The "shown" flag is written back into the ext and saved on an
 * IO thread so the animation fires once per message.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.business.msg.chat.bean.FavorCardV2;
import com.yy.leopard.business.msg.chat.event.LikeYouChatHeartEvent;
import com.yy.leopard.databinding.ChatItemLikeYouLeftHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 对方发送的喜欢你卡片消息(对方)
 */
public class ChatItemLikeYouLeftHolder extends ChatBaseHolder<ChatItemLikeYouLeftHolderBinding> {


    public ChatItemLikeYouLeftHolder() {
        super(R.layout.chat_item_like_you_left_holder);
    }

    @Override
    public void refreshView() {
        //获取本地的喜欢你卡片信息
        final FavorCardV2 grade = getData().getExtObject(FavorCardV2.class);
        // With no card data, the method returns before touching any view.
        if(grade == null){
            return;
        }

        //获取头像
        setPortrait(mBinding.layoutPortrait);
        //对方文案
        mBinding.tvMsg.setText(grade.getGrade().getMsg());
        //自己头像
        ImageLoader.getInstance().loadImage(getActivity(), grade.getGrade().getToUserIcon(), mBinding.ivMyPortrait);

        //设置vip提示
        if (TextUtils.isEmpty(grade.getTips())) {
            // Without tips, the content and its portrait are hidden even if the message has
            // content.
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.layoutContentPortrait.portraitContainer.setVisibility(View.GONE);
        } else {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText(grade.getTips());
            // Tips are shown, but the content row appears only when the message content is not
            // empty.
            if (TextUtils.isEmpty(getData().getContent())) {
                mBinding.tvContent.setVisibility(View.GONE);
                mBinding.layoutContentPortrait.portraitContainer.setVisibility(View.GONE);
            } else {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.layoutContentPortrait.portraitContainer.setVisibility(View.VISIBLE);
                setContentText( mBinding.tvContent,getData().getContent());
                setPortrait(mBinding.layoutContentPortrait);
            }

            //未展示过动效，则弹出动效提示
            if (grade.getIsShowedAnim() == 0) {
                // The flag is set before serialization so the saved ext records the animation as
                // shown. Later refreshes then parse 1 and skip this block.
                grade.setIsShowedAnim(1);
                EventBus.getDefault().post(new LikeYouChatHeartEvent());
                ThreadsUtil.runOnIo(new ThreadRequest<Object>() {

                    @Override
                    public Object run() {
                        // getData() is read when the IO task runs, and the ext is replaced with
                        // the card holding the updated flag.
                        getData().setExt(JSON.toJSONString(grade));
                        MessageBeanDaoUtil.updateMessage(getData(), false);
                        return null;
                    }
                });
            }
        }

    }
}
