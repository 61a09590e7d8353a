/*
 * Shows an incoming gift offer and lets the user claim it. refreshView parses the message ext into
 * a GiftPolicyBean, loads the gift image and sets the button from giftStatus, where 1 means
 * claimed. A tap posts a claim request to /interactive/receiveGift. On status 0 the gift is marked
 * claimed in the message ext and saved through MessageBeanDaoUtil. If the holder still shows the
 * same message, the button is also disabled and a gift dialog opens. Any other status shows the
 * server's toast.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.chat.bean.GiftPolicyBean;
import com.yy.leopard.business.msg.chat.ui.NewGiftGetDialog;
import com.yy.leopard.databinding.ChatItemLeftGiftPolicyBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.ClickUtils;

import java.util.HashMap;

/**
 * 礼物政策
 */
public class ChatItemLeftGiftPolicyHolder extends ChatBaseHolder<ChatItemLeftGiftPolicyBinding> {

    /**
     * Parsed again on each refresh. The click handler and sendGiftSuccess both read it.
     */
    private GiftPolicyBean giftPolicyBean;

    public ChatItemLeftGiftPolicyHolder() {
        super(R.layout.chat_item_left_gift_policy);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.layoutPortrait);
        if(getData() == null){
            return;
        }

        // If the ext does not parse to a bean, refreshView stops here after the portrait and sets
        // no new click listener.
        giftPolicyBean = getData().getExtObject(GiftPolicyBean.class);
        if (giftPolicyBean == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(getActivity(), giftPolicyBean.getGiftUrl(), mBinding.ivGift);
        //礼物状态 1:已领取
        if (giftPolicyBean.getGiftStatus() == 1) {
            mBinding.tvReceive.setText("已领取");
            mBinding.tvReceive.setEnabled(false);
        }else{
            mBinding.tvReceive.setText("领取礼物");
            mBinding.tvReceive.setEnabled(true);
        }

        //领取
        mBinding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap within 1000 ms of an earlier fast-click check is dropped.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }

                if(giftPolicyBean == null){
                    return;
                }
                HashMap<String, Object> params = new HashMap<>(2);
                params.put("giftId", giftPolicyBean.getGiftId());
                params.put("num", giftPolicyBean.getNum());
                // The gift is claimed from the user who sent this message.
                params.put("targetUserId", getData().getSendId());
                // Captured so that the async response can tell whether the holder has since been
                // bound to another message.
                final MessageBean clickedMessage = getData();
                HttpApiManger.getInstance().request("/interactive/receiveGift", params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                // This is a reference comparison. If the holder was recycled
                                // before the response came back, only the stored message is
                                // updated, and neither the view nor the dialog is touched.
                                if (getData() == clickedMessage) {
                                    sendGiftSuccess();
                                } else {
                                    // The ext is parsed again from the captured message, its
                                    // status is set to 1 and written back, and then it is saved
                                    // with the same arguments updateMegInviteStatus uses.
                                    GiftPolicyBean receivedBean = clickedMessage.getExtObject(GiftPolicyBean.class);
                                    receivedBean.setGiftStatus(1);
                                    clickedMessage.setExt(JSON.toJSONString(receivedBean));
                                    MessageBeanDaoUtil.updateDateInviteStatus(clickedMessage, 7);
                                }
                            } else {
                                // A non-zero status leaves the button enabled and shows the
                                // server's message.
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

            }
        });

    }

    /**
     * 领取成功，更新礼物状态
     */
    private void sendGiftSuccess() {
        mBinding.tvReceive.setText("已领取");
        mBinding.tvReceive.setEnabled(false);
        if (giftPolicyBean != null) {
            // The dialog is built from the bean parsed at the last refresh, which is the claimed
            // gift because of the identity check before this call.
            NewGiftGetDialog newGiftGetDialog = NewGiftGetDialog.newInstance(NewGiftGetDialog.createBundle(giftPolicyBean));
            newGiftGetDialog.show(getActivity().getSupportFragmentManager());

        }
        updateMegInviteStatus();
    }

    /**
     * 更新消息中的礼物状态
     */
    private void updateMegInviteStatus(){
        MessageBean messageBean = getData();
        // The bean is parsed fresh from the current ext instead of using the field, so only status
        // 1 is changed in the JSON that is saved.
        GiftPolicyBean giftPolicyBean = messageBean.getExtObject(GiftPolicyBean.class);
        giftPolicyBean.setGiftStatus(1);
        messageBean.setExt(JSON.toJSONString(giftPolicyBean));
        MessageBeanDaoUtil.updateDateInviteStatus(messageBean, 7);

    }
}
