/*
 * Shows an incoming red-packet message with its picture and a status label. Only packets whose
 * flag is neither 1 nor 2 get a click handler. A click is debounced, then the server is asked
 * whether the packet can still be taken. If it can, a claim dialog opens. Otherwise the returned
 * flag is saved into the message's ext, so later binds show the matching label.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.dialog.RedPacketDialog;
import com.yy.leopard.business.msg.chat.bean.RedPacketBean;
import com.yy.leopard.business.msg.chat.bean.RedPacketStatusResponse;
import com.yy.leopard.databinding.ChatItemRedPacketLeftHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.ClickUtils;

import java.util.HashMap;

import com.bumptech.glide.Glide;

/**
 *作用：红包消息左布局
 */
public class ChatItemRedPacketLeftHolder extends ChatBaseHolder<ChatItemRedPacketLeftHolderBinding> {

    public ChatItemRedPacketLeftHolder() {
            super(R.layout.chat_item_red_packet_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        MessageBean messageBean = getData();
        final RedPacketBean bean = messageBean.getExtObject(RedPacketBean.class);
        if (bean != null){
            Glide.with(getActivity())
                    .load(bean.getPicUrl())
                    .into(mBinding.picture);

            // Flag 1 shows the expired label and 2 the received label; both use the grey
            // background and set no click listener.
            if (bean.getIsExpire() == 1){
                mBinding.statusText.setBackgroundResource(R.mipmap.bg_no_receive_gift);
                mBinding.statusText.setText("已过期");
            }else if (bean.getIsExpire() == 2){
                mBinding.statusText.setBackgroundResource(R.mipmap.bg_no_receive_gift);
                mBinding.statusText.setText("已领取");
            }else {
                mBinding.statusText.setBackgroundResource(R.mipmap.bg_receive_gift);
                mBinding.statusText.setText("");
                mBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a second tap within 1000 ms so one packet does not trigger two
                        // status checks.
                        if (ClickUtils.isFastClick(1000)){
                            return;
                        }
                        //校验红包领取状态
                        checkRedPacketReceiveStatus(bean);
                    }
                });
            }

        }

    }

    /**
     * Asks the server by red-packet id whether the packet is still open. Only a status 0 reply is
     * handled, and any other status does nothing. An expireFlag of 0 opens RedPacketDialog with
     * the server's words and the message. Any other flag is copied into the bean, serialised back
     * into the ext with Gson and written to the database, so the new label appears when the row is
     * bound again.
     */
    private void checkRedPacketReceiveStatus(RedPacketBean bean) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("systemRedPacketId",bean.getRedPacketId());
        HttpApiManger.getInstance().request("/integralRedPacket/checkExpire", param, new GeneralRequestCallBack<RedPacketStatusResponse>() {
            @Override
            public void onSuccess(RedPacketStatusResponse response) {
                if (response.getStatus() == 0){
                    if (response.getExpireFlag() == 0){
                        RedPacketDialog.createInstance(bean,response.getWords(),getData()).show(getActivity().getSupportFragmentManager());
                    }else {
                        bean.setIsExpire(response.getExpireFlag());
                        MessageBean mb = getData();
                        mb.setExt(new Gson().toJson(bean));
                        MessageBeanDaoUtil.updateMessage(mb,true);
                    }
                }
            }
        });
    }


}
