/*
 * Asks the user to confirm sending a live gift to another user and reports the outcome through
 * OnPrivateChatClickListener. createDialog packs the gift, the target user id and a source
 * constant into the arguments, and initViews reads them back and highlights the bracketed part of
 * the message. Send asks GiftModel to send the gift, and the LiveData observer reports success
 * when the returned status is 0. Cancel reports false straight away without closing the dialog,
 * while the close icon only dismisses. Both Send and Cancel record an analytics event tagged with
 * the source.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.gift.response.SendGiftResponse;
import com.yy.leopard.databinding.DialogLiveMaterialGiftBinding;

public class LiveMaterialGiftDialog extends BaseDialog<DialogLiveMaterialGiftBinding> {

    private GiftBean mGiftBean;
    private OnPrivateChatClickListener mListener;
    private long mOtherUserId;
    private GiftModel giftModel;
    private int source;

    /**
     * Values for source. SOURCE_LIVE_ROOM selects gift type 19, and any other value, including
     * SOURCE_LIVE_VIDEO, selects type 20.
     */
    public static final int SOURCE_LIVE_VIDEO = 1;
    public static final int SOURCE_LIVE_ROOM = 2;

    public static LiveMaterialGiftDialog createDialog(GiftBean giftBean, long otherUserId,int source) {
        LiveMaterialGiftDialog liveGiftDialog = new LiveMaterialGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gift", giftBean);
        bundle.putLong("userId", otherUserId);
        bundle.putInt("source", source);
        liveGiftDialog.setArguments(bundle);
        return liveGiftDialog;
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_material_gift;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        giftModel = ViewModelFactory.get(this, GiftModel.class);
        // The observer is tied to this dialog's lifecycle, so results that arrive after it is
        // destroyed never reach the listener.
        giftModel.getSendLiveGiftData().observe(this, new Observer<SendGiftResponse>() {
            @Override
            public void onChanged(SendGiftResponse sendGiftResponse) {
                if (mListener != null) {
                    // Status 0 counts as sent, and any other status is passed to the listener as
                    // false.
                    mListener.onSendGiftResultListener(sendGiftResponse.getStatus() == 0);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call dismiss, so closing the dialog is left to the listener or
                // the close icon.
                if (mListener != null) {
                    mListener.onSendGiftResultListener(false);
                }
                UmsAgentApiManager.trackXqChatSendGift(source+"","1");
            }
        });
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift type 19 is used only for SOURCE_LIVE_ROOM, and 20 for every other source.
                int giftType = 19;
                if (source != SOURCE_LIVE_ROOM) {
                    giftType = 20;
                }
                giftModel.sendLiveGift(String.valueOf(mOtherUserId), giftType);
                UmsAgentApiManager.trackXqChatSendGift(source+"","2");
            }
        });
    }

    @Override
    public void initViews() {
        mGiftBean = getArguments().getParcelable("gift");
        mOtherUserId = getArguments().getLong("userId");
        source = getArguments().getInt("source");
        String content = String.format(getString(R.string.live_material_dialog_content), mGiftBean.getGiftName());
        int index1 = content.indexOf("【");
        int index2 = content.indexOf("】");
        SpannableString spannableString = new SpannableString(content);
        // The span starts at the first 【 and its end index is one past the first 】, so both
        // brackets are colored. For example, with 【 at 3 and 】 at 6 the span covers characters 3
        // to 6.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFE5C94), index1, index2+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(spannableString);
    }

    public void setOnPrivateChatClickListener(OnPrivateChatClickListener listener) {
        mListener = listener;
    }

    public interface OnPrivateChatClickListener {
        void onSendGiftResultListener(boolean send);
    }
}
