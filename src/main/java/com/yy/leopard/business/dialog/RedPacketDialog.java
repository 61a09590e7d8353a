/*
 * Plays a red packet animation, then lets the user pick a wish from preset words and claim the
 * packet's points. initViews reads the arguments that createInstance stored. Pressing receive
 * sends openRedPacket through GiftModel. The observer from initDataObserver then marks the packet
 * expired (2), stores it as JSON in the message's ext field and persists the message. It also
 * posts a RefreshChatEvent for the sender and passes each returned chat to MessageChatHandler
 * before dismissing.
 */
package com.yy.leopard.business.dialog;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.business.msg.chat.bean.RedPacketBean;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.databinding.DialogRedpacketBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;

public class RedPacketDialog extends BaseDialog<DialogRedpacketBinding>
        implements View.OnClickListener {
    /**
     * Index into mWords of the wish on screen; the change button moves it forward and wraps
     * around.
     */
    private int currentWordIndex = 0;
    private RedPacketBean mRedPacketBean;
    private ArrayList<String> mWords;
    private MessageBean mMessage;
    private GiftModel giftModel;

    /**
     * initViews reads these arguments without null checks, so build the dialog here with a
     * non-null bean and message and a non-empty words list.
     */
    public static RedPacketDialog createInstance(RedPacketBean redPacketBean,
                                                 ArrayList<String> words, MessageBean messageBean) {
        RedPacketDialog dialog = new RedPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("redPacketBean", redPacketBean);
        bundle.putStringArrayList("words", words);
        bundle.putParcelable("messageBean", messageBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        giftModel = ViewModelFactory.get(this, GiftModel.class);
        giftModel.getRedPacketOpenData().observe(this, new Observer<ChatAudiolineSendGiftResponse>() {
            @Override
            public void onChanged(ChatAudiolineSendGiftResponse redPacketRespons) {
                mRedPacketBean.setIsExpire(2);
                String redPacketJson = new Gson().toJson(mRedPacketBean);
                mMessage.setExt(redPacketJson);
                MessageBeanDaoUtil.updateMessage(mMessage, true);
                EventBus.getDefault().post(new RefreshChatEvent(mMessage.getSendId()));
                // Returned chats are handled one at a time in list order; an empty list skips this
                // step.
                if (!CollectionUtils.isEmpty(redPacketRespons.getChatList())) {
                    for (int i = 0; i < redPacketRespons.getChatList().size(); i++) {
                        Chat chat = redPacketRespons.getChatList().get(i);
                        MessageChatHandler.handleChat(chat);
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_redpacket;
    }

    @Override
    public void initViews() {
        mRedPacketBean = getArguments().getParcelable("redPacketBean");
        mWords = getArguments().getStringArrayList("words");
        mMessage = getArguments().getParcelable("messageBean");
        mBinding.tvIntegral.setText("积分 +" + mRedPacketBean.getIntegralCount());
        // Any running animation is cancelled before the image folder and animation file are set
        // and playback starts again.
        mBinding.lottieRedPacket.cancelAnimation();
        mBinding.lottieRedPacket.setImageAssetsFolder("redpacket_images/");
        mBinding.lottieRedPacket.setAnimation("redpacket.json");
        // The modulo keeps the index inside the list; an empty list would throw on this division.
        int index = currentWordIndex % mWords.size();
        String word = mWords.get(index);
        mBinding.etWords.setText(word);
        mBinding.etWords.setSelection(word.length());
        // The listener removes itself after the first end, so the wish, reward and receive
        // controls are revealed only once.
        mBinding.lottieRedPacket.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.change.setVisibility(View.VISIBLE);
                mBinding.layoutWish.setVisibility(View.VISIBLE);
                mBinding.layoutReward.setVisibility(View.VISIBLE);
                mBinding.tvReceive.setVisibility(View.VISIBLE);
                mBinding.lottieRedPacket.removeAllAnimatorListeners();
            }
        });
        mBinding.lottieRedPacket.playAnimation();
    }

    @Override
    public void initEvents() {
        mBinding.change.setOnClickListener(this);
        mBinding.imageClose.setOnClickListener(this);
        mBinding.tvReceive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_close://点击关闭
                dismiss();
                break;
            case R.id.change://点击换一换
                // With three words the index runs 0, 1, 2, 0, …
                currentWordIndex++;
                currentWordIndex %= mWords.size();
                String word = mWords.get(currentWordIndex);
                mBinding.etWords.setText(word);
                mBinding.etWords.setSelection(word.length());
                break;
            case R.id.tv_receive://点击领取
                String wish = mBinding.etWords.getText().toString();
                // When FileUtil.isInvalidText rejects the wish, nothing is sent and the dialog
                // stays open.
                if (FileUtil.isInvalidText(wish)) {
                    return;
                }
                // The request carries the packet id, the message's sender id and the edited wish.
                // The dialog closes only when the observer receives the response.
                giftModel.openRedPacket(mRedPacketBean.getRedPacketId(), mMessage.getSendId(),
                        mBinding.etWords.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }


}
