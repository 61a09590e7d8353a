/*
 * Confirms and sends one of four kinds of free gift to a user. The gift, target id and source kind
 * arrive as arguments from createInstance. initViews reads those arguments, and initDataObserver
 * gets the GiftModel and observes its two send-result streams. The confirm button calls sendGift,
 * which shows a loading dialog and chooses a model call and an analytics event by source. When a
 * result arrives, the loading dialog closes, returned chat messages go to MessageChatHandler, the
 * listener is notified and the dialog closes.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.business.gift.response.ChatSendGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.databinding.DialogChatSendGiftBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import com.yy.util.util.CollectionUtils;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.bumptech.glide.Glide;

/*
 * 赠送免费礼物弹窗
 */

public class ChatFreeGiftDialog extends BaseDialog<DialogChatSendGiftBinding> implements View.OnClickListener {
    public GiftBean mGiftBean;
    public String mFemaleUserId;
    public GiftModel giftModel;
    public ChatFreeGiftListen listen;
    /**
     * Holds one of the SOURCE_ constants below and selects the request made by sendGift and the
     * events logged on close.
     */
    public int mSource;

    public static final int SOURCE_VIP_FREE = 0;//Vip免费礼物
    public static final int SOURCE_AUDIO_LINE_FREE = 1;//私聊中的语音连接
    public static final int SOURCE_REDPACKET_FREE = 2;//送红包
    public static final int SOURCE_BECKON_CARD_FREE = 3;//送招手卡


    /**
     * Arguments go into a Bundle rather than constructor fields, so initViews must read them back
     * under the same keys: "gift", "source" and "femaleUserId".
     */
    public static ChatFreeGiftDialog createInstance(GiftBean giftBean, String femaleUserId, int source) {
        ChatFreeGiftDialog chatFreeGiftDialog = new ChatFreeGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gift", giftBean);
        bundle.putInt("source", source);
        bundle.putString("femaleUserId", femaleUserId);
        chatFreeGiftDialog.setArguments(bundle);
        return chatFreeGiftDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_send_gift;
    }

    @Override
    public void initViews() {
        mGiftBean = getArguments().getParcelable("gift");
        mFemaleUserId = getArguments().getString("femaleUserId");
        // A missing source defaults to 0, which is SOURCE_VIP_FREE.
        mSource = getArguments().getInt("source", 0);
        getDialog().setCanceledOnTouchOutside(false);
        // 记录已弹出送礼引导的用户

        if (mSource == SOURCE_VIP_FREE) {
            // For VIP free gifts, the target id is appended to SEND_GIFT_GUIDE with an "@#@"
            // separator. Starting from the empty default, ids a then b give "@#@a@#@b". Nothing
            // here checks for duplicates, so showing the dialog again for a appends a second time.
            ShareUtil.putString("SEND_GIFT_GUIDE", ShareUtil.getString("SEND_GIFT_GUIDE", "") + "@#@" + mFemaleUserId);
        }
        // mGiftBean is dereferenced for its image on every source, so createInstance needs a
        // non-null gift even when the source never sends its id.
        Glide.with(getActivity()).load(mGiftBean.getGiftImg()).into(mBinding.giftImage);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model is created here and used later in sendGift, so this method must run before
        // confirm can be tapped.
        giftModel = ViewModelFactory.get(this, GiftModel.class);
        giftModel.getChatSendGiftData().observe(this, new Observer<ChatSendGiftResponse>() {
            @Override
            public void onChanged(ChatSendGiftResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                // Chat messages are forwarded only on status 0, but the listener below is notified
                // for any status.
                if (response.getStatus() == 0) {//赠送成功
                    if (response.getChat() != null) {
                        MessageChatHandler.handleChat(response.getChat());
                    }
                }
                // Here dismiss sits inside the listener check, so without a listener the dialog
                // stays open after this reply.
                if (listen != null) {
                    listen.sendSuccess();
                    dismiss();
                }
            }
        });
        giftModel.getChatAudioSendGiftData().observe(this, new Observer<ChatAudiolineSendGiftResponse>() {
            @Override
            public void onChanged(ChatAudiolineSendGiftResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                if (response.getStatus() == 0) {//赠送成功
                    if (!CollectionUtils.isEmpty(response.getChatList())) {
                        // Each message in the returned list is handed to MessageChatHandler in
                        // list order.
                        for (int i = 0; i < response.getChatList().size(); i++) {
                            MessageChatHandler.handleChat(response.getChatList().get(i));
                        }
                    }
                }
                if (listen != null) {
                    listen.sendSuccess();
                }
                // Unlike the other observer, this one closes the dialog whether or not a listener
                // is set.
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.closeButton.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
    }

    private void sendGift() {
        // The loading dialog opened here is closed by whichever observer receives the reply.
        LoadingDialogUitl.showLoading("", mActivity.getSupportFragmentManager(), false);
        // Only the VIP branch sends the gift id, converted to a string, and it is the only branch
        // that logs no event here. The red packet and beckon events pass 0 on send and 1 on close.
        if (mSource == SOURCE_REDPACKET_FREE) {
            giftModel.sendRedPacket(mFemaleUserId);//送红包
            UmsAgentApiManager.onRedPacketGiftEvent(mFemaleUserId, 0);
        } else if (mSource == SOURCE_AUDIO_LINE_FREE) {
            giftModel.sendAudioFreeGift(mFemaleUserId);//送语音连接免费礼物
            UmsAgentApiManager.onAudioFreeGiftSent(mFemaleUserId);
        } else if (mSource == SOURCE_VIP_FREE) {
            giftModel.sendFreeGift(mFemaleUserId, mGiftBean.getGiftId() + "");//送Vip免费礼物
        } else if (mSource == SOURCE_BECKON_CARD_FREE) {
            giftModel.sendBeckonGift(mFemaleUserId);//送招手卡免费礼物
            UmsAgentApiManager.onBeckonGiftEvent(mFemaleUserId, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The cases match layout ids, so a button reacts only if its id equals one of these cases.
        switch (v.getId()) {
            case R.id.iv_close:
                if (mSource == SOURCE_REDPACKET_FREE) {
                    UmsAgentApiManager.onRedPacketGiftEvent(mFemaleUserId, 1);
                } else if (mSource == SOURCE_BECKON_CARD_FREE) {
                    UmsAgentApiManager.onBeckonGiftEvent(mFemaleUserId, 1);
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                sendGift();
                break;
        }

    }


    public ChatFreeGiftListen getListen() {
        return listen;
    }

    public void setListen(ChatFreeGiftListen listen) {
        this.listen = listen;
    }

    /**
     * Implemented by the caller to learn that a send reply arrived.
     */
    public interface ChatFreeGiftListen {
        public void sendSuccess();
    }

}
