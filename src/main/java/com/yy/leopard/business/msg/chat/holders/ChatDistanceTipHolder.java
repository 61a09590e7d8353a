/*
 * Shows a row telling the user how far away the receiver is, with an animation that plays only
 * once per conversation. refreshView reads the stored welcome message for the receiver and plays
 * the animation if that message's ext JSON has show equal to "0". When the animation ends, the
 * flag is rewritten as "1" and the message is updated through MessageBeanDaoUtil, so later binds
 * skip the animation.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.databinding.ChatItemDisatnceTipHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 和我的距离 提示view
 */
public class ChatDistanceTipHolder extends ChatBaseHolder<ChatItemDisatnceTipHolderBinding> {

    public ChatDistanceTipHolder() {
        super(R.layout.chat_item_disatnce_tip_holder);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops any running animation when the row is recycled.
        mBinding.lottieView.cancelAnimation();
    }

    @Override
    public void refreshView() {
        MessageBean data = getData();
        //获取欢迎消息 判断动画是否播放过
        MessageBean welcomeMessage = MessageBeanDaoUtil.getWelcomeMessage(data.getReceiveId());
        if (welcomeMessage != null) {
            String ext = welcomeMessage.getExt();
            try {
                JSONObject jsonObject = new JSONObject(ext);
                // getString throws when ext is not valid JSON or lacks the key; the exception is
                // only logged and the animation does not play.
                String show = jsonObject.getString("show");
                if ("0".equals(show)) {
                    mBinding.lottieView.playAnimation();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Without location info for the receiver, the distance label is hidden.
        ArrivalResponse.LocationListBean locationInfo = SystemUserLocProvider.getInstance().getUserLocationInfo(data.getReceiveId());
        if (locationInfo != null) {
            String location =locationInfo.getLocation();
            if (location.length() > 8) location = location.substring(0,8);			//当地址大于8个字，裁剪到8个字
            // The trimmed location fills the placeholder of the chat_item_distance_tip string.
            mBinding.tvDistance.setText(String.format(UIUtils.getContext().getString(R.string.chat_item_distance_tip), location));
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }

        // The end callback captures this bind's welcome message, so it marks that message as
        // shown.
        mBinding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With no welcome message there is nothing to mark as shown.
                if (welcomeMessage == null) {
                    return;
                }

                String ext = welcomeMessage.getExt();
                try {
                    JSONObject jsonObject = new JSONObject(ext);
                    jsonObject.put("show", "1");
                    welcomeMessage.setExt(jsonObject.toString());
                    //更新该消息
                    MessageBeanDaoUtil.updateMessage(welcomeMessage, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

}
