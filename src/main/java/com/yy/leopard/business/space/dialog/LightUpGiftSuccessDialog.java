/*
 * Confirmation shown after a gift has been lit on another user's gift wall, built from a
 * LightUpGiftSuccessDialogEvent passed through newInstance. initViews reads the event back into
 * data, loads the gift image and a title with the gift name highlighted, and makes the dialog
 * non-cancelable. Close and confirm only dismiss. The gift-wall link is visible only when
 * isShowJump is false; it sends a tracking event and opens the recipient's gift wall detail screen
 * before dismissing.
 */
package com.yy.leopard.business.space.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.image.ImageLoader;

import com.example.gift.event.LightUpGiftSuccessDialogEvent;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.activity.GiftWallDetailActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogLightUpGiftSuccessBinding;

public class LightUpGiftSuccessDialog extends BaseDialog<DialogLightUpGiftSuccessBinding> {
    /**
     * Set in initViews and read later by the gift-wall click handler to get the recipient id.
     */
    private LightUpGiftSuccessDialogEvent data;


    public static LightUpGiftSuccessDialog newInstance(LightUpGiftSuccessDialogEvent data) {
        LightUpGiftSuccessDialog dialog = new LightUpGiftSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_light_up_gift_success;
    }

    @Override
    public void initEvents() {
        mBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.giftWallText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event (code 1) and the detail screen both use the same recipient id
                // from data.
                UmsAgentApiManager.trackXqGiftWallDetails(data.getToUserId(), 1);
                GiftWallDetailActivity.openActivity(getActivity(), data.getToUserId());
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        data = (LightUpGiftSuccessDialogEvent) getArguments().getSerializable("DATA");
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), data.getGiftImg(), mBinding.giftImage, 0, 0);
        // Only the appended gift name receives the #F5568A color; the text before it keeps the
        // default color.
        mBinding.titleText.setText(new SpanUtils().append("太棒了！成功帮TA点亮了\n礼物墙的 ").append(data.getGiftName()).setForegroundColor(Color.parseColor("#F5568A")).create());
        // The check is inverted: when isShowJump is true the link is GONE, and otherwise it is
        // shown.
        mBinding.giftWallText.setVisibility(data.isShowJump() ? View.GONE : View.VISIBLE);
        // Together these two flags block both outside touches and the back key, so only the
        // dialog's own buttons can close it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public void setListener(LightUpGiftDialogClickListener listener) {
        mListener = listener;
    }

    private LightUpGiftDialogClickListener mListener;

    public interface LightUpGiftDialogClickListener {
        void clickLightUp();
    }

}
